/*
 * A small enemy with 1 hp that falls at a fixed random speed, alternates frames 1 and 2, and on
 * death adds score and effect kind 3.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC21 extends NPC{
	Bitmap[] images;
	public NPC21(Bitmap[] images, float x, float y) {
		this.images = images;
		this.x = x;
		this.y = y;
		fi = 1;
		// Size comes from images[1] because fi starts at 1.
		w = images[fi].getWidth();
		h = images[fi].getHeight();
		kw = 24;
		kh = 18;
		hp = 1.0f;
		vx = 5;
		// The speed is 5–12, chosen once here.
		vy = Math.abs(r1.nextInt() % 8)+5;
		kind = 21;
	}

	@Override
	public void Render_Hp(Canvas canvas, MC mc) {
	}

	@Override
	public void Render_Di(Canvas canvas, MC mc) {
	}

	@Override
	public void Render_Tian(Canvas canvas, MC mc) {

		Paint paint = new Paint();	
		Tools.drawBitmap(canvas, images[fi],x - w/2,
				y - h/2, paint);
	}

	@Override
	public void upDate(MC mc) {
		
		
		if (mc.dabao) {
			if (y > 20) {
				hp -= 100;
			}
		}
		if(hp <= 0){
			mc.num_fen.f += 100;
			mc.tx_m.createTX(3,x, y);
			m = -1;
		}
		//只放下
		y += vy;
		fi++;
		if (fi > 2) {
			fi = 1;
		}

	}

	@Override
	public void Daoju(MC mc) {
		// There is a one in five chance of an extra item of kind 1–3; a kind 4 item always drops,
		// and both move at (4, 3).
		rdm = Math.abs(r6.nextInt() % 100);
		if (rdm < 20) {
			mc.dj_m.createDJ(Math.abs(r6.nextInt() % 3) + 1, (int)x, (int)y, 4, 3);
		}
		mc.dj_m.createDJ(4, (int)x, (int)y, 4, 3);
	}



}
