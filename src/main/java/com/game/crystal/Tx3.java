/*
 * Steps through a bitmap array by one frame per update and draws the current frame centred on its
 * position, with its size taken from frames[1].
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Tx3 extends Tx{

	Bitmap[] frames;
	public Tx3(Bitmap[] i,float fx,float fy,int f,int t){
		frames=i;
		x=fx;
		y=fy;
		w=frames[1].getWidth();
		h=frames[1].getHeight();
		fi=f;
		n=t;
	}
	public void Render(Canvas canvas, MC mc) {
		Paint p = new Paint();
		// There is no bounds check, so fi must index frames.
		Tools.drawBitmap(canvas, frames[fi], x-w/2, y-h/2, p);
	}
	@Override
	public void UpDate(MC mc) {
	  fi++;
	}
	@Override
	public void Render_Menu(Canvas canvas, MC mc) {
	}
	@Override
	public void Render_qianghua(Canvas canvas, MC mc) {
	}
	
	

}
