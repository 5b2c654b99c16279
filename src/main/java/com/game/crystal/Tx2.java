/*
 * Shows eight caller-supplied bitmaps in turn, one per update, each centred on x and y by its own
 * size. Render picks the bitmap with a switch on fi, so only fi 1 to 8 draw anything. UpDate just
 * increments fi and has no end condition of its own.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Tx2 extends Tx{
	Bitmap frame1;
	Bitmap frame2;
	Bitmap frame3;
	Bitmap frame4;
	Bitmap frame5;
	Bitmap frame6;
	Bitmap frame7;
	Bitmap frame8;
	public Tx2( Bitmap bitmap1,Bitmap bitmap2,Bitmap bitmap3,Bitmap bitmap4,Bitmap bitmap5,Bitmap bitmap6,Bitmap bitmap7,Bitmap bitmap8,float xx, float yy, int z,int dd ) {
		frame1=bitmap1;
		frame2=bitmap2;
		frame3=bitmap3;
		frame4=bitmap4;
		frame5=bitmap5;
		frame6=bitmap6;
		frame7=bitmap7;
		frame8=bitmap8;
		x = xx;
	 	y = yy;
	 	// w and h come from frame1 only; Render does not use them and centres each frame on its
	 	// own dimensions.
	 	w=frame1.getWidth();
	 	h=frame1.getHeight();
		fi = z;
		n=dd;
	}

	@Override
	public void Render(Canvas g, MC mc) {
		Paint paint = new Paint();
		switch(fi){
		case 1:
			Tools.drawBitmap(g, frame1, x-frame1.getWidth()/2, y-frame1.getHeight()/2, paint);
			break;
		case 2:
			Tools.drawBitmap(g, frame2, x-frame2.getWidth()/2, y-frame2.getHeight()/2, paint);
			break;
		case 3:
			Tools.drawBitmap(g, frame3, x-frame3.getWidth()/2, y-frame3.getHeight()/2, paint);
			break;
		case 4:
			Tools.drawBitmap(g, frame4, x-frame4.getWidth()/2, y-frame4.getHeight()/2, paint);
			break;
		case 5:
			Tools.drawBitmap(g, frame5, x-frame5.getWidth()/2, y-frame5.getHeight()/2, paint);
			break;
		case 6:
			Tools.drawBitmap(g, frame6, x-frame6.getWidth()/2, y-frame6.getHeight()/2, paint);
			break;
		case 7:
			Tools.drawBitmap(g, frame7, x-frame7.getWidth()/2, y-frame7.getHeight()/2, paint);
			break;
		case 8:
			Tools.drawBitmap(g, frame8, x-frame8.getWidth()/2, y-frame8.getHeight()/2, paint);
			break;		
		}
	}
	@Override
	public void UpDate(MC mc){
		// Built with z of 1, the effect shows frame1 first and runs past its last frame after
		// eight updates.
		fi++;
	}

	@Override
	public void Render_Menu(Canvas g, MC mc) {
	}

	@Override
	public void Render_qianghua(Canvas g, MC mc) {	
	}
}
