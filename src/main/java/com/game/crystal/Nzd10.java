/*
 * Four-frame sprite that moves by (vx, vy) each update and steps fi through 1, 2, 3, 4, 1 on every
 * update. Each frame is drawn at x minus half its own width and at y minus 190. kw and kh are a
 * third of the first frame's size, for example 30 for a 90-pixel frame.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Nzd10 extends Nzd{
	
	Bitmap frame1;
	Bitmap frame2;
	Bitmap frame3;
	Bitmap frame4;

	
	public Nzd10(Bitmap _im1,Bitmap _im2,Bitmap _im3,Bitmap _im4,float _x, float _y, float _vx, float _vy) {
		
		
		frame1 = _im1;
		frame2 = _im2;
		frame3 = _im3;
		frame4 = _im4;

		x = _x;
		y = _y;
		vx = _vx;
		vy = _vy;

		w = frame1.getWidth();
		h = frame1.getHeight();
		kw = w / 3;
		kh = h / 3;
		
		
		fi =1;
		
		Kind =10;
		
	}
	
public void Render(Canvas g, MC mc){
	
	Paint P = new Paint();

	switch(fi) {
	case 1:
		Tools.drawBitmap(g, frame1, x - frame1.getWidth()/2, y - 190, P);
		break;
	case 2:
		Tools.drawBitmap(g, frame2, x - frame2.getWidth()/2, y - 190, P);
		break;
	case 3:
		Tools.drawBitmap(g, frame3, x - frame3.getWidth()/2, y - 190, P);
		break;
	case 4:
		Tools.drawBitmap(g, frame4, x - frame4.getWidth()/2, y - 190, P);
		break;
	}
	
	
	

	
	
}
public void UpDate(MC mc){
	
	// The wrap after 4 keeps fi within 1..4, so Render's switch always matches a case.
	fi++;
	
	
	if (fi > 4)
		fi = 1;

	x += vx;
	y += vy;
}
}
