/*
 * Shows six caller-supplied bitmaps in turn, centring each on x and y by its own size, and
 * advances one frame every third update. When fi steps to 7, which happens once, it sets
 * mc.pl.pl_m to 3 and zeroes mc.pl.back_1_m_t. From then on Render draws nothing, since only fi 1
 * to 6 match a case.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 六帧特效
 * 
 */
public class Tx14 extends Tx {
	Bitmap frame1;
	Bitmap frame2;
	Bitmap frame3;
	Bitmap frame4;
	Bitmap frame5;
	Bitmap frame6;

	public Tx14(Bitmap bitmap1, Bitmap bitmap2,
			Bitmap bitmap3, Bitmap bitmap4, Bitmap bitmap5, Bitmap bitmap6,
			float xx, float yy, int z, int dd) {
		frame1 = bitmap1;
		frame2 = bitmap2;
		frame3 = bitmap3;
		frame4 = bitmap4;
		frame5 = bitmap5;
		frame6 = bitmap6;
		x = xx;
		y = yy;
		w = frame1.getWidth();
		h = frame1.getHeight();
		fi = z;
		n = dd;
		m = 0;
	}

	@Override
	public void Render(Canvas g, MC mc) {
		Paint paint = new Paint();
		switch (fi) {
		case 1:
			Tools.drawBitmap(g, frame1, x-frame1.getWidth()/2, y-frame1.getHeight()/2, paint);
			break;
		case 2:
			Tools.drawBitmap(g, frame2, x-frame2.getWidth()/2, y-frame2.getHeight()/2, paint);
			break;
		case 3:
			Tools.drawBitmap(g, frame3, x-frame3.getWidth()/2, y-frame3.getHeight()/2, paint);
			break;
		case 4:
			Tools.drawBitmap(g, frame4, x-frame4.getWidth()/2, y-frame4.getHeight()/2, paint);
			break;
		case 5:
			Tools.drawBitmap(g, frame5, x-frame5.getWidth()/2, y-frame5.getHeight()/2, paint);
			break;
		case 6:
			Tools.drawBitmap(g, frame6, x-frame6.getWidth()/2, y-frame6.getHeight()/2, paint);
			break;
		}
	}

	@Override
	public void UpDate(MC mc) {
		m++;
		// m runs 1, 2, 3 before resetting, so starting from fi 1 the step to 7 happens on the
		// eighteenth call.
		if(m>2){
			m=0;
			fi++;			
			if(fi==7){	
				mc.pl.pl_m=3;
				mc.pl.back_1_m_t=0;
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
