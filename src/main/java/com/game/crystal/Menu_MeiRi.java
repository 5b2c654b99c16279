/*
 * Shows a seven-slot daily reward board and lets the player claim the one slot picked by mc.oldday
 * minus mc.newday. Render frames that slot and stamps the earlier ones, while upDate counts timer
 * up to 3 so reward taps wait a few frames. A claim stores an amount in mc.shuijing and sets
 * opened. The next tap adds that amount to mc.num_gold.f, persists it, leaves the screen and
 * recycles every bitmap.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Menu_MeiRi {
	MC mc;
	Bitmap[] images;
	ImageButton menu_1, menu_2, menu_3, menu_4, menu_5, menu_6, menu_7;
	/**
	 * Counts frames up to 3; reward buttons ignore taps until it gets there, and a claim resets it
	 * to 0.
	 */
	int timer;
	/**
	 * Set by a claim; while true, Render overlays images[8] and the next tap pays out.
	 */
	boolean opened = false;
	/**
	 * 0 while the screen is shown; -1 after exit, which makes Render draw nothing.
	 */
	int state;

	public Menu_MeiRi(MC _mc) {
		mc = _mc;
		InitBitmap();
		// Copies mc.day into mc.day1 and persists it under "day1" whenever the screen is built.
		mc.day1 = mc.day;
		Tools.setPreference(MID.mid, "day1", mc.day1);
	}

	public void InitBitmap() {
		images = new Bitmap[12];
		images[0] = Tools.readBitMap(MC.context, R.drawable.deng_bj);
		images[1] = Tools.readBitMap(MC.context, R.drawable.deng_1);
		images[2] = Tools.readBitMap(MC.context, R.drawable.deng_2);
		images[3] = Tools.readBitMap(MC.context, R.drawable.deng_3);
		images[4] = Tools.readBitMap(MC.context, R.drawable.deng_4);
		images[5] = Tools.readBitMap(MC.context, R.drawable.deng_5);
		images[6] = Tools.readBitMap(MC.context, R.drawable.deng_6);
		images[7] = Tools.readBitMap(MC.context, R.drawable.deng_7);
		images[8] = Tools.readBitMap(MC.context, R.drawable.deng_yi);
		images[9] = Tools.readBitMap(MC.context, R.drawable.deng_kuang1);
		images[10] = Tools.readBitMap(MC.context, R.drawable.deng_kuang2);
		images[11] = Tools.readBitMap(MC.context, R.drawable.deng_yilingqu);
		// Slots 1–6 form a 3×2 grid at x 55, 185, 315 and y 140, 345, with slot 7 alone at (50,
		// 550); each button is given the same bitmap for both of its images.
		menu_1 = new ImageButton(images[1], images[1], 55, 140);
		menu_2 = new ImageButton(images[2], images[2], 185, 140);
		menu_3 = new ImageButton(images[3], images[3], 315, 140);
		menu_4 = new ImageButton(images[4], images[4], 55, 345);
		menu_5 = new ImageButton(images[5], images[5], 185, 345);
		menu_6 = new ImageButton(images[6], images[6], 315, 345);
		menu_7 = new ImageButton(images[7], images[7], 50, 550);
	}   

	public void Render(Canvas g, MC mc) {
		Paint paint = new Paint();
		if (state != -1) {
			Tools.drawBitmap(g, images[0], 0, 0, paint);
			menu_1.drawImage(g);
			menu_2.drawImage(g);
			menu_3.drawImage(g);
			menu_4.drawImage(g);
			menu_5.drawImage(g);
			menu_6.drawImage(g);
			menu_7.drawImage(g);

			// frame the current day's reward and mark the earlier days as claimed
			if (mc.oldday-mc.newday == 0) {
				Tools.drawBitmap(g, images[9], 55, 171, paint);
			}
			if (mc.oldday-mc.newday == 1) {
				Tools.drawBitmap(g, images[11], 55, 195, paint);
				Tools.drawBitmap(g, images[9], 185, 171, paint);
			}
			if (mc.oldday-mc.newday == 2) {
				Tools.drawBitmap(g, images[11], 55, 195, paint);
				Tools.drawBitmap(g, images[11], 185, 195, paint);
				Tools.drawBitmap(g, images[9], 315, 171, paint);
			}
			if (mc.oldday-mc.newday == 3) {
				Tools.drawBitmap(g, images[11], 55, 195, paint);
				Tools.drawBitmap(g, images[11], 185, 195, paint);
				Tools.drawBitmap(g, images[11], 315, 195, paint);
				Tools.drawBitmap(g, images[9], 55, 376, paint);
			}
			if (mc.oldday-mc.newday == 4) {
				Tools.drawBitmap(g, images[11], 55, 195, paint);
				Tools.drawBitmap(g, images[11], 185, 195, paint);
				Tools.drawBitmap(g, images[11], 315, 195, paint);
				Tools.drawBitmap(g, images[11], 55, 400, paint);
				Tools.drawBitmap(g, images[9], 185, 376, paint);
			}
			if (mc.oldday-mc.newday == 5) {
				Tools.drawBitmap(g, images[11], 55, 195, paint);
				Tools.drawBitmap(g, images[11], 185, 195, paint);
				Tools.drawBitmap(g, images[11], 315, 195, paint);
				Tools.drawBitmap(g, images[11], 55, 400, paint);
				Tools.drawBitmap(g, images[11], 185, 400, paint);
				Tools.drawBitmap(g, images[9], 315, 376, paint);
			}
			// A difference of 6 or more stamps all six grid slots and frames slot 7 with the wider
			// images[10].
			if (mc.oldday-mc.newday >= 6) {
				Tools.drawBitmap(g, images[11], 55, 195, paint);
				Tools.drawBitmap(g, images[11], 185, 195, paint);
				Tools.drawBitmap(g, images[11], 315, 195, paint);
				Tools.drawBitmap(g, images[11], 55, 400, paint);
				Tools.drawBitmap(g, images[11], 185, 400, paint);
				Tools.drawBitmap(g, images[11], 315, 400, paint);
				Tools.drawBitmap(g, images[10], 47, 585, paint);
			}
			if (opened) {
				Tools.drawBitmap(g, images[8], 0, 0, paint);
			}
		}
	}

	public void upDate(MC mc) {
		if (timer < 3)
			timer++;
	}

	public void onTouch_Down(float px, float py, MC mc) {
		// Checked before the claim branch, so the tap that opens a reward cannot also pay it out;
		// paying needs a second tap.
		if (opened) {
			mc.playSounds(MC.按键音);
			mc.num_gold.f += mc.shuijing;
			Tools.setPreference(MID.mid, "jinbi", mc.num_gold.f);

			mc.canvasIndex = MC.主菜单界面;
			// Set before the bitmaps are recycled, so a later Render call does not draw the freed
			// bitmaps.
			state = -1;
			Reset_bitmap();
		}
		if (!opened) {
			// Only the button for the current difference responds. The amounts are 100, 150, 200,
			// 250, 300 and 400 for differences 0–5, and 500 for 6 or more.
			if (mc.oldday-mc.newday == 0 && timer == 3) {
				if (menu_1.getButton_Down((int) px, (int) py)) {
					timer = 0;
					mc.playSounds(MC.按键音);
					mc.shuijing = 100;
					opened = true;
				}
			}
			if (mc.oldday-mc.newday == 1 && timer == 3) {
				if (menu_2.getButton_Down((int) px, (int) py)) {
					timer = 0;
					mc.playSounds(MC.按键音);
					mc.shuijing = 150;
					opened = true;
				}
			}
			if (mc.oldday-mc.newday == 2 && timer == 3) {
				if (menu_3.getButton_Down((int) px, (int) py)) {
					timer = 0;
					mc.playSounds(MC.按键音);
					mc.shuijing = 200;
					opened = true;
				}
			}
			if (mc.oldday-mc.newday == 3 && timer == 3) {
				if (menu_4.getButton_Down((int) px, (int) py)) {
					timer = 0;
					mc.playSounds(MC.按键音);
					mc.shuijing = 250;
					opened = true;
				}
			}
			if (mc.oldday-mc.newday == 4 && timer == 3) {
				if (menu_5.getButton_Down((int) px, (int) py)) {
					timer = 0;
					mc.playSounds(MC.按键音);
					mc.shuijing = 300;
					opened = true;
				}
			}
			if (mc.oldday-mc.newday == 5 && timer == 3) {
				if (menu_6.getButton_Down((int) px, (int) py)) {
					timer = 0;
					mc.playSounds(MC.按键音);
					mc.shuijing = 400;
					opened = true;
				}
			}
			if (mc.oldday-mc.newday >= 6 && timer == 3) {
				if (menu_7.getButton_Down((int) px, (int) py)) {
					timer = 0;
					mc.playSounds(MC.按键音);
					mc.shuijing = 500;
					// The slot-7 claim also sets mc.zhiyuan and mc.zhadan to 2.
					mc.zhiyuan = 2;
					mc.zhadan = 2;
					opened = true;
				}
			}
		}
	}

	public void onTouch_Up(float px, float py, MC mc) {
		menu_1.getButton_Up();
		menu_2.getButton_Up();
		menu_3.getButton_Up();
		menu_4.getButton_Up();
		menu_5.getButton_Up();
		menu_6.getButton_Up();
		menu_7.getButton_Up();
	}

	public void Reset_bitmap() {
		Tools.bitmapRecycle(images, 0, images.length - 1);
	}
}
