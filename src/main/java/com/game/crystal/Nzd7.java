/*
 * Kind 7 sprite moving straight by (vx, vy) each update and drawn centred on (x, y). kw and kh
 * equal the full image size. fi is set to 1, so Render's only case always draws.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Nzd7 extends Nzd {

	Bitmap image;

	public Nzd7(Bitmap _im1,float _x, float _y, float _vx, float _vy) {
		image = _im1;

		x = _x;
		y = _y;
		vx = _vx;
		vy = _vy;

		w = image.getWidth();
		h = image.getHeight();
		kw = w ;
		kh = h ;
		fi = 1;
		Kind = 7;
		
	}

	public void Render(Canvas g, MC mc) {
		Paint P = new Paint();
		switch (fi) {
		case 1:
			Tools.drawBitmap(g, image, x - image.getWidth() / 2, y
					- image.getHeight() / 2, P);
			break;
		}
		
		
		
	}

	public void UpDate(MC mc) {
		
		x += vx;
		y += vy;
	}

}
