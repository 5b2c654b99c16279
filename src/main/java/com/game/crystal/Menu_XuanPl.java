/*
 * Runs the character-select screen: it loads its bitmaps, slides a title, panel and window into
 * place, and carousels three character portraits, with the chosen one centred at x 240. The game
 * loop calls upDate once per frame and then Render, and the touch handlers feed it input. Shared
 * state lives in MC. Kind_pl (1 to 3) picks the character, and the slotX and scale fields animate
 * toward the layout for that value. Horizontal swipes change Kind_pl, the start button moves to
 * the Load screen through Reset, and the back button returns to the main menu.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Menu_XuanPl {
	Bitmap images[];
	int fadeIn;
	int titleY;
	int panelY;
	int windowY;
	ImageButton menu_chuji;
	/**
	 * Counts frames since the last accepted touch, capped at 3. Touch handlers act only when it
	 * equals 3, which debounces taps.
	 */
	int touchReady;
	MC game;
	/**
	 * X of the most recent press below y 560, compared with the release x in onTouch_Up to detect
	 * a swipe.
	 */
	float px_down_25;
	float pressUpX;
	/**
	 * Centre x of the three portraits (playerb1..3). 240 is the centred slot, 80 is the left slot
	 * and 400 is the right slot. Positions move in steps of 10, so the exact comparisons with 240
	 * elsewhere still match.
	 */
	float slotX1 = 240;
	float slotX2 = 400;
	float slotX3 = 80;
	float slideSpeed = 10;
	/**
	 * 0 holds the slots still, 1 slides them rightward (after Kind_pl is decremented) and 2 slides
	 * them leftward (after Kind_pl is incremented).
	 */
	int slideMode = 1;
	/**
	 * Intro stages: 0 sets start positions, 1 moves the title, 2 raises the panel, 3 lowers the
	 * window, and 4 is settled and accepting swipes and the start button.
	 */
	int windowState = 0;
	/**
	 * Portrait scales: 1.0 for the centred character and 0.75 for the side ones.
	 */
	float scale1;
	float scale2;
	float scale3;

	public Menu_XuanPl(MC _mc) {
		fadeIn = 6;
		game = _mc;
		InitBitmap();
		scale1 = 1.0f;
		scale2 = 0.75f;
		scale3 = 0.75f;
		if (game.sound_onOff) {
			game.mp_fengmian.pause();
		}
		Reset_XuanGuan();

	}

	/**
	 * Snaps slots and scales straight to the layout for the current Kind_pl and stops any slide. A
	 * Kind_pl outside 1..3 leaves the positions as they are.
	 */
	public void Reset_XuanGuan() {
		switch (game.Kind_pl) {
		case 1:
			slotX1 = 240;
			slotX2 = 400;
			slotX3 = 80;
			scale1 = 1.0f;
			scale2 = 0.75f;
			scale3 = 0.75f;
			break;
		case 2:
			slotX1 = 80;
			slotX2 = 240;
			slotX3 = 400;
			scale1 = 0.75f;
			scale2 = 1.0f;
			scale3 = 0.75f;
			break;
		case 3:
			slotX1 = 400;
			slotX2 = 80;
			slotX3 = 240;
			scale1 = 0.75f;
			scale2 = 0.75f;
			scale3 = 1.0f;
			break;
		}
		slideMode = 0;

	}

	/**
	 * Starts play with the selected character: it rebuilds the zd_m object, zeroes the score and
	 * switches to the Load screen. diyici values other than 0 or 1 do nothing here.
	 */
	public void Reset() {

		if (game.sound_onOff) {

			game.playSounds(MC.按键音);
		}

		game.zd_m = null;
		game.Init_ZD();

		if (game.diyici == 0) {
			game.num_fen.f = 0;
			game.ld.Init(1);
			game.canvasIndex = MC.Load;
		}
		if (game.diyici == 1) {
			game.num_fen.f = 0;
			game.ld.Init(1);
			game.canvasIndex = MC.Load;
		}

	}

	public void InitBitmap() {
		images = new Bitmap[14];
		images[0] = Tools.readBitMap(MC.context, R.drawable.cd_di);
		images[1] = Tools.readBitMap(MC.context, R.drawable.title2);
		images[2] = Tools.readBitMap(MC.context, R.drawable.xpl_diban2);
		images[3] = Tools.readBitMap(MC.context, R.drawable.xpl_title);
		images[4] = Tools.readBitMap(MC.context, R.drawable.xpl_player1);
		images[5] = Tools.readBitMap(MC.context, R.drawable.xpl_player2);
		images[6] = Tools.readBitMap(MC.context, R.drawable.xpl_player3);
		images[7] = Tools.readBitMap(MC.context, R.drawable.xpl_diban1);
		images[8] = Tools.readBitMap(MC.context, R.drawable.menu_chuji_a);
		images[9] = Tools.readBitMap(MC.context, R.drawable.menu_chuji_b);
		images[10] = Tools.readBitMap(MC.context, R.drawable.menu_back);
		images[11] = Tools.readBitMap(MC.context, R.drawable.playerb1);
		images[12] = Tools.readBitMap(MC.context, R.drawable.playerb2);
		images[13] = Tools.readBitMap(MC.context, R.drawable.playerb3);
		// Start button is centred horizontally at x 240 and placed at y 720.
		menu_chuji = new ImageButton(images[8], images[9],
				240 - images[8].getWidth() / 2, 720);

	}

	public void Render(Canvas g, MC mc) {
		Paint paint = new Paint();
		Tools.drawBitmap(g, images[0], 0, 0, paint);
		mc.zd_m.Render(g, mc);
		// The panel and portraits are drawn only after the first upDate has left state 0, because
		// before that panelY and windowY are still 0.
		if (windowState > 0) {
			Tools.drawBitmap(g, images[1],
					240 - images[1].getWidth() / 2, windowY, paint);
			Tools.drawBitmap(g, images[3],
					240 - images[3].getWidth() / 2, windowY + 27, paint);

			// The panel is drawn with its bottom edge on panelY, so it rises as panelY falls from
			// 1154 to 800.
			Tools.drawBitmap(g, images[2], 0, panelY - images[2].getHeight(),
					paint);

			switch (mc.Kind_pl) {
			case 1:
				Tools.drawBitmap(g, images[4], 8, panelY - 340, paint);
				break;
			case 2:
				Tools.drawBitmap(g, images[5], 8, panelY - 340, paint);
				break;
			case 3:
				Tools.drawBitmap(g, images[6], 8, panelY - 340, paint);
				break;

			}
			mc.pl.Render_PL_25(g, mc);

			// Portraits sit 180 px above panelY, each with its own animated x and scale, and are
			// drawn before the overlay panel images[7].
			Tools.paintSF(images[11], g, slotX1, panelY - 180, 65, 88, scale1,
					paint);
			Tools.paintSF(images[12], g, slotX2, panelY - 180, 65, 88, scale2,
					paint);
			Tools.paintSF(images[13], g, slotX3, panelY - 180, 65, 88, scale3,
					paint);
			Tools.drawBitmap(g, images[7], 0, panelY - images[7].getHeight(),
					paint);
		}
		menu_chuji.drawImage(g);
		Tools.drawBitmap(g, images[10], 360, 700, paint);

	}

	public void upDate(MC mc) {
		if (touchReady < 3)
			touchReady++;
		switch (mc.Kind_pl) {
		case 1:
			// Sliding right from Kind_pl 2 to 1: slot1 goes 80 to 240 and slot2 goes 240 to 400 in
			// 16 frames each. Slot3 goes 400 to 490, wraps to -10 and climbs to 80, so it leaves
			// on the right and re-enters on the left.
			if (slideMode == 1) {
				if (slotX2 < 400)
					slotX2 += slideSpeed;
				if (slotX1 < 240)
					slotX1 += slideSpeed;

				if (slotX3 > 240 && slotX3 < 490)
					slotX3 += slideSpeed;
				// The checks run in sequence, so in one frame slot3 can go 480 to 490, then to
				// -10, then to 0.
				if (slotX3 >= 490)
					slotX3 = -10;
				if (slotX3 < 80 && slotX3 >= -10)
					slotX3 += slideSpeed;
			}
			// Sliding left from Kind_pl 3 to 1: slot3 falls 240 to 80 and slot1 falls 400 to 240.
			// Slot2 falls from 80 to -10, wraps to 490 and descends to 400.
			if (slideMode == 2) {
				if (slotX3 > 80)
					slotX3 -= slideSpeed;
				if (slotX1 > 240)
					slotX1 -= slideSpeed;

				if (slotX2 > -80 && slotX2 < 240)
					slotX2 -= slideSpeed;
				if (slotX2 <= -10)
					slotX2 = 490;

				if (slotX2 > 400 && slotX2 <= 490)
					slotX2 -= slideSpeed;

			}

			// The centred portrait grows toward 1.0 while the others shrink toward 0.75. The step
			// sizes differ per case, for example 0.01 here takes 25 frames from 0.75.
			if (scale1 < 1)
				scale1 += 0.01f;
			if (scale2 > 0.75f)
				scale2 -= 0.01f;
			if (scale3 > 0.75f)
				scale3 -= 0.05f;

			break;
		case 2:
			if (slideMode == 1) {
				if (slotX3 < 400)
					slotX3 += slideSpeed;
				if (slotX2 < 240)
					slotX2 += slideSpeed;

				if (slotX1 > 240 && slotX1 < 490)
					slotX1 += slideSpeed;
				if (slotX1 >= 490)
					slotX1 = -10;
				if (slotX1 < 80 && slotX1 >= -10)
					slotX1 += slideSpeed;

			}
			if (slideMode == 2) {
				if (slotX1 > 80)
					slotX1 -= slideSpeed;
				if (slotX2 > 240)
					slotX2 -= slideSpeed;

				if (slotX3 > -80 && slotX3 < 240)
					slotX3 -= slideSpeed;
				if (slotX3 <= -10)
					slotX3 = 490;

				if (slotX3 > 400 && slotX3 <= 490)
					slotX3 -= slideSpeed;

			}
			if (scale1 > 0.75f)
				scale1 -= 0.05f;
			if (scale2 < 1)
				scale2 += 0.05f;
			if (scale3 > 0.75f)
				scale3 -= 0.05f;

			break;
		case 3:
			if (slideMode == 1) {
				if (slotX1 < 400)
					slotX1 += slideSpeed;
				if (slotX3 < 240)
					slotX3 += slideSpeed;

				if (slotX2 > 240 && slotX2 < 490)
					slotX2 += slideSpeed;
				if (slotX2 >= 490)
					slotX2 = -10;
				if (slotX2 < 80 && slotX2 >= -10)
					slotX2 += slideSpeed;

			}
			if (slideMode == 2) {
				if (slotX2 > 80)
					slotX2 -= slideSpeed;
				if (slotX3 > 240)
					slotX3 -= slideSpeed;

				if (slotX1 > -80 && slotX1 < 240)
					slotX1 -= slideSpeed;
				if (slotX1 <= -10)
					slotX1 = 490;

				if (slotX1 > 400 && slotX1 <= 490)
					slotX1 -= slideSpeed;

			}
			if (scale1 > 0.75f)
				scale1 -= 0.03f;
			if (scale2 > 0.75f)
				scale2 -= 0.03f;
			if (scale3 < 1)
				scale3 += 0.03f;

			break;

		}
		// While the panel is settled at 800, the chosen kind's level_5 is called every frame at
		// (240, 380).
		if (panelY == 800) {
			switch (mc.Kind_pl) {
			case 1:

				Player_Kind1.level_5(mc, 240, panelY - 420);
				break;
			case 2:

				Player_Kind2.level_5(mc, 240, panelY - 420);
				break;
			case 3:

				Player_Kind3.level_5(mc, 240, panelY - 420);
				break;
			}

		}
		if (fadeIn > 1)
			fadeIn--;
		upDate_Window_xuanPL(mc);

	}

	/**
	 * Advances the intro one stage per frame. Title: -77 plus 7 steps of 11 reaches 0. Panel: 1154
	 * drops by 11 to 802, then 791, then is clamped to 800. Window: -120 reaches 0 after 12 steps
	 * of 10.
	 */
	public void upDate_Window_xuanPL(MC mc) {
		if (windowState == 0) {
			titleY = -77;
			panelY = 1154;
			windowY = -120;
			windowState = 1;
		}
		if (windowState == 1) {
			if (titleY < 0) {
				titleY += 11;
			} else {
				titleY = 0;
				windowState = 2;
			}
		}

		if (windowState == 2) {
			if (panelY > 800) {
				panelY -= 11;
			} else {
				panelY = 800;
				windowState = 3;
			}
		}
		if (windowState == 3) {
			if (windowY < 0) {
				windowY += 10;
			} else {
				windowY = 0;
				windowState = 4;
			}
		}

	}

	public void onTouch_Down(float px, float py, MC mc) {
		// The start button needs the intro finished and the centred slot exactly at 240, so it is
		// ignored mid-slide. A hit resets touchReady, which also blocks the back and swipe checks
		// below for this press.
		if (windowState == 4) {
			if (touchReady == 3) {
				if (menu_chuji.getButton_Down((int) px, (int) py)) {
					touchReady = 0;
					switch (mc.Kind_pl) {
					case 1:
						if (slotX1 == 240) {
							Reset();
						}
						break;

					case 2:
						if (slotX2 == 240) {
							Reset();
						}
						break;

					case 3:
						if (slotX3 == 240) {
							Reset();
						}
						break;

					}

				}

			}
		}
		// The back button (360..460, 700..790) works even during the intro. It rebuilds zd_m and
		// returns to the main menu.
		if (touchReady == 3) {

			if (px > 360 && px < 460 && py > 700 && py < 790) {
				touchReady = 0;
				mc.playSounds(MC.按键音);
				mc.zd_m=null;
				mc.Init_ZD();
				mc.menu.Init_CD();
				mc.canvasIndex = MC.主菜单界面;

			} else if (py>560){
			   
			// Any other press below y 560 plays the key sound and records the swipe start x.
			touchReady = 0;
			mc.playSounds(MC.按键音);
			px_down_25 = px;
		   }
		}

	}

	/**
	 * Releases the start button first so its pressed image clears on every release.
	 */
	public void onTouch_Up(float px, float py, MC mc) {
		menu_chuji.getButton_Up();
		if (windowState == 4) {

			// swipes only count outside the start and back buttons
			if (!(px > 145 && px < 335 && py > 730 && py < 790)
					&& !(px > 360 && px < 460 && py > 700 && py < 790)
					&& py>560) {
					pressUpX = px;
					switch (mc.Kind_pl) {
					case 1:
						if (slotX1 == 240) {
							// A release more than 10 px left of the press advances Kind_pl and
							// slides left. More than 10 px right steps back and slides right.
							// Smaller moves do nothing, and nothing happens until the current slot
							// has reached 240.
							if (px_down_25 - pressUpX>10) {
								mc.Kind_pl ++;
								// Kind_pl wraps around, so 3 plus 1 becomes 1 and 1 minus 1
								// becomes 3.
								if (mc.Kind_pl>3) {
									mc.Kind_pl=1; 
								}
								// pl.init() re-initialises the player object after Kind_pl
								// changes.
								mc.pl.init();
								slideMode = 2;
								fadeIn = 6;
								
							}
							if (px_down_25 - pressUpX<-10) {
								mc.Kind_pl --;
								if (mc.Kind_pl<1) {
									mc.Kind_pl=3; 
								}
								mc.pl.init();
								slideMode = 1;
								fadeIn = 6;
								
							}
						}
						break;

					case 2:
						if (slotX2 == 240) {
							if (px_down_25 - pressUpX>10) {
								mc.Kind_pl ++; 
								if (mc.Kind_pl>3) {
									mc.Kind_pl=1; 
								}
								mc.pl.init();
								slideMode = 2;
								fadeIn = 6;
								
							}
							if (px_down_25 - pressUpX<-10) {
								mc.Kind_pl --;
								if (mc.Kind_pl<1) {
									mc.Kind_pl=3; 
								}
								mc.pl.init();
								slideMode = 1;
								fadeIn = 6;
								
							}
						}
						break;

					case 3:
						if (slotX3 == 240) {
							if (px_down_25 - pressUpX>10) {
								mc.Kind_pl ++; 
								if (mc.Kind_pl>3) {
									mc.Kind_pl=1; 
								}
								mc.pl.init();
								slideMode = 2;
								fadeIn = 6;
								
							}
							if (px_down_25 - pressUpX<-10) {
								mc.Kind_pl --;
								if (mc.Kind_pl<1) {
									mc.Kind_pl=3; 
								}
								mc.pl.init();
								slideMode = 1;
								fadeIn = 6;
								
							}
						}
						break;

					}
				

			}

		}

	}

	/**
	 * Passes the range 0 to images.length - 1 (13) of this screen's bitmaps to
	 * Tools.bitmapRecycle.
	 */
	public void Reset_bitmap() {
		Tools.bitmapRecycle(images, 0, images.length - 1);
	}
}
