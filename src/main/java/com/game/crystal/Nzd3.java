/*
 * Kind 3 sprite moving straight by (vx, vy) and drawn centred on (x, y). kw and kh are 2 less than
 * the image size, so a 16x16 image gives 14 and 14. fi keeps Java's default 0.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Nzd3 extends Nzd {
	Bitmap image;

	public Nzd3(Bitmap _im1,float _x, float _y, float _vx, float _vy) {
		image = _im1;

		x = _x;
		y = _y;
		vx = _vx;
		vy = _vy;
		w = image.getWidth();
		h = image.getHeight();
		kw = w - 2;
		kh = h - 2;
		Kind = 3;
	}

	public void Render(Canvas g, MC mc) {
		Paint P = new Paint();

		Tools.drawBitmap(g, image, x - image.getWidth() / 2, y
				- image.getHeight() / 2, P);
		
	}

	public void UpDate(MC mc) {
		x += vx;
		y += vy;
	}

}
