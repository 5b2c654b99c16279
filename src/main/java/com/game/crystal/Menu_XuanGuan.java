/*
 * Runs the level-select screen as a carousel of eight level pictures. The current mc.level is
 * drawn large in the centre, with its neighbours smaller at the edges. Lock overlays are drawn
 * wherever the matching mc.xuanguan flag is 0, and a horizontal drag in onTouch_Up steps mc.level,
 * wrapping from 8 back to 1 and the other way. onTouch_Down starts loading the current level
 * through the enter button, but only when its flag is 1, or goes back to the player-select screen.
 * Both paths recycle the bitmaps first. Render reads mc.level fresh each frame, so a swipe shows
 * on the next draw.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Menu_XuanGuan {
	MC mainCanvas;
	// 图片数组
	Bitmap[] bitmaps;
	ImageButton menu_JinRu;

	// 触屏点坐标值
	float px_down, px_up;
	/**
	 * baseY is the vertical reference for the carousel: the centre picture is drawn at baseY + 20,
	 * the side pictures at baseY + 10, the lock overlays at baseY - 3 and the masks at baseY.
	 */
	int baseY = 390;
	/**
	 * The side pictures are anchored 240 px either side of centerX, at x 0 and x 480.
	 */
	int leftX = 0;
	int centerX = 240;
	int rightX = 480;
	/**
	 * Level n's picture is bitmaps[offset + n]; with offset 1, level 3 maps to bitmaps[4], which
	 * is loaded from xg_tu3.
	 */
	int offset = 1;

	public Menu_XuanGuan(MC _mc) {
		mainCanvas = _mc;
		InitBitmap();
	}

	// 初始化图片方法
	public void InitBitmap() {
		// Slots 2 to 9 hold the eight level pictures, 10 the lock overlay, 11 and 12 the enter
		// button's two images, and 16 the mask drawn over every picture shown.
		bitmaps = new Bitmap[17];
		bitmaps[0] = Tools.readBitMap(MC.context, R.drawable.xg_bg);
		bitmaps[1] = Tools.readBitMap(MC.context, R.drawable.xg_title);
		bitmaps[2] = Tools.readBitMap(MC.context, R.drawable.xg_tu1);
		bitmaps[3] = Tools.readBitMap(MC.context, R.drawable.xg_tu2);
		bitmaps[4] = Tools.readBitMap(MC.context, R.drawable.xg_tu3);
		bitmaps[5] = Tools.readBitMap(MC.context, R.drawable.xg_tu4);
		bitmaps[6] = Tools.readBitMap(MC.context, R.drawable.xg_tu5);
		bitmaps[7] = Tools.readBitMap(MC.context, R.drawable.xg_tu6);
		bitmaps[8] = Tools.readBitMap(MC.context, R.drawable.xg_tu7);
		bitmaps[9] = Tools.readBitMap(MC.context, R.drawable.xg_tu8);
		bitmaps[10] = Tools.readBitMap(MC.context, R.drawable.xg_off);
		bitmaps[11] = Tools.readBitMap(MC.context, R.drawable.xg_bom1);
		bitmaps[12] = Tools.readBitMap(MC.context, R.drawable.xg_bom2);
		bitmaps[13] = Tools.readBitMap(MC.context, R.drawable.menu_back);
		bitmaps[14] = Tools.readBitMap(MC.context,R.drawable.xg_shuijingshu);
		bitmaps[15] = Tools.readBitMap(MC.context, R.drawable.xg_num);
		bitmaps[16] = Tools.readBitMap(MC.context, R.drawable.xg_mask);

		// The button is centered on centerX.
		menu_JinRu = new ImageButton(bitmaps[11], bitmaps[12],
				centerX - bitmaps[11].getWidth() / 2, 570);
	}

	// 图片绘制方法
	public void Render(Canvas g, MC mc) {
		Paint paint = new Paint();
		Tools.drawBitmap(g, bitmaps[0], 0, 0, paint);
		// Subtracting half the title's width centres it on x 240.
		Tools.drawBitmap(g, bitmaps[1], 240 - bitmaps[1].getWidth() / 2, 57,
				paint);

		// Each level branch draws the current level at scale 0.9 and its neighbours at 0.5. Level
		// 1 has no left neighbour and level 8 has no right one, although swiping wraps between
		// those two levels.
		if (mc.level == 1) {
			Tools.paintSF(bitmaps[offset + 1], g, centerX, baseY + 20,
					bitmaps[offset + 1].getWidth() / 2,
					bitmaps[offset + 1].getHeight() / 2, 0.9f, paint);
			Tools.paintSF(bitmaps[offset + 2], g, rightX, baseY + 10,
					bitmaps[offset + 2].getWidth() / 2,
					bitmaps[offset + 2].getHeight() / 2, 0.5f, paint);
			// xuanguan is indexed from 0, so level n's flag is xuanguan[n - 1]; the right
			// neighbour here is level 2, which gives index 1, and a 0 draws the lock over it.
			if (mc.xuanguan[1] == 0) {
				Tools.paintSF(bitmaps[10], g, rightX, baseY - 3,
						bitmaps[10].getWidth() / 2,
						bitmaps[10].getHeight() / 2, 0.5f, paint);
			}
			Tools.paintSF(bitmaps[16], g, centerX, baseY, bitmaps[16].getWidth()/2, 
				bitmaps[16].getHeight()/2, 0.9f, paint);
			Tools.paintSF(bitmaps[16], g, rightX, baseY, bitmaps[16].getWidth()/2,
					bitmaps[16].getHeight()/2, 0.5f, paint);
		}

		if (mc.level == 2) {
			// The anchor offsets come from the size of bitmaps[offset + 1] or [offset + 2] rather
			// than the picture being drawn, so the placement relies on every level picture having
			// the same size.
			Tools.paintSF(bitmaps[offset + 1], g, leftX, baseY + 10,
					bitmaps[offset + 2].getWidth() / 2,
					bitmaps[offset + 2].getHeight() / 2, 0.5f, paint);
			Tools.paintSF(bitmaps[offset + 2], g, centerX, baseY + 20,
					bitmaps[offset + 1].getWidth() / 2,
					bitmaps[offset + 1].getHeight() / 2, 0.9f, paint);
			Tools.paintSF(bitmaps[offset + 3], g, rightX, baseY + 10,
					bitmaps[offset + 2].getWidth() / 2,
					bitmaps[offset + 2].getHeight() / 2, 0.5f, paint);

			// Only the right neighbour's lock is checked at level 2; the left neighbour, level 1,
			// never gets a lock overlay.
			if (mc.xuanguan[2] == 0) {
				Tools.paintSF(bitmaps[10], g, rightX, baseY - 3,
						bitmaps[10].getWidth() / 2,
						bitmaps[10].getHeight() / 2, 0.5f, paint);
			}
			
			Tools.paintSF(bitmaps[16], g, leftX, baseY, bitmaps[16].getWidth()/2, 
					bitmaps[16].getHeight()/2, 0.5f, paint);
			Tools.paintSF(bitmaps[16], g, centerX, baseY, bitmaps[16].getWidth()/2, 
					bitmaps[16].getHeight()/2, 0.9f, paint);
			Tools.paintSF(bitmaps[16], g, rightX, baseY, bitmaps[16].getWidth()/2, 
					bitmaps[16].getHeight()/2, 0.5f, paint);
		}

		if (mc.level == 3) {
			Tools.paintSF(bitmaps[offset + 2], g, leftX, baseY + 10,
					bitmaps[offset + 2].getWidth() / 2,
					bitmaps[offset + 2].getHeight() / 2, 0.5f, paint);
			Tools.paintSF(bitmaps[offset + 3], g, centerX, baseY + 20,
					bitmaps[offset + 1].getWidth() / 2,
					bitmaps[offset + 1].getHeight() / 2, 0.9f, paint);
			Tools.paintSF(bitmaps[offset + 4], g, rightX, baseY + 10,
					bitmaps[offset + 2].getWidth() / 2,
					bitmaps[offset + 2].getHeight() / 2, 0.5f, paint);
			
			// At level 3 the neighbours are levels 2 and 4, so indices 1 and 3 are checked. Every
			// later branch follows the same pattern, checking indices level - 2 and level.
			if (mc.xuanguan[1] == 0) {
				Tools.paintSF(bitmaps[10], g, leftX, baseY - 3,
						bitmaps[10].getWidth() / 2,
						bitmaps[10].getHeight() / 2, 0.5f, paint);
			}
			if (mc.xuanguan[3] == 0) {
				Tools.paintSF(bitmaps[10], g, rightX, baseY - 3,
						bitmaps[10].getWidth() / 2,
						bitmaps[10].getHeight() / 2, 0.5f, paint);
			}
			Tools.paintSF(bitmaps[16], g, leftX, baseY, bitmaps[16].getWidth()/2, 
					bitmaps[16].getHeight()/2, 0.5f, paint);
			Tools.paintSF(bitmaps[16], g, centerX, baseY, bitmaps[16].getWidth()/2, 
					bitmaps[16].getHeight()/2, 0.9f, paint);
			Tools.paintSF(bitmaps[16], g, rightX, baseY, bitmaps[16].getWidth()/2, 
					bitmaps[16].getHeight()/2, 0.5f, paint);
		}

		if (mc.level == 4) {
			Tools.paintSF(bitmaps[offset + 3], g, leftX, baseY + 10,
					bitmaps[offset + 2].getWidth() / 2,
					bitmaps[offset + 2].getHeight() / 2, 0.5f, paint);
			Tools.paintSF(bitmaps[offset + 4], g, centerX, baseY + 20,
					bitmaps[offset + 1].getWidth() / 2,
					bitmaps[offset + 1].getHeight() / 2, 0.9f, paint);
			Tools.paintSF(bitmaps[offset + 5], g, rightX, baseY + 10,
					bitmaps[offset + 2].getWidth() / 2,
					bitmaps[offset + 2].getHeight() / 2, 0.5f, paint);
			
			if (mc.xuanguan[2] == 0) {
				Tools.paintSF(bitmaps[10], g, leftX, baseY - 3,
						bitmaps[10].getWidth() / 2,bitmaps[10].getHeight() / 2, 0.5f, paint);
			}
			if (mc.xuanguan[4] == 0) {
				Tools.paintSF(bitmaps[10], g, rightX, baseY - 3,
						bitmaps[10].getWidth() / 2,	bitmaps[10].getHeight() / 2, 0.5f, paint);
			}
			Tools.paintSF(bitmaps[16], g, leftX, baseY, bitmaps[16].getWidth()/2, 
					bitmaps[16].getHeight()/2, 0.5f, paint);
			Tools.paintSF(bitmaps[16], g, centerX, baseY, bitmaps[16].getWidth()/2, 
					bitmaps[16].getHeight()/2, 0.9f, paint);
			Tools.paintSF(bitmaps[16], g, rightX, baseY, bitmaps[16].getWidth()/2, 
					bitmaps[16].getHeight()/2, 0.5f, paint);
		}

		if (mc.level == 5) {
			Tools.paintSF(bitmaps[offset + 4], g, leftX, baseY + 10,
					bitmaps[offset + 2].getWidth() / 2,
					bitmaps[offset + 2].getHeight() / 2, 0.5f, paint);
			Tools.paintSF(bitmaps[offset + 5], g, centerX, baseY + 20,
					bitmaps[offset + 1].getWidth() / 2,
					bitmaps[offset + 1].getHeight() / 2, 0.9f, paint);
			Tools.paintSF(bitmaps[offset + 6], g, rightX, baseY + 10,
					bitmaps[offset + 2].getWidth() / 2,
					bitmaps[offset + 2].getHeight() / 2, 0.5f, paint);
			
			if (mc.xuanguan[3] == 0) {
				Tools.paintSF(bitmaps[10], g, leftX, baseY - 3,
						bitmaps[10].getWidth() / 2,
						bitmaps[10].getHeight() / 2, 0.5f, paint);
			}
			if (mc.xuanguan[5] == 0) {
				Tools.paintSF(bitmaps[10], g, rightX, baseY - 3,
						bitmaps[10].getWidth() / 2,
						bitmaps[10].getHeight() / 2, 0.5f, paint);
			}
			Tools.paintSF(bitmaps[16], g, leftX, baseY, bitmaps[16].getWidth()/2, 
					bitmaps[16].getHeight()/2, 0.5f, paint);
			Tools.paintSF(bitmaps[16], g, centerX, baseY, bitmaps[16].getWidth()/2, 
					bitmaps[16].getHeight()/2, 0.9f, paint);
			Tools.paintSF(bitmaps[16], g, rightX, baseY, bitmaps[16].getWidth()/2, 
					bitmaps[16].getHeight()/2, 0.5f, paint);
		}

		if (mc.level == 6) {
			Tools.paintSF(bitmaps[offset + 5], g, leftX, baseY + 10,
					bitmaps[offset + 2].getWidth() / 2,
					bitmaps[offset + 2].getHeight() / 2, 0.5f, paint);
			Tools.paintSF(bitmaps[offset + 6], g, centerX, baseY + 20,
					bitmaps[offset + 1].getWidth() / 2,
					bitmaps[offset + 1].getHeight() / 2, 0.9f, paint);
			Tools.paintSF(bitmaps[offset + 7], g, rightX, baseY + 10,
					bitmaps[offset + 2].getWidth() / 2,
					bitmaps[offset + 2].getHeight() / 2, 0.5f, paint);
			
			if (mc.xuanguan[4] == 0) {
				Tools.paintSF(bitmaps[10], g, leftX, baseY - 3,
						bitmaps[10].getWidth() / 2,
						bitmaps[10].getHeight() / 2, 0.5f, paint);
			}
			if (mc.xuanguan[6] == 0) {
				Tools.paintSF(bitmaps[10], g, rightX, baseY - 3,
						bitmaps[10].getWidth() / 2,
						bitmaps[10].getHeight() / 2, 0.5f, paint);
			}
			Tools.paintSF(bitmaps[16], g, leftX, baseY, bitmaps[16].getWidth()/2, 
					bitmaps[16].getHeight()/2, 0.5f, paint);
			Tools.paintSF(bitmaps[16], g, centerX, baseY, bitmaps[16].getWidth()/2, 
					bitmaps[16].getHeight()/2, 0.9f, paint);
			Tools.paintSF(bitmaps[16], g, rightX, baseY, bitmaps[16].getWidth()/2, 
					bitmaps[16].getHeight()/2, 0.5f, paint);
		}

		if (mc.level == 7) {
			Tools.paintSF(bitmaps[offset + 6], g, leftX, baseY + 10,
					bitmaps[offset + 2].getWidth() / 2,
					bitmaps[offset + 2].getHeight() / 2, 0.5f, paint);
			Tools.paintSF(bitmaps[offset + 7], g, centerX, baseY + 20,
					bitmaps[offset + 1].getWidth() / 2,
					bitmaps[offset + 1].getHeight() / 2, 0.9f, paint);
			Tools.paintSF(bitmaps[offset + 8], g, rightX, baseY + 10,
					bitmaps[offset + 2].getWidth() / 2,
					bitmaps[offset + 2].getHeight() / 2, 0.5f, paint);
			
			if (mc.xuanguan[5] == 0) {
				Tools.paintSF(bitmaps[10], g, leftX, baseY - 3, bitmaps[10].getWidth()/2,
						bitmaps[10].getHeight() / 2, 0.5f, paint);
			}
			if (mc.xuanguan[7] == 0) {
				Tools.paintSF(bitmaps[10], g, rightX, baseY - 3,
						bitmaps[10].getWidth() / 2,
						bitmaps[10].getHeight() / 2, 0.5f, paint);
			}
			Tools.paintSF(bitmaps[16], g, leftX, baseY, bitmaps[16].getWidth()/2, 
					bitmaps[16].getHeight()/2, 0.5f, paint);
			Tools.paintSF(bitmaps[16], g, centerX, baseY, bitmaps[16].getWidth()/2, 
					bitmaps[16].getHeight()/2, 0.9f, paint);
			Tools.paintSF(bitmaps[16], g, rightX, baseY, bitmaps[16].getWidth()/2, 
					bitmaps[16].getHeight()/2, 0.5f, paint);
		}

		if (mc.level == 8) {
			Tools.paintSF(bitmaps[offset + 7], g, leftX, baseY + 10,
					bitmaps[offset + 2].getWidth() / 2,
					bitmaps[offset + 2].getHeight() / 2, 0.5f, paint);
			Tools.paintSF(bitmaps[offset + 8], g, centerX, baseY + 20,
					bitmaps[offset + 1].getWidth() / 2,
					bitmaps[offset + 1].getHeight() / 2, 0.9f, paint);

			// Level 8 has no right neighbour, so only the left neighbour's lock (level 7, index 6)
			// and the two masks are drawn.
			if (mc.xuanguan[6] == 0) {
				Tools.paintSF(bitmaps[10], g, leftX, baseY - 3,	bitmaps[10].getWidth()/2,
						bitmaps[10].getHeight() / 2, 0.5f, paint);
			}
			Tools.paintSF(bitmaps[16], g, leftX, baseY, bitmaps[16].getWidth()/2, 
					bitmaps[16].getHeight()/2, 0.5f, paint);
			Tools.paintSF(bitmaps[16], g, centerX, baseY, bitmaps[16].getWidth()/2, 
					bitmaps[16].getHeight()/2, 0.9f, paint);
		}

		// The centre lock is handled once, for whatever level is current. onTouch_Up keeps
		// mc.level within 1 to 8, so the index here is 0 to 7.
		if (mc.xuanguan[mc.level - 1] == 0) {
			Tools.paintSF(bitmaps[10], g, centerX, baseY - 3,
					bitmaps[10].getWidth() / 2, bitmaps[10].getHeight() / 2,
					0.9f, paint);
		}
		Tools.drawBitmap(g, bitmaps[14], 0,700, paint);// 水晶数板
		// As on the shop screen, the digit strip is centred vertically on y 745 within the crystal
		// panel.
		Num.DrawNumImage(g, bitmaps[15], mc.num_gold.f, 100, 745 - bitmaps[15].getHeight()/2, mc.num_gold_w, 0, 17, 25);
		// The enter button is drawn after the carousel, so it sits on top of the pictures.
		menu_JinRu.drawImage(g);
		Tools.drawBitmap(g, bitmaps[13], 360, 700, paint);
	}

	// 更新方法
	public void upDate(MC mc) {

	}

	// 触屏点按下方法
	public void onTouch_Down(float px, float py, MC mc) {
		// The key sound plays on every press, before any hit test.
		if (mc.sound_onOff) {
			mc.playSounds(MC.按键音);
		}
		px_down = px;
		// Entering happens on press, not release. Only a current level whose flag is 1 starts
		// loading, with level + 1 passed to mc.ld.Init; a press on a locked level goes no further.
		if (menu_JinRu.getButton_Down((int) px, (int) py)) {
			if (mc.xuanguan[mc.level - 1] == 1) {
				mc.ld.Init(mc.level + 1);
				// The bitmaps are recycled before canvasIndex moves to the loading screen.
				Reset_bitmap();
				mc.canvasIndex = MC.Load;
			}
		} else {// 返回键点击
			// This box covers the back image drawn at (360, 700).
			if (px > 360 && px < 460 && py > 700 && py < 790) {
				if (mc.sound_onOff) {
					mc.playSounds(MC.按键音);
				}
				Reset_bitmap();
				// mc.menu_xpl is replaced with a new instance before the switch, so the
				// player-select screen starts from its constructor state.
				mc.menu_xpl = new Menu_XuanPl(mc);
				mc.canvasIndex = MC.选择玩家界面;
			
			}
		}
	}

	// 触屏点抬起方法
	public void onTouch_Up(float px, float py, MC mc) {
		// Only x is compared, so vertical movement never changes the level.
		px_up = px;
		menu_JinRu.getButton_Up();
		// A leftward drag of more than 10 px advances the level: a press at 300 released at 200
		// gives 100 > 10, and level 8 wraps to 1. Drags of 10 px or less change nothing, so taps
		// leave the carousel where it is.
		if (px_down - px_up > 10) {
			mc.level += 1;
			if (mc.level > 8) {
				mc.level = 1;
			}
		}
		// A rightward drag of more than 10 px steps back a level, and level 1 wraps to 8.
		if (px_down - px_up < -10) {
			mc.level -= 1;
			if (mc.level < 1) {
				mc.level = 8;
			}
		}
	}

	// 回收图片方法
	public void Reset_bitmap() {
		// Recycles all 17 slots, including the two enter-button images that menu_JinRu holds.
		Tools.bitmapRecycle(bitmaps, 0, bitmaps.length - 1);
	}
}
