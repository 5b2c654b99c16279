/*
 * Kind 1 sprite that takes its velocity as given, with no aiming, and moves by it each update. It
 * draws images[8] centred on (x, y), so the array needs at least nine entries. kw and kh are half
 * that image's size.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Nzd4 extends Nzd {

	Bitmap[] images;

	public Nzd4(Bitmap[] _im, float _x, float _y, float _vx,
			float _vy) {
		images = _im;

		x = _x;
		y = _y;
		vx = _vx;
		vy = _vy;

		fi = 8;
		w = images[8].getWidth();
		h = images[8].getHeight();
		kw = w / 2;
		kh = h / 2;
		Kind = 1;

	}

	public void Render(Canvas g, MC mc) {
		Paint P = new Paint();
		Tools.drawBitmap(g, images[8], x - images[8].getWidth() / 2, y
				- images[8].getHeight() / 2, P);
		

	}

	public void UpDate(MC mc) {
	
		x += vx;
		y += vy;
	}

}
