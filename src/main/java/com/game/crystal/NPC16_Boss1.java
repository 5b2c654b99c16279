/*
 * Runs the first boss as a state machine in m. It descends, idles, then alternates between volleys
 * and a random choice among a bullet pattern, a dive and a climb. Every update it also steers
 * horizontally relative to the player and stays inside the screen width. On death it saves level
 * progress and a star rating before setting m to -1.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

public class NPC16_Boss1 extends NPC {
	Bitmap[] im;
	/**
	 * roll holds the last draw from state 4, from 1 to 100, and selects attacks in states 3 and 5.
	 * It is 0 until the first draw.
	 */
	int roll;
	/**
	 * fi_t counts updates between frame steps in state 5.
	 */
	int fi_t;

	public NPC16_Boss1(Bitmap[] _im, float _x, float _y) {
		// -----------------------------------------------------------------------------
		// \u6784\u9020\u65b9\u6cd5
		// -----------------------------------------------------------------------------
		im = _im;
		x = _x;
		y = _y;
		w = im[0].getWidth();
		h = im[0].getHeight();
		kw = w / 2.0f;
		kh = h / 2.0f;
		m = 1;
		fi = 1;
		hp = 1600.0f;
		vx = 3.0f;
		vy = 5.0f;
		kind = 16;
		fi_t = 0;
	}

	public void Render_Di(Canvas g, MC mc) {
	}

	public void Render_Tian(Canvas g, MC mc) {

		Paint paint = new Paint();

		{
			Tools.drawBitmap(g, im[0], (x - im[0].getWidth() / 2),
					(y - im[0].getHeight() / 2), paint);
		}

	}

	public void Render_Hp(Canvas g, MC mc) {
		Paint paint = new Paint();

		Tools.drawBitmap(g, mc.ui.uiImages[12], 46, 0, paint);
		// The bar width is hp * 387 / 1600, so 800 hp gives 193 pixels (193.5 truncated) and full
		// hp gives 387.
		Tools.paintImage_Int(g, mc.ui.uiImages[13], 46, 0, 0, 0,
				(int) (hp * 387 / 1600), 21, paint);
	}

	public void upDate(MC mc) {
		float jiao=(float) Math.atan2((mc.pl.x - x), (y - mc.pl.y));
		N_a = (float) (jiao * 180 / 3.14159) - 180;

		// Each dabao hit costs 100 plus 50 per zha, and it also lowers left_hp and right_hp by
		// 100.
		if (mc.dabao && y > 20) {
			hp = hp - 100 - mc.zha * 50;
			left_hp-=100;
			right_hp-=100;

		}
		if (hp <= 0) {
			mc.num_fen.f += 100;
			mc.tx_m.createTX(8, x, y);

			mc.xuanguan[mc.level] = 1;
			// Every xuanguan entry is saved under keys a0, a1 and so on, not only the current
			// level.
			for (int b = 0; b < mc.xuanguan.length; b++) {
				Tools.setPreference(mc.mid, "a" + b, mc.xuanguan[b]);
			}
			Log.v("out", "sssssssssssss");
			// Stars come from remaining player health: 90 percent or more gives 3, 60 to under 90
			// gives 2, and 30 to under 60 gives 1. Below 30, hp_star keeps its previous value.
			if (mc.hp_now / mc.hp_full * 100 >= 90) {
				mc.hp_star = 3;
			}
			if (mc.hp_now / mc.hp_full * 100 >= 60
					&& mc.hp_now / mc.hp_full * 100 < 90) {
				mc.hp_star = 2;
			}
			if (mc.hp_now / mc.hp_full * 100 >= 30
					&& mc.hp_now / mc.hp_full * 100 < 60) {
				mc.hp_star = 1;
			}
			// The best rating is kept in hp_star_1 and saved only when this run equals or beats
			// it.
			if (mc.hp_star >= mc.hp_star_1) {
				mc.hp_star_1 = mc.hp_star;
				Tools.setPreference(MID.mid, "hp_star_1", mc.hp_star_1);
			}
			m = -1;
		}
		// Outside states 3 and 5 it steps away while the horizontal gap is under half its width
		// plus half the player's kw. In those attack states it closes in until within 7.
		if (m != 3 && m != 5) {
			if (Math.abs(x - mc.pl.x) < w / 2.0f + mc.pl.kw / 2.0f) {
				if (x > mc.pl.x) {
					x += vx;
				} else if (x < mc.pl.x) {
					x -= vx;
				}
			}
		}
		if (m == 3 || m == 5) {
			if (Math.abs(x - mc.pl.x) > 7) {
				if (x > mc.pl.x) {
					x -= vx;
				} else if (x < mc.pl.x) {
					x += vx;
				}
			}
		}

		// It is pushed back one vx step when its centre comes within half a width of either screen
		// edge.
		if (x < w / 2.0f) {
			x += vx;
		}
		if (x > MC.KF_SW - w / 2.0f) {
			x -= vx;
		}

		switch (m) {
		case 1:

			y = y + vy;
			// It enters at 5 per update until y passes 150. State 2 then waits until t beats a
			// threshold redrawn each update, from 50 to 109.
			if (y > 150) {
				t = 0;
				m = 2;
			}
			break;

		case 2:

			t++;
			if (t > Math.abs(r2.nextInt() % 60) + 50) {
				t = 0;
				m = 3;
			}
			break;
		case 3:

			t++;
			// It fires only when t is past 30 and a multiple of 8, that is at 32 and 40. A roll
			// above 88 gives four type-3 shots. A roll below 88, including 0 before the first
			// draw, launches two NPC 19.
			if (t > 30) {
				if ((t % 8) == 0) {
					if (roll > 88) {
						mc.nzd_m
								.NPCZDcreate(3, x + 45, y + 45, 0.8f, 8);
						mc.nzd_m.NPCZDcreate(3, x + 45, y + 45, -0.8f, 8);
						mc.nzd_m
								.NPCZDcreate(3, x - 41, y + 45, 0.8f, 8);
						mc.nzd_m.NPCZDcreate(3, x - 41, y + 45, -0.8f, 8);

					}
					if (roll < 88) {
						mc.playSounds(MC.导弹音效);

						mc.nm.createNPC(19, x - 40, y + 60);
						mc.nm.createNPC(19, x + 40, y + 60);

					}

				}

			}
			// At t 45, a draw from 1 to 29 (29 percent) restarts the count for another volley.
			// Otherwise the next update goes to state 4.
			if (t == 45) {
				sj = Math.abs(r1.nextInt() % 100) + 1;
				if (sj < 30) {
					t = 0;
				}

			}
			if (t > 45) {
				t = 0;
				m = 4;

			}
			break;
		case 4:

			// A roll of 1-25 starts the state 5 pattern at fi 11, 26-50 dives in state 6, 51-75
			// climbs in state 7, and 76-100 repeats the volley in state 3.
			roll = Math.abs(r3.nextInt() % 100) + 1;
			if (roll > 0 && roll <= 25) {
				fi = 11;
				m = 5;
			}
			if (roll > 25 && roll <= 50) {
				fi = 14;
				m = 6;
			}
			if (roll > 50 && roll <= 75) {
				fi = 6;
				m = 7;
			}
			if (roll > 75 && roll <= 100) {
				fi = 6;
				m = 3;
			}

			break;

		case 5:
			fi_t++;
			t++;

			// fi advances every second update, and shots are checked only on that update, so each
			// fi value fires at most once. Running fi from 11 past 30 takes about 40 updates.
			if (fi_t > 2) {
				fi++;

				fi_t = 1;
			}
			if (fi_t == 1) {
				// Here roll is 1 to 25, split into five bands of 5: two fixed fans as fi runs 16
				// to 24, an aimed pair when t is a multiple of 6, aimed shots on even fi, and type
				// 13 from fi 21 to 25.
				if (roll > 0 && roll <= 5) {

					switch (fi) {
					case 16:
						mc.nzd_m.NPCZDcreate(1, x, y + 70, 6, 6);
						break;
					case 17:
						mc.nzd_m.NPCZDcreate(1, x, y + 70, 5, 6);
						break;
					case 18:
						mc.nzd_m.NPCZDcreate(1, x, y + 70, 4, 6);
						break;
					case 19:
						mc.nzd_m.NPCZDcreate(1, x, y + 70, 3, 6);
						break;
					case 20:
						mc.nzd_m.NPCZDcreate(1, x, y + 70, 0, 6);
						break;
					case 21:
						mc.nzd_m.NPCZDcreate(1, x, y + 70, -3, 6);
						break;
					case 22:
						mc.nzd_m.NPCZDcreate(1, x, y + 70, -4, 6);
						break;
					case 23:
						mc.nzd_m.NPCZDcreate(1, x, y + 70, -5, 6);
						break;
					case 24:
						mc.nzd_m.NPCZDcreate(1, x, y + 70, -6, 6);
						break;
					}
				}

				if (roll > 5 && roll <= 10) {

					switch (fi) {
					case 16:
						mc.nzd_m.NPCZDcreate(1, x, y + 70, -4, 4);
						break;
					case 17:
						mc.nzd_m.NPCZDcreate(1, x, y + 70, -3, 4);
						break;
					case 18:
						mc.nzd_m.NPCZDcreate(1, x, y + 70, -2, 4);
						break;
					case 19:
						mc.nzd_m.NPCZDcreate(1, x, y + 70, -1, 4);
						break;
					case 20:
						mc.nzd_m.NPCZDcreate(1, x, y + 70, 0, 4);
						break;
					case 21:
						mc.nzd_m.NPCZDcreate(1, x, y + 70, 1, 4);
						break;
					case 22:
						mc.nzd_m.NPCZDcreate(1, x, y + 70, 2, 4);
						break;
					case 23:
						mc.nzd_m.NPCZDcreate(1, x, y + 70, 3, 4);
						break;
					case 24:
						mc.nzd_m.NPCZDcreate(1, x, y + 70, 4, 4);
						break;

					}
				}
				if (t % 6 == 0) {
					if (roll > 10 && roll <= 15) {
						mc.nzd_m.NPCZDcreate(2, x - 20, y + 47,
								(mc.pl.x - x) / 25, (mc.pl.y - y) / 25);
						mc.nzd_m.NPCZDcreate(2, x + 20, y + 47,
								(mc.pl.x - x) / 25, (mc.pl.y - y) / 25);
					}
				}
				if (roll > 15 && roll <= 20) {
					switch (fi) {
					case 16:
						mc.playSounds(MC.导弹音效);
						// Dividing by 30 makes each aimed shot reach the player's current position
						// after 30 updates.
						mc.nzd_m.NPCZDcreate(12, x, y + 25,
								(mc.pl.x - x) / 30, (mc.pl.y - y) / 30);
						break;
					case 18:
						mc.playSounds(MC.导弹音效);
						mc.nzd_m.NPCZDcreate(12, x, y + 25,
								(mc.pl.x - x) / 30, (mc.pl.y - y) / 30);
						break;
					case 20:
						if (mc.sound_onOff) {
							mc.playSounds(MC.导弹音效);
						}
						mc.nzd_m.NPCZDcreate(1, x, y + 25,
								(mc.pl.x - x) / 30, (mc.pl.y - y) / 30);
						break;
					case 22:
						if (mc.sound_onOff) {
							mc.playSounds(MC.导弹音效);
						}
						mc.nzd_m.NPCZDcreate(12, x, y + 25,
								(mc.pl.x - x) / 30, (mc.pl.y - y) / 30);
						break;
					case 24:
						mc.playSounds(MC.导弹音效);
						mc.nzd_m.NPCZDcreate(1, x, y + 25,
								(mc.pl.x - x) / 30, (mc.pl.y - y) / 30);
						break;

					}
				}
				if (roll > 20 && roll <= 25) {
					switch (fi) {
					case 21:
						mc.mp_zd5_jiguang.start();
						mc.nzd_m.NPCZDcreate(13, x, y - 480 * 0.5f, 0,
								533.0f);
						break;
					case 22:
						mc.mp_zd5_jiguang.start();
						mc.nzd_m.NPCZDcreate(13, x, y - 480 * 0.5f, 0,
								533.0f);
						break;
					case 23:
						mc.mp_zd5_jiguang.start();
						mc.nzd_m.NPCZDcreate(13, x, y - 480 * 0.5f, 0,
								533.0f);
						break;
					case 24:
						mc.mp_zd5_jiguang.start();
						mc.nzd_m.NPCZDcreate(13, x, y - 480 * 0.5f, 0,
								533.0f);
						break;
					case 25:
						mc.mp_zd5_jiguang.start();
						mc.nzd_m.NPCZDcreate(13, x, y - 480 * 0.5f, 0,
								533.0f);
						break;

					}

				}
			}

			// After fi passes 30, the frame resets to 1 and state 4 draws a new attack.
			if (fi > 30) {
				fi = 1;
				t = 0;
				m = 4;
			}

			break;
		case 6:
			y = y + vy;

			// States 6 and 7 move at vy until y passes 200 or falls below 80, then return to state
			// 4 with fi set to 6.
			if (y > 200) {
				fi = 6;

				m = 4;
			}
			break;
		case 7:

			y = y - vy;
			if (y < 80) {
				fi = 6;
				m = 4;
			}
			break;
		}

	}

	public void Daoju(MC mc) {

	}
}
