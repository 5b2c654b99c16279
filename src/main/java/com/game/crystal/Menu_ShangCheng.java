/*
 * Runs the shop screen: it draws a three-by-four grid of purchasable items with crystal prices,
 * the player's crystal count and a back button, and sends taps on those areas to purchase checks
 * on mc.mid. A short lockout keeps it from responding: upDate raises phase by one per call up to
 * 3, and onTouch_Down responds only at 3, then sets phase back to 0 on any hit. Render reads the
 * bitmaps that InitBitmap loads in the constructor. The back button recycles those bitmaps and
 * switches mc.canvasIndex to another screen.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Menu_ShangCheng {
	MC mainCanvas;
	// 图片数组
	Bitmap[] bitmaps;
	// 阶段标志
	int phase;

	public Menu_ShangCheng(MC _mc) {
		mainCanvas = _mc;
		InitBitmap();
	}

	// 初始化图片方法
	public void InitBitmap() {
		// The array has 30 slots, but only indices 0 to 16 are filled; Reset_bitmap still passes
		// the whole range 0 to 29 to Tools.bitmapRecycle.
		bitmaps = new Bitmap[30];
		bitmaps[0] = Tools.readBitMap(MC.context, R.drawable.sh_0);
		bitmaps[1] = Tools.readBitMap(MC.context, R.drawable.sh_1);
		bitmaps[2] = Tools.readBitMap(MC.context, R.drawable.sh_2);
		bitmaps[3] = Tools.readBitMap(MC.context, R.drawable.sh_zy);
		bitmaps[4] = Tools.readBitMap(MC.context, R.drawable.sh_zd);
		bitmaps[5] = Tools.readBitMap(MC.context, R.drawable.sh_01);
		bitmaps[6] = Tools.readBitMap(MC.context, R.drawable.sh_02);
		bitmaps[7] = Tools.readBitMap(MC.context, R.drawable.sh_03);
		bitmaps[8] = Tools.readBitMap(MC.context, R.drawable.sh_04);
		bitmaps[9] = Tools.readBitMap(MC.context, R.drawable.sh_05);
		bitmaps[10] = Tools.readBitMap(MC.context, R.drawable.sh_06);
		bitmaps[11] = Tools.readBitMap(MC.context, R.drawable.sh_07);
		bitmaps[12] = Tools.readBitMap(MC.context, R.drawable.sh_08);
		bitmaps[13] = Tools.readBitMap(MC.context, R.drawable.sh_7);
		bitmaps[14] = Tools.readBitMap(MC.context, R.drawable.xg_shuijingshu);
		bitmaps[15] = Tools.readBitMap(MC.context, R.drawable.xg_num);
		bitmaps[16] = Tools.readBitMap(MC.context, R.drawable.menu_back);

	}

	// 图片绘制方法
	public void Render(Canvas g, MC mc) {
		Paint paint = new Paint();
		// Draw order sets layering: background first, then the twelve item images and their price
		// labels, then the frames over every cell, then the crystal panel and back button on top.
		Tools.drawBitmap(g, bitmaps[0], 0, 0, paint);

		// 无限火力
		Tools.paintSF(bitmaps[1], g, 60, 135, 0, 0, 0.8f, paint);
		Tools.paintSF(bitmaps[2], g, 190, 135, 0, 0, 0.8f, paint);
		Tools.paintSF(bitmaps[3], g, 320, 135, 0, 0, 0.8f, paint);

		Tools.paintSF(bitmaps[4], g, 60, 275, 0, 0, 0.8f, paint);
		Tools.paintSF(bitmaps[5], g, 190, 275, 0, 0, 0.8f, paint);
		// Each price label sits 10 px right of and 50 px below its cell's origin, so the cell at
		// (190, 275) gets its label at (200, 325); the first four cells have no label.
		Tools.drawText(g, "10水晶", 22, 200, 325, paint);
		Tools.paintSF(bitmaps[6], g, 320, 275, 0, 0, 0.8f, paint);
		Tools.drawText(g, "100水晶", 22, 330, 325, paint);

		Tools.paintSF(bitmaps[7], g, 60, 415, 0, 0, 0.8f, paint);
		Tools.drawText(g, "250水晶", 22, 70, 465, paint);
		Tools.paintSF(bitmaps[8], g, 190, 415, 0, 0, 0.8f, paint);
		Tools.drawText(g, "350水晶", 22, 200, 465, paint);
		Tools.paintSF(bitmaps[9], g, 320, 415, 0, 0, 0.8f, paint);
		Tools.drawText(g, "450水晶", 22, 330, 465, paint);

		Tools.paintSF(bitmaps[10], g, 60, 555, 0, 0, 0.8f, paint);
		Tools.drawText(g, "550水晶", 22, 70, 605, paint);
		Tools.paintSF(bitmaps[11], g, 190, 555, 0, 0, 0.8f, paint);
		Tools.drawText(g, "650水晶", 22, 200, 605, paint);
		Tools.paintSF(bitmaps[12], g, 320, 555, 0, 0, 0.8f, paint);
		Tools.drawText(g, "1000水晶", 22, 330, 605, paint);

		// The same frame image is drawn over all twelve cells, shifted 6 px left and 7 px up from
		// each item's origin, for example (54, 128) for the item at (60, 135).
		Tools.paintSF(bitmaps[13], g, 54, 128, 0, 0, 0.8f, paint);
		Tools.paintSF(bitmaps[13], g, 184, 128, 0, 0, 0.8f, paint);
		Tools.paintSF(bitmaps[13], g, 314, 128, 0, 0, 0.8f, paint);
		Tools.paintSF(bitmaps[13], g, 54, 268, 0, 0, 0.8f, paint);
		Tools.paintSF(bitmaps[13], g, 184, 268, 0, 0, 0.8f, paint);
		Tools.paintSF(bitmaps[13], g, 314, 268, 0, 0, 0.8f, paint);
		Tools.paintSF(bitmaps[13], g, 54, 408, 0, 0, 0.8f, paint);
		Tools.paintSF(bitmaps[13], g, 184, 408, 0, 0, 0.8f, paint);
		Tools.paintSF(bitmaps[13], g, 314, 408, 0, 0, 0.8f, paint);
		Tools.paintSF(bitmaps[13], g, 54, 548, 0, 0, 0.8f, paint);
		Tools.paintSF(bitmaps[13], g, 184, 548, 0, 0, 0.8f, paint);
		Tools.paintSF(bitmaps[13], g, 314, 548, 0, 0, 0.8f, paint);

		Tools.drawBitmap(g, bitmaps[14], 0, 700, paint);// 水晶数板
		// Subtracting half the digit strip's height centres the number vertically on y 745, inside
		// the panel drawn at y 700.
		Num.DrawNumImage(g, bitmaps[15], mc.num_gold.f, 100, 745
				- bitmaps[15].getHeight() / 2, mc.num_gold_w, 0, 17, 25);

		Tools.drawBitmap(g, bitmaps[16], 360, 700, paint);//返回键
	}

	// 更新方法
	public void upDate(MC mc) {
		// phase starts at 0, so a new instance, or one just tapped, ignores touches until this has
		// run three times; after that it stays at 3.
		if (phase < 3) {
			phase++;
		}
	}

	// 触屏点按下方法
	public void onTouch_Down(float px, float py, MC mc) {
		// Each branch sets phase to 0, and every later branch re-checks phase == 3, so at most one
		// action fires per press.
		if (phase == 3) {
			// Hit boxes run about 80 px right and 80 to 100 px down from each cell's drawn origin;
			// a tap outside all of them leaves phase at 3 and does nothing.
			if (px > 60 && px < 140 && py > 135 && py < 235) {
				phase = 0;
				mc.playSounds(MC.按键音);
				mc.mid.checkFee_WuXian();
			}
			if (phase == 3 && px > 190 && px < 270 && py > 135 && py < 235) {
				phase = 0;
				mc.playSounds(MC.按键音);
				mc.mid.checkFee_HuoLi();
			}
			if (phase == 3 && px > 320 && px < 400 && py > 135 && py < 235) {
				phase = 0;
				mc.playSounds(MC.按键音);
				mc.mid.checkFeeName_ZhiYuan();
			}
			if (phase == 3 && px > 60 && px < 140 && py > 275 && py < 355) {
				phase = 0;
				mc.playSounds(MC.按键音);
				mc.mid.checkFeeName_ZhaDan();
			}
			if (phase == 3 && px > 190 && px < 270 && py > 275 && py < 375) {
				phase = 0;
				mc.playSounds(MC.按键音);
				mc.mid.checkFee_ShuiJing01();
			}
			if (phase == 3 && px > 320 && px < 400 && py > 275 && py < 375) {
				phase = 0;
				mc.playSounds(MC.按键音);
				mc.mid.checkFee_ShuiJing02();
			}
			if (phase == 3 && px > 60 && px < 140 && py > 415 && py < 515) {
				phase = 0;
				mc.playSounds(MC.按键音);
				mc.mid.checkFee_ShuiJing03();
			}
			if (phase == 3 && px > 190 && px < 270 && py > 415 && py < 515) {
				phase = 0;
				mc.playSounds(MC.按键音);
				mc.mid.checkFee_ShuiJing04();
			}
			if (phase == 3 && px > 320 && px < 400 && py > 415 && py < 515) {
				phase = 0;
				mc.playSounds(MC.按键音);
				mc.mid.checkFee_ShuiJing05();
			}
			if (phase == 3 && px > 60 && px < 140 && py > 555 && py < 655) {
				phase = 0;
				mc.playSounds(MC.按键音);
				mc.mid.checkFee_ShuiJing06();
			}
			if (phase == 3 && px > 190 && px < 270 && py > 555 && py < 655) {
				phase = 0;
				mc.playSounds(MC.按键音);
				mc.mid.checkFee_ShuiJing07();
			}
			if (phase == 3 && px > 320 && px < 400 && py > 555 && py < 655) {
				phase = 0;
				mc.playSounds(MC.按键音);
				mc.mid.checkFee_ShuiJing08();
			}

			// This box covers the back image drawn at (360, 700). kind_shangcheng picks the return
			// screen: 1 goes to MC.主界面, and any other value goes to MC.主菜单界面.
			if (phase == 3 && px > 360 && px < 460 && py > 700 && py < 790) {
				phase = 0;
				mc.playSounds(MC.按键音);
				mc.zan = false;
				Reset_bitmap();
				if (mc.kind_shangcheng == 1) {
					mc.canvasIndex = MC.主界面;
				} else {
					mc.canvasIndex = MC.主菜单界面;
				}
			}
		}
	}

	// 触屏点抬起方法
	public void onTouch_Up(float px, float py, MC mc) {

	}

	// 回收图片方法
	public void Reset_bitmap() {
		// Recycles every index from 0 to length - 1, including the slots InitBitmap leaves empty.
		Tools.bitmapRecycle(bitmaps, 0, bitmaps.length - 1);
	}
}
