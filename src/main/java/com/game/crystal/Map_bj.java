/*
 * Draws a background image repeated down the screen and scrolls it: upData moves scrollY down on
 * each update and wraps it, and Render tiles the image for the current level starting from
 * scrollY.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Map_bj {

	Bitmap[] bg_im;
	int scrollY;
	int scrollSpeed;

	public Map_bj(Bitmap[] _im) {
		bg_im = _im;
		scrollY = -MC.KF_SH;
		scrollSpeed = 3;
	}

	public void Render(Canvas g, MC mc) {
		Paint paint = new Paint();
		if(mc.level==0){
			// Level 0 reuses image 1. With an 800-pixel image and KF_SH of 800, the loop draws
			// 800/800 + 2 = 3 copies, at scrollY, scrollY+800 and scrollY+1600.
			for (int i = 0; i < bg_im[1].getHeight() / MC.KF_SH + 2; i++) {
				Tools.drawBitmap(g, bg_im[1], 0, scrollY
						+ bg_im[1].getHeight() * i, paint);
			}
			return;
		}
		for (int i = 0; i < bg_im[mc.level].getHeight() / MC.KF_SH + 2; i++) {
			Tools.drawBitmap(g, bg_im[mc.level], 0, scrollY
					+ bg_im[mc.level].getHeight() * i, paint);
		}
	}

	public void upData(MC mc) {
		if (mc.canvasIndex == MC.Loading界面) {
			scrollY += scrollSpeed * 2;
		} else
			scrollY += scrollSpeed;
		// Once scrollY reaches 0 it jumps back by one image height; the copies repeat every image
		// height, so the picture looks unchanged.
		if (scrollY >= 0) {
			if (mc.level == 0)
				scrollY = -bg_im[1].getHeight();
			else
				scrollY = -bg_im[mc.level].getHeight();
		}
	}
}
