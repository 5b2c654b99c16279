/*
 * Ten-frame sprite that moves by (vx, vy) each update and draws frame fi centred on (x, y). The
 * counter t advances fi. Once fi passes 10, Render matches no case and draws nothing, and UpDate
 * puts x back at 400 before each move. It uses Kind 1, and kw and kh are half the first frame's
 * size.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Nzd12 extends Nzd {

	Bitmap frame1;
	Bitmap frame2;
	Bitmap frame3;
	Bitmap frame4;
	Bitmap frame5;
	Bitmap frame6;
	Bitmap frame7;
	Bitmap frame8;
	Bitmap frame9;
	Bitmap frame10;

	public Nzd12(Bitmap _im1, Bitmap _im2, Bitmap _im3,
			Bitmap _im4, Bitmap _im5, Bitmap _im6, Bitmap _im7, Bitmap _im8,
			Bitmap _im9, Bitmap _im10, float _x, float _y, float _vx, float _vy) {

		frame1 = _im1;
		frame2 = _im2;
		frame3 = _im3;
		frame4 = _im4;
		frame5 = _im5;
		frame6 = _im6;
		frame7 = _im7;
		frame8 = _im8;
		frame9 = _im9;
		frame10 = _im10;
		x = _x;
		y = _y;
		vx = _vx;
		vy = _vy;

		w = frame1.getWidth();
		h = frame1.getHeight();
		kw = w / 2;
		kh = h / 2;

		fi = 1;

		Kind = 1;

	}

	public void Render(Canvas g, MC mc) {

		Paint P = new Paint();

		switch (fi) {
		case 1:
			Tools.drawBitmap(g, frame1, x - frame1.getWidth() / 2, y - frame1.getHeight()/2,
					P);
			break;
		case 2:
			Tools.drawBitmap(g, frame2, x - frame2.getWidth() / 2, y - frame2.getHeight()/2,
					P);
			break;
		case 3:
			Tools.drawBitmap(g, frame3, x - frame3.getWidth() / 2, y - frame3.getHeight()/2,
					P);
			break;
		case 4:
			Tools.drawBitmap(g, frame4, x - frame4.getWidth() / 2, y - frame4.getHeight()/2,
					P);
			break;
		case 5:
			Tools.drawBitmap(g, frame5, x - frame5.getWidth() / 2, y - frame5.getHeight()/2,
					P);
			break;

		case 6:
			Tools.drawBitmap(g, frame6, x - frame6.getWidth() / 2, y - frame6.getHeight()/2,
					P);
			break;
		case 7:
			Tools.drawBitmap(g, frame7, x - frame7.getWidth() / 2, y - frame7.getHeight()/2,
					P);
			break;
		case 8:
			Tools.drawBitmap(g, frame8, x - frame8.getWidth() / 2, y - frame8.getHeight()/2,
					P);
			break;
		case 9:
			Tools.drawBitmap(g, frame9, x - frame9.getWidth() / 2, y - frame9.getHeight()/2,
					P);
			break;
		case 10:
			Tools.drawBitmap(g, frame10, x - frame10.getWidth() / 2, y - frame10.getHeight()/2,
					P);
			break;
		}

	}

	
	public void UpDate(MC mc) {

		// t starts at 0, so the first advance comes on the third update and later ones on every
		// second update: fi becomes 2, 3 and 4 on updates 3, 5 and 7.
		t++;
		
		// advance one frame every two updates
		if(t>2)
		{fi++;
		 t = 1;}
		
		// fi reaches 11 on the 21st update. From then on, each update sets x to 400 and then adds
		// vx, so x ends at 400 + vx.
		if (fi > 10)
			x = 400;

		x += vx;
		y += vy;
	}

}
