/*
 * Plays a 23-frame explosion and then recycles its frames. A few updates later it pauses mc.mp_bj
 * when sound is on and sets mc.pl.pl_m to 6.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Tx8 extends Tx{
	
	Bitmap []frames;
	public Tx8(Bitmap[] i ,float fx,float fy,int f,int t){
		
		frames = i;
		
		x = fx;
		y = fy;
		w = frames[1].getWidth();
		h = frames[1].getHeight();
		fi = f;
		n = t;
	}
	@Override
	public void Render(Canvas canvas, MC mc) {
		Paint p =new Paint();
		// frames[0] is never shown, and fi of 24 or more draws nothing, so the recycling at 24
		// happens only after the last draw.
		if(fi>0&&fi<24){
			Tools.drawBitmap(canvas, frames[fi], x-frames[fi].getWidth()/2,
					y-frames[fi].getHeight()/2, p);
    	}
	}
	@Override
	public void UpDate(MC mc) {
		// This is checked before the increment, so the sound plays on the update that begins at fi
		// 1.
		if(fi==1){
   		if(mc.sound_onOff){
			mc.playSounds(MC.爆炸音效3);
			}
		}
   	
   	 fi++;
   	  // This runs once, when fi first reaches 24, and releases every drawn frame while leaving
   	  // frames[0] alone.
   	  if(fi== 24){
   	
   	     Tools.bitmapRecycle(frames[1]);
	     Tools.bitmapRecycle(frames[2]);
	     Tools.bitmapRecycle(frames[3]);
	     Tools.bitmapRecycle(frames[4]);
	     Tools.bitmapRecycle(frames[5]);
	     Tools.bitmapRecycle(frames[6]);
	     Tools.bitmapRecycle(frames[7]);
	     Tools.bitmapRecycle(frames[8]);
	     Tools.bitmapRecycle(frames[9]);
	     Tools.bitmapRecycle(frames[10]);
	     Tools.bitmapRecycle(frames[11]);
	     Tools.bitmapRecycle(frames[12]);
	     Tools.bitmapRecycle(frames[13]);
	     Tools.bitmapRecycle(frames[14]);
	     Tools.bitmapRecycle(frames[15]);
	     Tools.bitmapRecycle(frames[16]);
	     Tools.bitmapRecycle(frames[17]);
	     Tools.bitmapRecycle(frames[18]);
	     Tools.bitmapRecycle(frames[19]);
	     Tools.bitmapRecycle(frames[20]);
	     Tools.bitmapRecycle(frames[21]);
	     Tools.bitmapRecycle(frames[22]);
	     Tools.bitmapRecycle(frames[23]);
	     		  }
	    
   	  if(fi==29){
    	   // Without braces, only the pause depends on sound_onOff. pl_m is set to 6 at fi 29
    	   // either way.
    	   if(mc.sound_onOff)
    	        mc.mp_bj.pause();
			  mc.pl.pl_m=6;				 
			
			}
	}
	@Override
	public void Render_Menu(Canvas canvas, MC mc) {
	}
	@Override
	public void Render_qianghua(Canvas canvas, MC mc) {
	}

	
}
