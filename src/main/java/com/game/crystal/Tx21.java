/*
 * Fades out the first bitmap of a supplied array and draws only in Render_qianghua. When fi
 * reaches 14, UpDate calls mc.mid.Billing_Failure_qianhua.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Tx21 extends Tx {
	Bitmap frames[];
	int alpha;

	public Tx21(Bitmap[] b, float xx, float yy, int z, int dd) {
		frames = b;
		x = xx;
		y = yy;
		fi = z;
		w = frames[1].getWidth();
		h = frames[1].getHeight();
		n = dd;
		m = 0;
		alpha = 255;
	}

	@Override
	public void Render(Canvas g, MC mc) {
	}

	@Override
	public void Render_Menu(Canvas g, MC mc) {
	}

	@Override
	public void Render_qianghua(Canvas g, MC mc) {
		Paint paint = new Paint();
		// alpha is 255 − 17·fi using fi before its increment: it is 0 when fi is 15 and −17 when
		// fi is 16, which stops drawing.
		if (alpha >= 0) {
			paint.setAlpha(alpha);
			Tools.drawBitmap(g, frames[1], x-w/2, y-h/2, paint);
			paint.reset();
		}
	}

	@Override
	public void UpDate(MC mc) {
		alpha = 255 - fi * 17;
		fi++;
		if (fi == 14) {
			mc.mid.Billing_Failure_qianhua();
		}
	}
}
