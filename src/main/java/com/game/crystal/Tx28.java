/*
 * Plays a three-frame animation from a strip of 172 by 170 cells, centred on its position. It
 * advances one frame every three updates and draws nothing once fi reaches 3.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Tx28 extends Tx{

	Bitmap image;
	
	public Tx28(Bitmap i,float px,float py,int f,int t){
		image = i;
		x=px;
		y=py;
		fi=f;
		w=172;
		h=image.getHeight();
		n = t;
		m = 0;
	}
	public void Render(Canvas canvas,MC mc){
			Paint p = new Paint();
			if(fi<3){
			Tools.paintImage_Int(canvas, image, (int)x-(int)w/2, (int)y-(int)h/2, fi*172, 0, 172, 170, p);			
			}
	}
	int tickCount;
	public void UpDate(MC mc){
		
		tickCount+=1;
		// tickCount counts 1 to 3 before the frame changes.
		if(tickCount>2){
		fi+=1;
		tickCount=0;
		}

	}
	@Override
	public void Render_Menu(Canvas canvas, MC mc) {
	}
	@Override
	public void Render_qianghua(Canvas canvas, MC mc) {
	}	
}
