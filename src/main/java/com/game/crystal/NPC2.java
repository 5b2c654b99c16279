/*
 * A zigzag enemy that moves 5 right or left and 5 down each frame, with m holding the direction,
 * and alternates frames 1 and 2 of its images.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC2 extends NPC {

	Bitmap[] images;

	public NPC2(Bitmap[] arr, float x, float y) {
		this.images = arr;
		this.x = x;
		this.y = y;
		w = 72;
		h = 46;
		kw = w/2;
		kh = h/2;
		m = 1;
		fi = 1;
		hp = 5.0f;
		vx = 5;
		vy = 5;
		kind = 2;
	}

	@Override
	public void Render_Hp(Canvas canvas, MC mc) {
	}

	@Override
	public void Render_Di(Canvas canvas, MC mc) {
	}

	@Override
	public void Render_Tian(Canvas canvas, MC mc) {
		Paint paint = new Paint();
		Tools.drawBitmap(canvas, images[fi], x
				- images[fi].getWidth() / 2, y
				- images[fi].getHeight() / 2, paint);
	}

	@Override
	public void upDate(MC mc) {
		
		
		if (mc.dabao) {
			if (y > 20) {
				// Damage here is a flat 100, not scaled by mc.zha.
				hp -= 100;
			}
		}
		if(hp <= 0){
			mc.num_fen.f += 100;
			mc.tx_m.createTX(4,x, y);
			m = -1;
		}
		
		fi++;
		if (fi > 2) {
			fi = 1;
		}

		switch (m) {
		case 1:
			x += vx;

			y += vy;
			// It turns at x > 228 (300 - 72) and at x < 92 (72 + 20).
			if (x > 300 - w) {

				vx = -vx;
				m = 2;

			}

			break;
		case 2:
			x += vx;

			y += vy;
			if (x < w + 20) {

				vx = -vx;
				m = 1;

			}

			break;
		}

	}

	@Override
	public void Daoju(MC mc) {
		// rdm is 0–99: under 20 (one in five) adds an item of kind 1–3 moving left, and a kind 4
		// item always drops.
		rdm = Math.abs(r6.nextInt() % 100);
		if (rdm < 20) {
			mc.dj_m.createDJ(Math.abs(r6.nextInt() % 3) + 1, (int)x, (int)y, -4, 3);
		}
		mc.dj_m.createDJ(4, (int)x, (int)y, 4, 3);
	}



}
