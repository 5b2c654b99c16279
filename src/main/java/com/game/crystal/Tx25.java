/*
 * Draws one supplied bitmap centred on x and y and increments fi each update, playing MC.吃护盾 when
 * sound is on.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Tx25 extends Tx {
	Bitmap image;

	public Tx25(Bitmap bitmap, float x, float y,
			int frameIndex, int total) {
		image = bitmap;
		this.x = x;
		this.y = y;
		fi = frameIndex;
		w = image.getWidth();
		h = image.getHeight();
		n = total;
		m = 0;
	}

	@Override
	public void Render(Canvas g, MC mc) {
		Paint paint = new Paint();
		Tools.drawBitmap(g, image, x-w/2, y-h/2, paint);
	}

	@Override
	public void Render_Menu(Canvas g, MC mc) {
	}

	@Override
	public void UpDate(MC mc) {
		// Because the test precedes fi++, an effect built with frameIndex 1 sounds on its first
		// update.
		if (fi == 1) {
			if (mc.sound_onOff) {
				mc.playSounds(MC.吃护盾);
			}
		}
		fi++;
	}

	@Override
	public void Render_qianghua(Canvas g, MC mc) {	
	}
}
