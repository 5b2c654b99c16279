/*
 * Steps a caller-supplied frame array one frame per three updates. On each update while fi is 6 to
 * 17, it lowers mc.hp_now by 5 if mc.pl overlaps its box.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Tx13 extends Tx {
	Bitmap[] frames;

	public Tx13(Bitmap bitmap[], float xx, float yy, int z, int dd) {
		frames = bitmap;
		x = xx;
		y = yy;
		fi = z;
		w = frames[fi].getWidth();
		h = frames[fi].getHeight();
		n = dd;
		m = 0;
	}

	@Override
	public void Render(Canvas g, MC mc) {
		Paint paint = new Paint();
		if (fi <= 20) {
			Tools.drawBitmap(g, frames[fi], x-w/2, y-h/2, paint);
		}
	}

	@Override
	public void UpDate(MC mc) {
		m++;
		// m counts 1, 2, 3 and then resets, so fi advances on every third call.
		if (m > 2) {
			m = 0;
			fi++;
		}
		if (fi > 5 && fi < 18) {
			if (Tools.isHit_Float(x, y, w, h, mc.pl.x, mc.pl.y, mc.pl.kw,
					mc.pl.kh)) {
				mc.hp_now -= 5f;
			}
		}
	}

	@Override
	public void Render_Menu(Canvas g, MC mc) {
	}

	@Override
	public void Render_qianghua(Canvas g, MC mc) {	
	}
}
