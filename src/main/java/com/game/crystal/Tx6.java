/*
 * Plays a ten-frame blast animation from a bitmap array and signals it through the shared mc.dabao
 * flag.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Tx6 extends Tx{

	Bitmap []frames;
	public Tx6(Bitmap[] i ,float fx,float fy,int f,int t){
		
		frames = i;
		
		x = fx;
		y = fy;
		w = frames[1].getWidth();
		h = frames[1].getHeight();
		fi = f;
		n = t;
		m = 6;
	}
	@Override
	public void Render(Canvas canvas, MC mc) {
		Paint p =new Paint();
		if(fi<10){
			Tools.drawBitmap(canvas, frames[fi], x-frames[fi].getWidth()/2,
					y-frames[fi].getHeight()/2, p);
    	}
	}
	@Override
	public void UpDate(MC mc) {
		fi+=1;
		// dabao is true only for the update in which fi becomes 1 and is cleared on every later
		// update, so readers see a one-update pulse.
		if(fi==1){
	    mc.dabao=true;
    
    		if(mc.sound_onOff){
				mc.playSounds(MC.爆炸音效4);
				}
			} else{
			mc.dabao=false;
		}
	}
	@Override
	public void Render_Menu(Canvas canvas, MC mc) {
	}
	@Override
	public void Render_qianghua(Canvas canvas, MC mc) {
	}

}
