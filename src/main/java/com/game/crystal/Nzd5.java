/*
 * Kind 5 sprite moving by (vx, vy). z_a starts at Java's default 0 and grows by 20 per update, so
 * it reaches 360 after 18 updates. z_a is passed with w/2 and h/2 to Tools.paintxXZ. fi cycles 1,
 * 2, 3.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Nzd5 extends Nzd {

	Bitmap image;

	public Nzd5(Bitmap _im1, float _x, float _y, float _vx, float _vy) {
		image = _im1;

		x = _x;
		y = _y;
		vx = _vx;
		vy = _vy;
		w = image.getWidth();
		h = image.getHeight();
		kw = w;
		kh = h;
		fi = 1;
		Kind = 5;
	}

	public void Render(Canvas g, MC mc) {
		Paint P = new Paint();
		
		Tools.paintxXZ(image,
				g, x, y, w/2, h/2 ,z_a, P);
		
	
	}

	public void UpDate(MC mc) {
		z_a +=20;
		fi++;

		if (fi > 3)
			fi = 1;

		x += vx;
		y += vy;
	}

}
