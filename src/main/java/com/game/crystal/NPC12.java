/*
 * Defines an enemy that flies left at 10 units per update and is drawn through Tools.paintXSImage
 * with an argument of 180. One dabao hit kills it, and it throws its guaranteed kind-4 drop
 * leftward.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC12 extends NPC {
	Bitmap im1;

	public NPC12(Bitmap _im1, float _x, float _y) {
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
		vx = -10.0f;
		vy = 0.0f;
		kind = 12;
	}

	public void Render_Di(Canvas g, MC mc) {
	}

	public void Render_Tian(Canvas g, MC mc) {

		Paint paint = new Paint();
		{
			// The image's half width and half height are passed as the pivot, so the bitmap is
			// placed around (x, y), not from its corner.
			Tools.paintXSImage(im1, g, x, y, im1.getWidth() / 2,
					im1.getHeight() / 2, 1, 1, 180, paint);
		}

	}

	public void Render_Hp(Canvas g, MC mc) {
	}

	public void upDate(MC mc) {
		// hp starts at 1, so any dabao hit while y is above 20 takes hp to -99 or lower.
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
		// rdm in 0 to 99 gives a 20 percent chance of an extra kind 1 to 3 drop. The kind-4 drop
		// below always happens, with a horizontal value of -4.
		rdm = Math.abs(r6.nextInt() % 100);
		if (rdm < 20) {
			mc.dj_m.createDJ(Math.abs(r6.nextInt() % 3) + 1, (int) x,
					(int) y, 4.0f, 3.0f);
		}
		mc.dj_m.createDJ(4, (int) x, (int) y, -4.0f, 3.0f);
	}

}
