/*
 * Sprite of Kind 1 whose speeds _vx and _vy are turned at creation into a fixed velocity toward
 * (mc.px, mc.py). It draws images[8] centred on (x, y), so the array needs nine entries.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Nzd1 extends Nzd {
	Bitmap[] images;

	public Nzd1(Bitmap[] _im,float _x, float _y, float _vx, float _vy, MC _mc) {
		images = _im;

		x = _x;
		y = _y;

		
		fi = 8;
		w = images[8].getWidth();
		h = images[8].getHeight();
		kw = w / 2;
		kh = h / 2;
		Kind = 1;
		mc = _mc;
		
		// aim at the player's current position
		float jiao = (float) Math.atan2(mc.px - x, y - mc.py);
		
		// jiao is measured from straight up, with y growing downward. A target directly below
		// gives pi, so vx is 0 and vy is _vy; a target directly right gives pi/2, so vx is _vx and
		// vy is 0.
		vx =(float) (_vx * Math.sin(jiao)) ;
		vy = (float) ( -_vy * Math.cos(jiao));
		
		
		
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
