/*
 * Enemy that falls straight down at 4 px per frame, alternates two frames and fires one shot every
 * 51 frames. With hp 5 it can be destroyed by the screen-wide damage in upDate.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC1 extends NPC {
	Bitmap frames[]; 

	public NPC1(Bitmap _frames[], float _x, float _y) {
		frames = _frames;
		x = _x;
		y = _y;
		w = frames[1].getWidth();
		h = frames[1].getHeight();
		kw = w / 2f;
		kh = h / 2f;
		m = 1;
		fi = 1;
		hp = 5;       
		vx = 5;
		vy = 4;
		kind = 1;
	}

	public void Render_Di(Canvas g, MC mc) { 

	}

	public void Render_Tian(Canvas g, MC mc) {
		Paint paint = new Paint();
		Tools.drawBitmap(g, frames[fi], x - w / 2f, y - h
				/ 2f, paint);

	}

	public void Render_Hp(Canvas g, MC mc) {

	}

	public void upDate(MC mc) {
		// When mc.dabao is set and the enemy is below y 20, it loses 100 + zha*50 hp. That exceeds
		// its 5 hp, so it is always destroyed.
		if (mc.dabao)
			if (y > 20)
				hp = hp - (100 + mc.zha * 50);
		// Death adds 100 score, spawns effect 4 and sets m to -1. Movement below still runs this
		// frame.
		if (hp <= 0) {
			mc.num_fen.f = mc.num_fen.f + 100;
			mc.tx_m.createTX(4, x, y);
			m = -1;
		}

		fi++;
		if (fi > 1)
			fi = 0;
		y += vy; 
		t++;
		if (t > 50) { 
			mc.nzd_m.NPCZDcreate(1, x, y + 23, 10, 10);
			t = 0;
		}
	}

	public void Daoju(MC mc) {
		// There is a 20% chance (rdm 0..19) of a drop of kind 1 to 3, and a kind-4 drop is always
		// created.
		rdm = Math.abs(r6.nextInt() % 100);
		if (rdm < 20) {
			mc.dj_m.createDJ(Math.abs(r6.nextInt() % 3) + 1, (int) x,
					(int) y, 4, 3);
		}
		mc.dj_m.createDJ(4, (int) x, (int) y, 4, 3);

		
	}
}
