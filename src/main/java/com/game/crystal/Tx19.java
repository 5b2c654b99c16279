/*
 * Advances fi once per update and draws that entry of a caller-supplied array, centred by the
 * first frame's size. It plays MC.爆炸音效4 if sound is on as fi reaches 1.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Tx19 extends Tx{
	Bitmap [] frames;
	public Tx19( Bitmap [] b,float xx, float yy, int z,int dd ) {
		frames = b;
		x = xx;
		y = yy;
		fi = z;
	 	w = frames[1].getWidth();
	 	h = frames[1].getHeight();
		n = dd;
		m=0;
	}

	@Override
	public void Render(Canvas g, MC mc) {
		Paint paint = new Paint();
		Tools.drawBitmap(g, frames[fi], x-w/2, y-h/2, paint);
		
	}
	@Override
	public void UpDate(MC mc){
		// The sound check follows the increment, so it fires on the first update only when built
		// with z of 0.
		fi++;
		if(fi==1){
			if(mc.sound_onOff){
				mc.playSounds(MC.爆炸音效4);
			}
		}
	}

	@Override
	public void Render_Menu(Canvas g, MC mc) {
	}

	@Override
	public void Render_qianghua(Canvas g, MC mc) {	
	}
}
