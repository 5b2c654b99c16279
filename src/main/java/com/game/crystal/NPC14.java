/*
 * Defines an enemy that climbs at 8 units per update. Every update it re-chooses its state m from
 * its horizontal offset to the player, then drifts 5 units toward the player while it rises.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC14 extends NPC {
	Bitmap[] im1;

	public NPC14(Bitmap[] _im1, float _x, float _y) {
		// -----------------------------------------------------------------------------
		// \u6784\u9020\u65b9\u6cd5
		// -----------------------------------------------------------------------------
		im1 = _im1;
		x = _x;
		y = _y;
		w = im1[1].getWidth();
		h = im1[1].getHeight();
		// The hit box is fixed at 28 by 60, and the sprite is drawn 80 above y.
		kw = 28;
		kh = 60;
		m = 1;
		fi = 1;
		hp = 3.0f;
		vx = 5.0f;
		vy = 8.0f;
		kind = 14;
	}

	public void Render_Di(Canvas g, MC mc) {
	}

	public void Render_Tian(Canvas g, MC mc) {

		Paint paint = new Paint();

		{
			Tools.drawBitmap(g, im1[fi],
					(x - im1[fi].getWidth() / 2), (y - 80), paint);
		}
	}

	public void Render_Hp(Canvas g, MC mc) {
	}

	public void upDate(MC mc) {
		if (mc.dabao && y > 20) {
			hp = hp - 100 - mc.zha * 50;
		}
		if (hp <= 0) {
			mc.num_fen.f += 100;
			mc.tx_m.createTX(4, x, y);
			m = -1;
		}

		// Within 20 of the player it climbs straight; more than 20 away it drifts toward the
		// player. At exactly 20 none of the tests match, so m keeps its last value.
		if (Math.abs(x - mc.pl.x) < 20) {
			m = 1;
		}
		if (x - mc.pl.x > 20) {
			m = 2;
		}
		if (mc.pl.x - x > 20) {
			m = 3;
		}

		switch (m) {
		case 1:

			y = y - vy;

			break;
		case 2:

			x = x - vx;

			y = y - vy;

			break;
		case 3:

			x = x + vx;

			y = y - vy;

			break;
		}

	}

	public void Daoju(MC mc) {
		// A 20 percent chance adds a kind 1 to 3 drop. The kind-4 drop is always thrown with -4
		// horizontal.
		rdm = Math.abs(r6.nextInt() % 100);
		if (rdm < 20) {
			mc.dj_m.createDJ(Math.abs(r6.nextInt() % 3) + 1, (int) x,
					(int) y, 4.0f, 3.0f);
		}
		mc.dj_m.createDJ(4, (int) x, (int) y, -4.0f, 3.0f);
	}

}
