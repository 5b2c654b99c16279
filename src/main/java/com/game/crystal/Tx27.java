/*
 * Flies a coin effect from its spawn point toward the HUD gem at 15 pixels per update. It awards
 * and saves one gold when it reaches frame 1, and stops drawing once it touches the gem.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Tx27 extends Tx{

	Bitmap image;

	public Tx27(Bitmap i,float fx,float fy,int f,int t,MC mc){
		image = i;
		x= fx;
		y=fy;
		fi = f;
		w = image.getWidth()/6;
		h= image.getHeight();
		n=t;
		m=0;
		this.mc = mc;
		
		// The heading is fixed at spawn. sin and -cos of this angle give the unit direction to the
		// gem, so vx and vy point at where the gem was when the coin was created.
		float jiaodu = (float) Math.atan2(mc.ui.gem_x - x, y - mc.ui.gem_y);
		vx = (float) (15*Math.sin(jiaodu));
		vy = (float) (15*-Math.cos(jiaodu));
	}
	
	@Override
	public void Render(Canvas canvas, MC mc) {
		Paint p = new Paint();
		if(fi<6){
		Tools.paintImage_Int(canvas, image, (int)x-(int)w/2, (int)y-(int)h/2, fi*40, 0, 40, 30, p);
		}      
	}
	@Override
	public void Render_Menu(Canvas canvas, MC mc) {
	}

	@Override
	public void Render_qianghua(Canvas canvas, MC mc) {
	}
	
	int tickCount;
    @Override
	public void UpDate(MC mc) {
    	
    	// This runs once, because fi only grows and tickCount is 0 just after a frame change.
    	if(tickCount==0&&fi==1){
    			if (mc.sound_onOff) {
					mc.playSounds(MC.铃声);
				}
    			mc.num_gold.f+=1;
    			Tools.setPreference(MID.mid, "jinbi",
						mc.num_gold.f);
    		} 
    	
		tickCount+=1;
		// tickCount counts 1 to 7, so each frame lasts seven updates.
		if(tickCount>6){
		fi += 1;
		tickCount=0;
		}
		
		x+=vx;
		y+=vy;
		
    	if(Tools.isHit_Float(x, y, w, h, mc.ui.gem_x,mc.ui.gem_y,5, 5)){
			// 300 is past the six drawable cells, so Render shows nothing from here on.
			fi=300;
		}
	
	}
	

}
