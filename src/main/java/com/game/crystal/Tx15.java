/*
 * Loads sixteen bitmaps from drawable resources into slots 1 to 16 and plays them as a centred
 * animation, one frame per update. A sound plays, when mc.sound_onOff is set, on the update that
 * moves fi to 1, so it sounds only if the effect starts with fi below 1. Render draws fi 1 to 15.
 * When fi reaches 16 all sixteen bitmaps are recycled, and Render no longer touches them from that
 * point.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 玩家死亡特效
 * 
 */
public class Tx15 extends Tx {
	Bitmap[] frames = new Bitmap[20];

	public Tx15(float xx, float yy, int z, int dd) {
		frames[1] = Tools.readBitMap(MC.context,
				R.drawable.tx_pl_over_01);
		frames[2] = Tools.readBitMap(MC.context,
				R.drawable.tx_pl_over_02);
		frames[3] = Tools.readBitMap(MC.context,
				R.drawable.tx_pl_over_03);
		frames[4] = Tools.readBitMap(MC.context,
				R.drawable.tx_pl_over_04);
		frames[5] = Tools.readBitMap(MC.context,
				R.drawable.tx_pl_over_05);
		frames[6] = Tools.readBitMap(MC.context,
				R.drawable.tx_pl_over_06);
		frames[7] = Tools.readBitMap(MC.context,
				R.drawable.tx_pl_over_07);
		frames[8] = Tools.readBitMap(MC.context,
				R.drawable.tx_pl_over_08);
		frames[9] = Tools.readBitMap(MC.context,
				R.drawable.tx_pl_over_09);
		frames[10] = Tools.readBitMap(MC.context,
				R.drawable.tx_pl_over_10);
		frames[11] = Tools.readBitMap(MC.context,
				R.drawable.tx_pl_over_11);
		frames[12] = Tools.readBitMap(MC.context,
				R.drawable.tx_pl_over_12);
		frames[13] = Tools.readBitMap(MC.context,
				R.drawable.tx_pl_over_13);
		frames[14] = Tools.readBitMap(MC.context,
				R.drawable.tx_pl_over_14);
		frames[15] = Tools.readBitMap(MC.context,
				R.drawable.tx_pl_over_15);
		frames[16] = Tools.readBitMap(MC.context,
				R.drawable.tx_pl_over_16);
		x = xx;
		y = yy;
		fi = z;
		// Every frame is centred using the first frame's size, so a frame of another size is not
		// centred exactly.
		w = frames[1].getWidth();
		h = frames[1].getHeight();
		n = dd;
		m = 0;
	}

	@Override
	public void Render(Canvas g, MC mc) {
		Paint paint = new Paint();
		if (fi > 0 && fi < 16) {
			Tools.drawBitmap(g, frames[fi], x-w/2, y-h/2, paint);
		}
	}

	@Override
	public void UpDate(MC mc) {
		fi++;
		// The check follows the increment, so an effect built with z of 0 plays the sound on its
		// first update.
		if (fi == 1) {
			if (mc.sound_onOff) {
				mc.playSounds(MC.爆炸音效3);
			}
		}
		if (fi == 16) {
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
		}
	}

	@Override
	public void Render_Menu(Canvas g, MC mc) {
	}

	@Override
	public void Render_qianghua(Canvas g, MC mc) {	
	}
}
