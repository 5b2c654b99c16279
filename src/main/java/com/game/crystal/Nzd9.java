/*
 * Kind 9 sprite moving by (vx, vy) and drawn centred at alpha 120 out of 255, so it is partly
 * see-through. kw and kh are 20 less than the image size, so a 64x64 image gives 44 and 44.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Nzd9 extends Nzd {

	Bitmap image;

	public Nzd9(Bitmap _im1, float _x, float _y, float _vx,
			float _vy) {
		image = _im1;

		x = _x;
		y = _y;
		vx = _vx;
		vy = _vy;

		w = image.getWidth();
		h = image.getHeight();
		kw = w - 20;
		kh = h - 20;
		fi = 1;
		Kind = 9;

	}

	public void Render(Canvas g, MC mc) {
		Paint P = new Paint();

		switch (fi) {
		case 1:
			P.setAlpha(120);

			Tools.drawBitmap(g, image, x - image.getWidth() / 2, y
					- image.getHeight() / 2, P);
			P.reset();
			break;
		}

	}

	public void UpDate(MC mc) {

		x += vx;
		y += vy;
	}

}
