/*
 * Kind 14 sprite moving by (vx, vy) per update. Render hands Tools.paintxXZ the image, position,
 * half its width, 57 and a fixed fa of 90. kw and kh are 20 and 10, swapped from the fa 0 and 180
 * variants.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Nzd16 extends Nzd {
	
	Bitmap image;
	public Nzd16(Bitmap _im1,float _x, float _y, float _vx, float _vy) {
		image = _im1;

		x = _x;
		y = _y;
		vx = _vx;
		vy = _vy;

		w = image.getWidth();
		h = image.getHeight();
		kw =20 ;
		kh = 10 ;
		
		fi = 1;
		Kind = 14;
	}

	public void Render(Canvas g, MC mc) {
		Paint P = new Paint();
		float fa = 90;
	
		Tools.paintxXZ(image,g, x, y, image.getWidth()/2, 57,fa,P);
		
		
		
	}

	public void UpDate(MC mc) {
		
		
		
		
		
		x += vx;
		y += vy;
		
		
	}

}
