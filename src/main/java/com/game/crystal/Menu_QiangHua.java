/*
 * Runs an upgrade screen for four items, browsed as a carousel by horizontal swipes and bought
 * with one button for 2000 gold each. kind picks the item. Render draws it at full scale in the
 * centre with its neighbours at half scale at the edges, and fills up to five level slots from the
 * matching mc field. onTouch_Down records where a swipe starts, applies a purchase when the button
 * is hit and timer has reached 3, and handles the back area. onTouch_Up releases the button and
 * turns the swipe into a kind change.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Menu_QiangHua {
	MC mc;
	Bitmap[] images;
	/**
	 * kind runs from 1 to 4; baseY and the three x values place the carousel, with leftX and
	 * rightX at the screen edges on either side of centerX 240.
	 */
	int timer, kind, baseY, leftX, centerX, rightX,tick;
	ImageButton menu_JinRu;
	float px_down, px_up;
	int state;

	public Menu_QiangHua(MC _mc) {
		mc = _mc;
		kind = 1;
		baseY = 390;
		leftX = 0;
		centerX = 240;
		rightX = 480;
		tick = 0;
		// Must come after centerX is set, because InitBitmap centres menu_JinRu on it.
		InitBitmap();
		state = 0;
	}

	public void InitBitmap() {
		images = new Bitmap[14];
		images[0] = Tools.readBitMap(MC.context, R.drawable.xg_bg);
		images[1] = Tools.readBitMap(MC.context, R.drawable.qiang_1);
		images[2] = Tools.readBitMap(MC.context, R.drawable.qiang_2);
		images[3] = Tools.readBitMap(MC.context, R.drawable.qiang_3);
		images[4] = Tools.readBitMap(MC.context, R.drawable.qiang_4);
		images[5] = Tools.readBitMap(MC.context, R.drawable.qiang_5);
		images[6] = Tools.readBitMap(MC.context, R.drawable.qiang_6);
		images[7] = Tools.readBitMap(MC.context, R.drawable.qiang_7);
		images[8] = Tools.readBitMap(MC.context, R.drawable.qiang_8);
		images[9] = Tools.readBitMap(MC.context, R.drawable.qiang_9);
		images[10] = Tools.readBitMap(MC.context, R.drawable.qiang_10);
		images[11] = Tools.readBitMap(MC.context, R.drawable.menu_back);
		images[12] = Tools.readBitMap(MC.context, R.drawable.xg_shuijingshu);
		images[13] = Tools.readBitMap(MC.context, R.drawable.xg_num);
		// The button is centred on x 240 at y 570, the same line that separates swipe presses from
		// the button row.
		menu_JinRu = new ImageButton(images[7], images[8], centerX - images[7].getWidth() / 2, 570);
	}

	public void Render(Canvas g, MC mc) {
		Paint paint = new Paint();
		if (state != -1) {
			Tools.drawBitmap(g, images[0], 0, 0, paint);
			Tools.drawBitmap(g, images[6], 240 - images[6].getWidth() / 2, 57, paint);
			if (kind == 1) {
				Tools.paintSF( images[1], g, centerX, baseY + 20,
				 images[1].getWidth() / 2,  images[1].getHeight() / 2,
				1.0f, paint);
				Tools.paintSF( images[2], g, rightX, baseY + 10,
				 images[2].getWidth() / 2,  images[2].getHeight() / 2,
				.5f, paint);
			}
			if (kind == 2) {
				Tools.paintSF( images[1], g, leftX, baseY + 10,
				 images[2].getWidth() / 2,  images[2].getHeight() / 2,
				.5f, paint);
				Tools.paintSF( images[2], g, centerX, baseY + 20,
				 images[1].getWidth() / 2,  images[1].getHeight() / 2,
				1.0f, paint);
				Tools.paintSF( images[3], g, rightX, baseY + 10,
				 images[2].getWidth() / 2,  images[2].getHeight() / 2,
				.5f, paint);
			}
			if (kind == 3) {
				Tools.paintSF( images[2], g, leftX, baseY + 10,
				 images[2].getWidth() / 2,  images[2].getHeight() / 2,
				.5f, paint);
				Tools.paintSF( images[3], g, centerX, baseY + 20,
				 images[1].getWidth() / 2,  images[1].getHeight() / 2,
				1.0f, paint);
				Tools.paintSF( images[4], g, rightX, baseY + 10,
				 images[2].getWidth() / 2,  images[2].getHeight() / 2,
				.5f, paint);
			}
			if (kind == 4) {
				Tools.paintSF( images[3], g, leftX, baseY + 10,
				 images[2].getWidth() / 2,  images[2].getHeight() / 2,
				.5f, paint);
				Tools.paintSF( images[4], g, centerX, baseY + 20,
				 images[1].getWidth() / 2,  images[1].getHeight() / 2,
				1.0f, paint);
			}
			// Draws five empty slots 38 px apart from x 180; the loops below cover them with
			// images[10] up to the item's level.
			for (int i = 0; i < 5; i++) {
				Tools.drawBitmap(g, images[9], i * 38 + 180, 380, paint);
			}
			if (kind == 1) {
				// For kind 1 the level comes from hp_full: 40 gives (40 - 10) / 10 = 3 filled
				// slots, and the cap of 60 fills all 5.
				for (int i = 0; i < ((int) mc.hp_full - 10) / 10; i++) {
					Tools.drawBitmap(g, images[10], i * 38 + 180, 380, paint);
				}
			}
			if (kind == 2) {
				for (int i = 0; i < mc.Kind_pl_level; i++) {
					Tools.drawBitmap(g, images[10], i * 38 + 180, 380, paint);
				}
			}
			if (kind == 3) {
				for (int i = 0; i < mc.zha; i++) {
					Tools.drawBitmap(g, images[10], i * 38 + 180, 380, paint);
				}
			}
			if (kind == 4) {
				for (int i = 0; i < mc.liaoji_huoli; i++) {
					Tools.drawBitmap(g, images[10], i * 38 + 180, 380, paint);
				}
			}
			Tools.paintSF( images[5], g, centerX, baseY + 20,
			 images[5].getWidth() / 2,  images[5].getHeight() / 2,
			1.0f, paint);
			menu_JinRu.drawImage(g);
			Tools.drawBitmap(g, images[12], 0, 700, paint);
			Num.DrawNumImage(g, images[13], mc.num_gold.f, 100, 
					745 - images[13].getHeight()/2,
					mc.num_gold_w, 0, 17, 25);
			Tools.drawBitmap(g, images[11], 360, 700, paint);
		}
	}

	public void upDate(MC mc) {
		// tick rises by 2 per call below 10 and by 1 after that, so two calls (0, 2, 4) are enough
		// to pass the tick > 3 swipe check.
		tick++;
		if (tick < 10)
			tick++;
		if (timer < 3)
			timer++;
	}

	public void onTouch_Down(float px, float py, MC mc) {
		// Only presses above the button row start a swipe; this is recorded before the timer
		// check, so it happens on every such press.
		if (py < 570) {
			px_down = px;
		}
		if (timer == 3 ) {
			if (menu_JinRu.getButton_Down((int) px, (int) py)) {
				timer = 0;
				mc.playSounds(MC.按键音);
				if (kind == 1) {
					// With 2000 or more gold, hp_full is saved and hp_now refilled even when
					// hp_full is already 60, where no gold is taken. For example, 50 with 2500
					// gold becomes 60 with 500 left.
					if(mc.num_gold.f >= 2000){
					// Each purchase below 60 adds 10 and charges 2000.
					if (mc.hp_full < 60) {
						mc.hp_full += 10;
						mc.num_gold.f -=2000;
						Tools.setPreference(MID.mid, "jinbi", mc.num_gold.f);//金币
					}
					else{
						mc.hp_full = 60;
					}
					mc.hp_now = mc.hp_full;
					Tools.setPreference(MID.mid, "hp_full", (int) mc.hp_full);
					}
					else{
					// When gold is short, each kind passes 21 and x 240 with its own y (130, 275,
					// 420, 565) to mc.tx_m.createTX.
					mc.tx_m.createTX(21, 240,130);
					}
				}
				if (kind == 2){
					if(mc.num_gold.f >= 2000){
						// Levels for kinds 2–4 stop at 5, matching the five slots Render draws; at
						// the cap a tap takes no gold.
						if (mc.Kind_pl_level < 5){
							mc.Kind_pl_level += 1;
							mc.num_gold.f -=2000;
						}	
					Tools.setPreference(MID.mid, "Kind_level", mc.Kind_pl_level);
					Tools.setPreference(MID.mid, "jinbi", mc.num_gold.f);//金币
					}
					else{
					mc.tx_m.createTX(21, 240,275);
					}
				}
				if (kind == 3){
					mc.playSounds(MC.按键音);
					if(mc.num_gold.f >= 2000){
						if (mc.zha < 5){
							mc.zha += 1;
							Tools.setPreference(MID.mid, "zhadanweili", (int) mc.zha);
							mc.num_gold.f -=2000;
							Tools.setPreference(MID.mid, "jinbi", mc.num_gold.f);//金币
						}
					}
					else{
					mc.tx_m.createTX(21, 240,420);
					}
				}
				if (kind == 4){
					mc.playSounds(MC.按键音);
					if(mc.num_gold.f >= 2000){
						if (mc.liaoji_huoli < 5){
							mc.liaoji_huoli += 1;
							Tools.setPreference(MID.mid, "liaoji_huoli", (int) mc.liaoji_huoli);
							mc.num_gold.f -=2000;
							Tools.setPreference(MID.mid, "jinbi", mc.num_gold.f);//金币
						}
					}
					else{
					mc.tx_m.createTX(21, 240,565);
					}
				}
			}
		}
		// A purchase above has already reset timer to 0, so one tap cannot both buy and leave.
		if (timer == 3){
			if (px > 360 && px < 460 && py > 700 && py < 790) {
				timer = 0;
				mc.playSounds(MC.按键音);
				mc.zan=false;
				// state is set to -1 before recycling so Render stops drawing the freed bitmaps.
				state = -1;				
				Reset_bitmap();
				mc.canvasIndex = MC.主界面;
			}
		}
	}

	public void onTouch_Up(float px, float py, MC mc) {
		menu_JinRu.getButton_Up();
		// a horizontal swipe above the button switches the upgrade item
		if (tick > 3) {
			if (py < 570) {
		px_up = px;
		// A lift more than 30 px left of the press advances; for example, 300 to 200 takes kind
		// from 2 to 3, and 4 wraps to 1. A move of more than 30 px to the right goes back, with 1
		// wrapping to 4.
		if (px_down - px_up > 30) {
			kind += 1;
			mc.playSounds(MC.按键音);
			if (kind > 4){
				kind =1;
			}
		}
		if (px_down - px_up < -30) {
			kind -= 1;
			mc.playSounds(MC.按键音);
			if (kind < 1)
				kind = 4;
			}
		}
		}
	}

	public void Reset_bitmap() {
		Tools.bitmapRecycle(images, 0, images.length - 1);
	}
}
