/*
 * Plays a nine-frame animation loaded from drawable resources into slots 1 to 9 and lowers
 * mc.hp_now while mc.pl overlaps it. UpDate advances fi once per call. Render draws only for fi 1
 * to 9, centred on x and y. The bitmaps are recycled exactly when fi reaches 10, after which
 * nothing draws. The hit test keeps running on every update whatever fi is.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Tx12 extends Tx{
	Bitmap [] frames=new Bitmap[25];
	float halfWidth;
	float height;
	
	public Tx12( float xx, float yy, int z,int dd ) {
		frames[1]=Tools.readBitMap(MC.context, R.drawable.tx_penhuo_13);
		frames[2]=Tools.readBitMap(MC.context, R.drawable.tx_penhuo_14);
		frames[3]=Tools.readBitMap(MC.context, R.drawable.tx_penhuo_15);
		frames[4]=Tools.readBitMap(MC.context, R.drawable.tx_penhuo_16);
		frames[5]=Tools.readBitMap(MC.context, R.drawable.tx_penhuo_17);
		frames[6]=Tools.readBitMap(MC.context, R.drawable.tx_penhuo_18);
		frames[7]=Tools.readBitMap(MC.context, R.drawable.tx_penhuo_19);
		frames[8]=Tools.readBitMap(MC.context, R.drawable.tx_penhuo_20);
		frames[9]=Tools.readBitMap(MC.context, R.drawable.tx_penhuo_21);
		x = xx;
	 	y = yy;
	 	fi = z;
		n=dd;
		// getWidth()/2 is integer division done before widening to float, so an 81-pixel frame
		// gives 40, not 40.5.
		halfWidth=frames[1].getWidth()/2;
		height=frames[1].getHeight();
	}

	@Override
	public void Render(Canvas g, MC mc) {
		Paint paint = new Paint();
		if(fi>0&&fi<10){
			// height is the first frame's height, so every frame is centred vertically as if it
			// had that height.
			Tools.drawBitmap(g, frames[fi], x-frames[fi].getWidth()/2, y-height/2, paint);
		}
	}
	@Override
	public void UpDate(MC mc){
		fi++;
		if(fi==10){
			Tools.bitmapRecycle(frames[1]);
			Tools.bitmapRecycle(frames[2]);
			Tools.bitmapRecycle(frames[3]);
			Tools.bitmapRecycle(frames[4]);
			Tools.bitmapRecycle(frames[5]);
			Tools.bitmapRecycle(frames[6]);
			Tools.bitmapRecycle(frames[7]);
			Tools.bitmapRecycle(frames[8]);
			Tools.bitmapRecycle(frames[9]);
		}
		// The hit box is halfWidth/2 wide, which is a quarter of the frame width: an 80-pixel frame
		// gives 20. Damage is applied on every update while the player overlaps it.
		if(Tools.isHit_Float(x, y, halfWidth/2, height, mc.pl.x, mc.pl.y, mc.pl.kw, mc.pl.kh)){
			mc.hp_now-=5;
		}
	}

	@Override
	public void Render_Menu(Canvas g, MC mc) {
	}

	@Override
	public void Render_qianghua(Canvas g, MC mc) {	
	}
}
