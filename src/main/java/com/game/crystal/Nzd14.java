/*
 * Sprite of Kind 14 moving by (vx, vy) per update. Render passes the image, position, half its
 * width, 57 and an fa of 0 to Tools.paintxXZ. kw and kh are fixed at 10 and 20 whatever the image
 * size.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Nzd14 extends Nzd {
	
	Bitmap image;
	public Nzd14(Bitmap _im1,float _x, float _y, float _vx, float _vy) {
		image = _im1;

		x = _x;
		y = _y;
		vx = _vx;
		vy = _vy;

		w = image.getWidth();
		h = image.getHeight();
		kw = 10 ;
		kh = 20 ;
		fi = 1;
		Kind = 14;
	}

	public void Render(Canvas g, MC mc) {
		Paint P = new Paint();
		float fa = 0;

		
	
		Tools.paintxXZ(image,g, x, y, image.getWidth()/2, 57,fa,P);
		
		
		
	}

	public void UpDate(MC mc) {
		
		
		
		
		
		x += vx;
		y += vy;
		
		
	}

}
