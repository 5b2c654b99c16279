/*
 * Plays a thirteen-frame explosion held as separate bitmaps, drawing frame fi centred on its
 * position and advancing one frame per update. The explosion sound plays only on the update that
 * moves fi from 0 to 1. An effect created with f of 1 or more therefore stays silent.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Tx4 extends Tx{
	Bitmap frame1, frame2, frame3, frame4, frame5, frame6, frame7, frame8, frame9, frame10, frame11, frame12, frame13;
	
	public Tx4(Bitmap f1,Bitmap f2,Bitmap f3,Bitmap f4,Bitmap f5,Bitmap f6,Bitmap f7,Bitmap f8,Bitmap f9,
			Bitmap f10,Bitmap f11,Bitmap f12,Bitmap f13,float fx,float fy,int f,int t){
		frame1 = f1;
		frame2 = f2;
		frame3 = f3;
		frame4 = f4;
		frame5 = f5;
		frame6 = f6;
		frame7 = f7;
		frame8 = f8;
		frame9 = f9;
		frame10 = f10;
		frame11 = f11;
		frame12 = f12;
		frame13 = f13;
		
		x=fx;
		y=fy;
		// w and h come from frame1 only, while Render centres each frame on its own size.
		w=frame1.getWidth();
		h=frame1.getHeight();
		fi=f;
		n=t;
	}
	
	public void Render(Canvas canvas,MC mc) {
		Paint p = new Paint();
		// Only fi from 1 to 13 draws anything. Any other value, such as 0 before the first update
		// or 14 after the last frame, draws nothing, and it does so without error.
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
		case 6:
			Tools.drawBitmap(canvas, frame6, x-frame6.getWidth()/2, y-frame6.getHeight()/2, p);
			break;
		case 7:
			Tools.drawBitmap(canvas, frame7, x-frame7.getWidth()/2, y-frame7.getHeight()/2, p);
			break;
		case 8:
			Tools.drawBitmap(canvas, frame8, x-frame8.getWidth()/2, y-frame8.getHeight()/2, p);
			break;
		case 9:
			Tools.drawBitmap(canvas, frame9, x-frame9.getWidth()/2, y-frame9.getHeight()/2, p);
			break;
		case 10:
			Tools.drawBitmap(canvas, frame10, x-frame10.getWidth()/2, y-frame10.getHeight()/2, p);
			break;
		case 11:
			Tools.drawBitmap(canvas, frame11, x-frame11.getWidth()/2, y-frame11.getHeight()/2, p);
			break;
		case 12:
			Tools.drawBitmap(canvas, frame12, x-frame12.getWidth()/2, y-frame12.getHeight()/2, p);
			break;
		case 13:
			Tools.drawBitmap(canvas, frame13, x-frame13.getWidth()/2, y-frame13.getHeight()/2, p);
			break;	
		}
	}
	
	@Override
	public void UpDate(MC mc) {
		// The increment comes first, so the check sees the new frame number and fires on the
		// update that produces frame 1.
		fi++;
		if(fi==1){
		   if(mc.sound_onOff)
		        mc.playSounds(MC.爆炸音效2);     }
	}
	@Override
	public void Render_Menu(Canvas canvas, MC mc) {
	}
	@Override
	public void Render_qianghua(Canvas canvas, MC mc) {
	}
}
