/*
 * Draws a two-page ranking board and switches pages on a vertical swipe. upDate raises tick to 5
 * and timer to 3. No touch is handled until tick reaches 5, and a press records its y position
 * only when timer is 3, which then restarts timer. onTouch_Up compares that recorded y with the
 * lift point to pick the page, while a press on the back area recycles the bitmaps and returns to
 * the main menu.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Menu_PaiHang {
	MC mc;
	Bitmap[] images;
	/**
	 * kind is the page, 1 or 2; tick gates all touches, and timer gates the recording of py_down.
	 */
	int timer, kind, tick;
	float py_down, py_up;

	public Menu_PaiHang(MC _mc) {
		mc = _mc;
		kind = 1;
		tick = 0;
		InitBitmap();
	}

	public void InitBitmap() {
		images = new Bitmap[12];
		images[0] = Tools.readBitMap(MC.context, R.drawable.menu_back);
		images[1] = Tools.readBitMap(MC.context, R.drawable.pai_diban2);
		images[2] = Tools.readBitMap(MC.context, R.drawable.pai_diban1);
		images[3] = Tools.readBitMap(MC.context, R.drawable.pai_1);
		images[4] = Tools.readBitMap(MC.context, R.drawable.pai_2);
		images[5] = Tools.readBitMap(MC.context, R.drawable.pai_3);
		images[6] = Tools.readBitMap(MC.context, R.drawable.pai_paihangdian);
		images[7] = Tools.readBitMap(MC.context, R.drawable.pai_paihangnum);
		images[8] = Tools.readBitMap(MC.context, R.drawable.pai_xian);
		images[9] = Tools.readBitMap(MC.context, R.drawable.pai_ziji);
		images[10] = Tools.readBitMap(MC.context, R.drawable.deng_kuang2);
		images[11] = Tools.readBitMap(MC.context, R.drawable.deng_yilingqu);
	}

	public void Render(Canvas g, MC mc) {
		Paint paint = new Paint();
		Tools.drawBitmap(g, images[1], 0, 0, paint);
		Tools.drawBitmap(g, images[2], 28, 258, paint);
		Tools.drawBitmap(g, images[9], 50, 155, paint);
		Tools.drawBitmap(g, images[8], 110, 210, paint);
		// Page 1 shows images 3–5 on the first three rows and the numbers 4–6 beside the lower
		// three; rows are 66 px apart, starting at y 290.
		if (kind == 1) {
			Tools.drawBitmap(g, images[3], 50, 290, paint);
			Tools.drawBitmap(g, images[4], 50, 356, paint);
			Tools.drawBitmap(g, images[5], 50, 422, paint);
			Num.DrawNumImage(g, images[7], 4, 25, 508, 1, 0, 20, 28);
			Num.DrawNumImage(g, images[7], 5, 25, 574, 1, 0, 20, 28);
			Num.DrawNumImage(g, images[7], 6, 25, 640, 1, 0, 20, 28);
			Tools.drawBitmap(g, images[6], 90, 523, paint);
			Tools.drawBitmap(g, images[6], 90, 589, paint);
			Tools.drawBitmap(g, images[6], 90, 655, paint);
		}
		if (kind == 2) {
			Num.DrawNumImage(g, images[7], 7, 25, 310, 1, 0, 20, 28);
			Num.DrawNumImage(g, images[7], 8, 25, 376, 1, 0, 20, 28);
			Num.DrawNumImage(g, images[7], 9, 25, 442, 1, 0, 20, 28);
			// Numbers 10–12 start at x 11 instead of 25 and pass 2 instead of 1 as the fourth
			// argument.
			Num.DrawNumImage(g, images[7], 10, 11, 508, 2, 0, 20, 28);
			Num.DrawNumImage(g, images[7], 11, 11, 574, 2, 0, 20, 28);
			Num.DrawNumImage(g, images[7], 12, 11, 640, 2, 0, 20, 28);
			Tools.drawBitmap(g, images[6], 90, 325, paint);
			Tools.drawBitmap(g, images[6], 90, 391, paint);
			Tools.drawBitmap(g, images[6], 90, 457, paint);
			Tools.drawBitmap(g, images[6], 97, 523, paint);
			Tools.drawBitmap(g, images[6], 97, 589, paint);
			Tools.drawBitmap(g, images[6], 97, 655, paint);
		}
		Tools.drawBitmap(g, images[8], 110, 338, paint);
		Tools.drawBitmap(g, images[8], 110, 404, paint);
		Tools.drawBitmap(g, images[8], 110, 470, paint);
		Tools.drawBitmap(g, images[8], 110, 536, paint);
		Tools.drawBitmap(g, images[8], 110, 602, paint);
		Tools.drawBitmap(g, images[8], 110, 668, paint);
		Tools.drawBitmap(g, images[0], 360, 700, paint);
	}

	public void upDate(MC mc) {
		if (timer < 3)
			timer++;
		if (tick < 5)
			tick++;
	}

	public void onTouch_Down(float px, float py, MC mc) {
		if (tick == 5) {
			// This rectangle covers the back image drawn at (360, 700).
			if (px > 360 && px < 460 && py > 700 && py < 790) {
				mc.playSounds(MC.按键音);
				Reset_bitmap();
				mc.canvasIndex = MC.主菜单界面;
			} 
			else {
				if (timer == 3) {
					timer = 0;
					py_down = py;
				}
			}
		}
	}

	public void onTouch_Up(float px, float py, MC mc) {
		if (tick == 5) {
			// a vertical swipe switches between the two ranking pages
			py_up = py;
			// y grows downward, so a lift more than 30 px above the press moves forward. For
			// example, a press at 500 and a lift at 450 give 50, and kind goes from 1 to 2, with 2
			// wrapping back to 1. With only two pages, both directions toggle.
			if (py_down - py_up > 30) {
				kind += 1;
				if (kind > 2)
					kind = 1;
			}
			if (py_down - py_up < -30) {
				kind -= 1;
				if (kind < 1)
					kind = 2;
			}
		}
	}
	public void Reset_bitmap() {
		Tools.bitmapRecycle(images, 0, images.length - 1);
	}
}
