/*
 * Drives an enemy through states held in m. State 1 drops straight down. States 2 and 3 climb
 * slowly while sweeping left or right between random turning points. While sweeping, it
 * periodically spawns pairs of NPC 19.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC13 extends NPC
{
	Bitmap im1[];

	public NPC13(Bitmap[] _im1, float _x, float _y) {
		// -----------------------------------------------------------------------------
		// \u6784\u9020\u65b9\u6cd5
		// -----------------------------------------------------------------------------
		im1 = _im1;
		x = _x;
		y = _y;
		fi = 1;
		w = im1[fi].getWidth();
		// The hit box is a fixed 40 by 20, not derived from the bitmap's size.
		kw = 40;
		h = im1[fi].getHeight();
		kh = 20;
		m = 1;
		hp = 50;
		vx = 3.0f;
		vy = 1.0f;
		kind = 13;
		t = 0;
		zt = 0;
	}

	public void Render_Di(Canvas g, MC mc) {
	}

	public void Render_Tian(Canvas g, MC mc) {
		Paint paint = new Paint();
		{
			Tools.drawBitmap(g, im1[fi], x - 44,
					y - 30, paint);

		}

	}

	public void Render_Hp(Canvas g, MC mc) {
	}

	public void upDate(MC mc)
	{
		if (mc.dabao && y > 20) {
			hp = hp - 100 - mc.zha * 50;
		}
		if (hp <= 0) {
			mc.num_fen.f += 100;
			mc.tx_m.createTX(5, x, y);
			m = -1;
		}

		switch (m) {
		case 1:
			y = y + vy * 5;
			// Once below 210, the descent picks a side from x. At exactly x 160 neither branch
			// matches, so it keeps descending.
			if (y > 210) {
				if (x > 160) {
					m = 2;
				}
				if (x < 160) {
					m = 3;
				}
			}
			break;
		case 2:
			// Once above -35 it is moved far off-screen to -2000.
			if (y < -35) {

				y = -2000;
			}

			x = x - vx;

			y = y - vy;
			// The left turn point is drawn fresh each update, from 50 to 129. The right one in
			// state 3 is drawn from 240 to 499.
			if (x < Math.abs(r1.nextInt() % 80) + 50) {
				m = 3;
			}
			break;
		case 3:
			if (y < -35) {

				y = -2000;
			}
			x = x + vx;

			y = y - vy;
			if (x > Math.abs(r2.nextInt() % 260) + 240) {
				m = 2;
			}
			break;
		}
		// zt counts updates while sweeping. When it passes a fresh threshold of 14 to 29, two NPC
		// 19 spawn 10 units either side and the count restarts.
		if (m > 1) {
			zt++;
			if (zt > Math.abs(r4.nextInt() % 16) + 14) {
				mc.nm.createNPC(19, x - 10, y);
				mc.nm.createNPC(19, x + 10, y);
				zt = 0;
			}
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
