/*
 * An enemy with 50 starting hp that moves 6 left and 14 down per update. While mc.dabao is true
 * and y exceeds 20 it loses 100 + zha*50 hp each update. At zero or below it adds 100 to
 * mc.num_fen.f and sets m to -1.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC9 extends NPC {

	Bitmap[] images;

	public NPC9(Bitmap[] _im, float _x, float _y) {
		images = _im;

		x = _x;
		y = _y;


		fi = 1;
		w = images[fi].getWidth();
		h = images[fi].getHeight();
		kw = 30;
		kh = 30;
		m = 1;

		hp = 50;

		vx = -6;
		vy = 14;

		kind = 9;

		t = 0;
	}

	public void Render_Tian(Canvas g, MC mc) {
		Paint P = new Paint();
		Tools.drawBitmap(g, images[fi], x - 35, y - 70, P);
	}
	public void Render_Di(Canvas g, MC mc) {
	}
	public void upDate(MC mc) {

		if (mc.dabao == true) {
			if (y > 20) {
				// With zha at 0, the 100 damage already exceeds the starting 50 hp, so one such
				// update brings hp to zero or below.
				hp -= 100 + mc.zha * 50;

			}
		}

		if (hp <= 0) {
			mc.num_fen.f += 100;
			mc.tx_m.createTX(4, x, y);
			m = -1;
		}

		x += vx;
		y += vy;
	}
	@Override
	public void Daoju(MC mc) {
			
			// The remainder's magnitude is 0 to 99, so values 0 to 19 add an extra createDJ call
			// numbered 1 to 3 before the one numbered 4.
			rdm = Math.abs(r6.nextInt() % 100);
			if (rdm<20) {
				mc.dj_m.createDJ(Math.abs(r6.nextInt() % 3)+1,(int)x,(int)y,4,3);
			}
			mc.dj_m.createDJ(4,(int)x,(int)y,4,3);
	}
	public void Render_Hp(Canvas g, MC mc) {

	}

}
