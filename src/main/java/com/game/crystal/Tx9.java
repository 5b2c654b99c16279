/*
 * Shows five bitmaps for fi 1 to 5, one per update, centred on (x, y) while the object slides
 * left. Each UpDate first advances fi, then compares x with the player's x in mc.pl to decide
 * whether to move. Render therefore always draws at the position after the latest move.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Tx9 extends Tx{
	Bitmap frame1, frame2, frame3, frame4, frame5;
	
	public Tx9(Bitmap f1,Bitmap f2,Bitmap f3,Bitmap f4,Bitmap f5,float fx,float fy,int f,int t){
		frame1 = f1;
		frame2 = f2;
		frame3 = f3;
		frame4 = f4;
		frame5 = f5;
		
		x=fx;
		y=fy;
		w=frame1.getWidth();
		h=frame1.getHeight();
		fi=f;
		n=t;
	}
	
	public void Render(Canvas canvas,MC mc) {
		Paint p = new Paint();
		// Any fi outside 1 to 5 draws nothing, but UpDate still moves x.
		switch(fi){
		case 1:
			Tools.drawBitmap(canvas, frame1, x-frame1.getWidth()/2, y-frame1.getHeight()/2, p);
			break;
		case 2:
			Tools.drawBitmap(canvas, frame2, x-frame2.getWidth()/2, y-frame2.getHeight()/2, p);
			break;
		case 3:
			Tools.drawBitmap(canvas, frame3, x-frame3.getWidth()/2, y-frame3.getHeight()/2, p);
			break;
		case 4:
			Tools.drawBitmap(canvas, frame4, x-frame4.getWidth()/2, y-frame4.getHeight()/2, p);
			break;
		case 5:
			Tools.drawBitmap(canvas, frame5, x-frame5.getWidth()/2, y-frame5.getHeight()/2, p);
			break;
		}
	}
	
	@Override
	public void UpDate(MC mc) {
		fi++;
		// Moves left 5 per update only while x is not greater than the player's x. Once it is to
		// the right, it stops.
		if(!(x>mc.pl.x)){
			x -= 5;
		}
	}
	@Override
	public void Render_Menu(Canvas canvas, MC mc) {
	}
	@Override
	public void Render_qianghua(Canvas canvas, MC mc) {
	}
}
