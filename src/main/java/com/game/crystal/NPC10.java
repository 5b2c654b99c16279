/*
 * Enemy with 50 hp driven by the state machine in m. It dives in, slows down, fires paired angled
 * volleys, then strafes sideways before looping back to the dive. Timer t paces each state and is
 * reset on every transition. Hitting 0 hp sets m to -1, which matches no case, so the enemy stops
 * moving.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC10 extends NPC {

	Bitmap frames[]; 

	public NPC10(Bitmap _frames[], float _x, float _y) {
		frames = _frames;
		x = _x;
		y = _y;
		fi = 1;
		w = frames[fi].getWidth();
		h = frames[fi].getHeight();
		kw = 56;
		kh = 24;
		m = 1;
		hp = 50;       
		vx = 2;
		vy = 2;
		kind = 10;
		t = 0;
		N_a = 0;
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
		if (mc.dabao)
			if (y > 20)
				hp = hp - (100 + mc.zha * 50);
		if (hp <= 0) {

			mc.num_fen.f = mc.num_fen.f + 100;
			mc.tx_m.createTX(5, x, y);
			m = -1;
		}

		fi++;
		// fi alternates between 1 and 2, and width and height were taken from frames[1].
		if (fi > 2)
			fi = 1;

		switch (m) {
		// State 1 dives at 4 px per frame (vy*2) until y passes 90.
		case 1: 
			y = y + vy * 2;
			N_a += 20;
			if (y > 90) {
				m = 2;
			}
			break;
		case 2:
			// State 2 descends 2 px per frame for 27 frames, because t must exceed 26.
			y = y + vy;
			N_a += 8;
			t++;
			if (t > 26) {
				t = 0;
				m = 3; 
			}
			break;
		case 3:
			y = y + vy;
			N_a += 20;
			t++;
			// Volleys of two mirrored shots fire at t = 10, 20 and 30, with the horizontal speed
			// narrowing from ±3 to ±1 on the last volley.
			if (t == 10) {
				mc.nzd_m.NPCZDcreate(4, x + 10, y + 25, 3, 4); 
				mc.nzd_m.NPCZDcreate(4, x - 10, y + 25, -3, 4); 
			}
			if (t == 20) {
				mc.nzd_m.NPCZDcreate(4, x + 10, y + 25, 3, 5);
				mc.nzd_m.NPCZDcreate(4, x - 10, y + 25, -3, 5);
			}
			if (t == 30) {
				mc.nzd_m.NPCZDcreate(4, x + 10, y + 25, 1, 5);
				mc.nzd_m.NPCZDcreate(4, x - 10, y + 25, -1, 5);
			}

			if (t > 30) {
				t = 0;
				m = 4;
			}
			break;
		case 4: 
			t++;
			if (t == 10) {
				mc.nzd_m.NPCZDcreate(4, x + 10, y + 25, 3, 4); 
				mc.nzd_m.NPCZDcreate(4, x - 10, y + 25, -3, 4); 
			}
			if (t == 20) {
				mc.nzd_m.NPCZDcreate(4, x + 10, y + 25, 3, 5);
				mc.nzd_m.NPCZDcreate(4, x - 10, y + 25, -3, 5);
			}
			if (t == 30) {
				mc.nzd_m.NPCZDcreate(4, x + 10, y + 25, 1, 5);
				mc.nzd_m.NPCZDcreate(4, x - 10, y + 25, -1, 5);
			}

			N_a += 8;
			y = y + vy / 2;
			// This state exits once t exceeds 20 or y passes 300, so the t = 30 volley above does
			// not fire in state 4. The strafe heads right from the left part of the screen (x <
			// 160) and left otherwise.
			if (t > 20 || y > 300) {
				if (x < 160) {  
					t = 0;
					m = 5; 
				}

				if (x >= 160) { 
					t = 0;
					m = 6; 
				}
			}
			break;

		case 5: 
			t++;
			if (t == 10) {
				mc.nzd_m.NPCZDcreate(4, x + 10, y + 25, 3, 4); 
				mc.nzd_m.NPCZDcreate(4, x - 10, y + 25, -3, 4); 
			}
			if (t == 20) {
				mc.nzd_m.NPCZDcreate(4, x + 10, y + 25, 3, 5);
				mc.nzd_m.NPCZDcreate(4, x - 10, y + 25, -3, 5);
			}
			if (t == 30) {
				mc.nzd_m.NPCZDcreate(4, x + 10, y + 25, 1, 5);
				mc.nzd_m.NPCZDcreate(4, x - 10, y + 25, -1, 5);
			}

			N_a += 8;
			// State 5 moves right 2 px and up 0.5 px per frame and reverses past x 300. Because
			// the t > 50 check runs last, it wins when both hold, sending the enemy back to the
			// dive.
			x += vx;
			y -= vy / 4;
			if (x > 300) {
				t = 0;
				m = 6; 
			}
			if (t > 50) {
				t = 0;
				m = 1;
			}
			break;
		case 6:
			t++;
			if (t == 10) {
				mc.nzd_m.NPCZDcreate(4, x + 10, y + 25, 3, 4);
				mc.nzd_m.NPCZDcreate(4, x - 10, y + 25, -3, 4);
			}
			if (t == 20) {
				mc.nzd_m.NPCZDcreate(4, x + 10, y + 25, 3, 5);
				mc.nzd_m.NPCZDcreate(4, x - 10, y + 25, -3, 5);
			}
			if (t == 30) {
				mc.nzd_m.NPCZDcreate(4, x + 10, y + 25, 1, 5);
				mc.nzd_m.NPCZDcreate(4, x - 10, y + 25, -1, 5);
			}

			N_a += 8;
			x -= vx;
			y -= vy / 4;
			// State 6 mirrors state 5, moving left and turning back to state 5 below x 35.
			if (x < 35) {
				t = 0;
				m = 5; 
			}
			if (t > 50) {
				t = 0;
				m = 1;
			}
			break;

		}
	}

	public void Daoju(MC mc) {
		rdm = Math.abs(r6.nextInt() % 100);
		if (rdm < 20) {
			mc.dj_m.createDJ(Math.abs(r6.nextInt() % 3) + 1, (int) x,
					(int) y, 4, 3);
		}
		// Same drop logic as NPC1, except the guaranteed kind-4 drop passes -4 where NPC1 passes
		// 4.
		mc.dj_m.createDJ(4, (int) x, (int) y, -4, 3);

	}
}
