/*
 * Plays a twelve-frame animation whose bitmaps it loads itself from drawable resources into slots
 * 1 to 12 of frames, leaving slot 0 unused. UpDate advances fi by one per call, and Render draws
 * frames[fi] only while fi is between 1 and 12. When fi reaches 13 all twelve bitmaps are
 * recycled, the same point at which Render stops drawing.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * @类描述：喷火效果
 * 
 */
public class Tx11 extends Tx{
	Bitmap [] frames=new Bitmap[25];
	public Tx11( float xx, float yy, int z,int dd ) {
		frames[1]=Tools.readBitMap(MC.context, R.drawable.tx_penhuo_1);
		frames[2]=Tools.readBitMap(MC.context, R.drawable.tx_penhuo_2);
		frames[3]=Tools.readBitMap(MC.context, R.drawable.tx_penhuo_3);
		frames[4]=Tools.readBitMap(MC.context, R.drawable.tx_penhuo_4);
		frames[5]=Tools.readBitMap(MC.context, R.drawable.tx_penhuo_5);
		frames[6]=Tools.readBitMap(MC.context, R.drawable.tx_penhuo_6);
		frames[7]=Tools.readBitMap(MC.context, R.drawable.tx_penhuo_7);
		frames[8]=Tools.readBitMap(MC.context, R.drawable.tx_penhuo_8);
		frames[9]=Tools.readBitMap(MC.context, R.drawable.tx_penhuo_9);
		frames[10]=Tools.readBitMap(MC.context, R.drawable.tx_penhuo_10);
		frames[11]=Tools.readBitMap(MC.context, R.drawable.tx_penhuo_11);
		frames[12]=Tools.readBitMap(MC.context, R.drawable.tx_penhuo_12);
		x = xx;
	 	y = yy;
	 	// w and h come from the first frame only; Render ignores them and centres each frame on
	 	// its own width.
	 	w=frames[1].getWidth();
	 	h=frames[1].getHeight();
		fi = z;
		n=dd;
	}

	@Override
	public void Render(Canvas g, MC mc) {
		Paint paint = new Paint();
		if(fi>0&&fi<13){
			// The frame is centred horizontally on x, but y is its top edge, not its middle.
			Tools.drawBitmap(g, frames[fi], x-frames[fi].getWidth()/2, y, paint);
		}
	}
	@Override
	public void UpDate(MC mc){
		fi++;
		if(fi==13){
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
		}
	}

	@Override
	public void Render_Menu(Canvas g, MC mc) {
	}

	@Override
	public void Render_qianghua(Canvas g, MC mc) {	
	}
}
