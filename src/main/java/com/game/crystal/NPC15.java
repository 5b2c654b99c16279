/*
 * Defines an enemy that sinks 3 units per update while turning its sprite to face the player. It
 * alternates fi between frames 1 and 2 and now and then fires a shot aimed at the player. States
 * in m cycle through descend, wait-and-fire and reset.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC15 extends NPC {

	Bitmap[] im;

	public NPC15(Bitmap[] _im, float _x, float _y) {
		// -----------------------------------------------------------------------------
		// \u6784\u9020\u65b9\u6cd5
		// -----------------------------------------------------------------------------
		im = _im;

		x = _x;
		y = _y;
		fi = 1;
		w = im[fi].getWidth();
		h = im[fi].getHeight();
		kw = w / 2.0f;
		// The hit box uses half the width but only a third of the height.
		kh = h / 3.0f;
		m = 1;
		hp = 40.0f;
		vx = 5.0f;
		vy = 3.0f;
		N_a = 0.0f;
		kind = 15;
	}

	public void Render_Di(Canvas g, MC mc) {
		Paint paint = new Paint();
		{
			// This enemy draws in Render_Di, rotated by N_a about the sprite's centre.
			Tools.paintxXZ(im[fi], g, x, y,
					im[fi].getWidth() / 2, im[fi].getHeight() / 2, N_a,
					paint);
		}

	}

	public void Render_Tian(Canvas g, MC mc) {

	}

	public void Render_Hp(Canvas g, MC mc) {
	}

	public void upDate(MC mc) {
		if (mc.dabao && y > 20) {
			// Unlike its neighbours, a dabao hit here costs a flat 100, with no zha term.
			hp = hp - 100;
		}

		if (hp <= 0) {
			mc.num_fen.f += 100;
			mc.tx_m.createTX(5, x, y);
			m = -1;
		}

		float jiao=(float) Math.atan2((mc.pl.x - x), (y - mc.pl.y));
		// Converts the bearing to degrees and subtracts 180. For a player directly below, atan2(0,
		// negative) is pi, which gives 180 - 180 = 0.
		N_a = (float) (jiao * 180 / 3.14159) - 180;
		fi++;
		if (fi > 2) {
			fi = 1;
		}
		switch (m) {
		case 1:

			y = y + vy;
			// The threshold is redrawn every update from 50 to 209, so the switch happens at a
			// varying depth.
			if (y > Math.abs(r1.nextInt() % 160) + 50) {
				m = 2;
			}

			break;
		case 2:
			y = y + vy;
			t++;
			if (t > Math.abs(r1.nextInt() % 160) + 10) {
				// Dividing the offset by 25 makes the shot reach the player's current position
				// after 25 updates.
				mc.nzd_m.NPCZDcreate(2, x, y + 1,
						(mc.pl.x - x) / 25, (mc.pl.y - y) / 25);
				m = 3;
			}

			break;
		case 3:
			fi++;

			y = y + vy;
			t = 0;

			m = 1;
			break;

		}

	}

	public void Daoju(MC mc) {
		rdm = Math.abs(r6.nextInt() % 100);
		if (rdm < 20) {
			mc.dj_m.createDJ(Math.abs(r6.nextInt() % 3) + 1, (int) x,
					(int) y, 4.0f, 3.0f);
		}
		mc.dj_m.createDJ(4, (int) x, (int) y, 4.0f, 3.0f);
	}

}
