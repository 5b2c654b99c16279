/*
 * Defines an enemy that flies sideways at 10 units per update and dies to a single dabao hit. Each
 * update applies damage, then checks for death, then moves, so it still moves on the update it
 * dies.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC11 extends NPC {
	Bitmap im1;

	public NPC11(Bitmap _im1, float _x, float _y) {
		// -----------------------------------------------------------------------------
		// \u6784\u9020\u65b9\u6cd5
		// -----------------------------------------------------------------------------
		im1 = _im1;
		x = _x;
		y = _y;
		w = im1.getWidth();
		h = im1.getHeight();
		kw = w / 2.0f;
		kh = h / 2.0f;
		m = 1;
		fi = 1;
		hp = 1.0f;
		vx = 10.0f;
		vy = 0.0f;
		kind = 11;
	}

	public void Render_Di(Canvas g, MC mc) {

	}

	public void Render_Tian(Canvas g, MC mc) {

		Paint paint = new Paint();

		{
			Tools.drawBitmap(g, im1, (x - im1.getWidth() / 2),
					(y - im1.getHeight() / 2), paint);
		}

	}

	public void Render_Hp(Canvas g, MC mc) {
	}

	public void upDate(MC mc) {
		// With hp at 1, any dabao hit while y exceeds 20 drops hp to -99 or lower, so it dies on
		// the same update.
		if (mc.dabao && y > 20) {
			hp = hp - 100 - mc.zha * 50;
		}
		if (hp <= 0) {
			mc.num_fen.f += 100;
			mc.tx_m.createTX(3, x, y);
			m = -1;
		}

		x = x + vx;
		y = y + vy;

	}

	public void Daoju(MC mc) {
		// rdm runs 0 to 99, so 0 to 19 gives a 20 percent chance of an extra drop of kind 1 to 3.
		// A kind-4 drop is made every time.
		rdm = Math.abs(r6.nextInt() % 100);
		if (rdm < 20) {
			mc.dj_m.createDJ(Math.abs(r6.nextInt() % 3) + 1, (int) x,
					(int) y, 4.0f, 3.0f);
		}
		mc.dj_m.createDJ(4, (int) x, (int) y, 4.0f, 3.0f);
	}

}
