/*
 * Holds enemy bullets in a fixed array whose images are loaded once and shared: NPCZDcreate builds
 * a bullet of a given kind in the first free slot, upDate culls, moves and tests each against the
 * ship, and Render draws the survivors. A hit lowers hp_now by the bullet's Kind in control state
 * 1, or spends the bullet on the shield in state 3.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Fixed-size pool of enemy bullets; a null slot is free for reuse.
 */
public class NzdManager {

	// Damage by Kind: the lasers (Kind 6 to 9 and 11) take more than the bullets.
	static final float ZD_HP = 1;
	/**
	 * A laser hit costs three bullet hits: Damage(8) returns 3, Damage(1) returns 1.
	 */
	static final float JG_HP = 3;

	Nzd[] nzd;
	Bitmap[] im1;
	Bitmap im2, im3, im5, im6, im7, im8, im11, im13, im14;
	Bitmap[] im10;
	Bitmap[] im12;

	/**
	 * Kept only for Nzd1, the one bullet built with mc.
	 */
	MC mc;

	public NzdManager(int count, MC mc) {
		nzd = new Nzd[count];
		this.mc = mc;
		// Nzd1 and Nzd4 read only index 8.
		im1 = new Bitmap[9];
		im1[8] = Tools.readBitMap(MC.context, R.drawable.npc_zd_8);
		im2 = Tools.readBitMap(MC.context, R.drawable.nzd2);
		im3 = Tools.readBitMap(MC.context, R.drawable.nzd3);
		// Images by bullet: the spinning Nzd5 takes the spinning
		// image, Nzd12's ten frames nzd6_1..10, Nzd6 nzd6_11, and the twin side lasers Nzd8 and
		// Nzd9 share nzd6_12; nzd5 is left unused.
		im5 = Tools.readBitMap(MC.context, R.drawable.nzd_5_hui_xuan);
		im6 = Tools.readBitMap(MC.context, R.drawable.nzd6_11);
		im7 = Tools.readBitMap(MC.context, R.drawable.nzd7_1);
		im8 = Tools.readBitMap(MC.context, R.drawable.nzd6_12);
		// ZdManager.load fills from index 0, so im10 holds its four frames at 0 to 3 and im12 its
		// ten at 0 to 9.
		im10 = ZdManager.load(MC.context, R.drawable.nzd9_huodan_1, R.drawable.nzd9_huodan_2,
				R.drawable.nzd9_huodan_3, R.drawable.nzd9_huodan_4);
		im11 = Tools.readBitMap(MC.context, R.drawable.nzd11);
		im12 = ZdManager.load(MC.context, R.drawable.nzd6_1, R.drawable.nzd6_2, R.drawable.nzd6_3,
				R.drawable.nzd6_4, R.drawable.nzd6_5, R.drawable.nzd6_6, R.drawable.nzd6_7,
				R.drawable.nzd6_8, R.drawable.nzd6_9, R.drawable.nzd6_10);
		im13 = Tools.readBitMap(MC.context, R.drawable.nzd13);
		im14 = Tools.readBitMap(MC.context, R.drawable.nzd14);
	}

	/**
	 * Fills the first free slot; with none free the bullet is dropped.
	 */
	public void NPCZDcreate(int kind, float x, float y, float vx, float vy) {
		for (int i = 0; i < nzd.length; i++) {
			if (nzd[i] == null) {
				switch (kind) {
				case 1:
					nzd[i] = new Nzd1(im1, x, y, vx, vy, mc);
					break;
				case 2:
					nzd[i] = new Nzd2(im2, x, y, vx, vy);
					break;
				case 3:
					nzd[i] = new Nzd3(im3, x, y, vx, vy);
					break;
				case 4:
					nzd[i] = new Nzd4(im1, x, y, vx, vy);
					break;
				case 5:
					nzd[i] = new Nzd5(im5, x, y, vx, vy);
					break;
				case 6:
					nzd[i] = new Nzd6(im6, x, y, vx, vy);
					break;
				case 7:
					nzd[i] = new Nzd7(im7, x, y, vx, vy);
					break;
				case 8:
					nzd[i] = new Nzd8(im8, x, y, vx, vy);
					break;
				case 9:
					nzd[i] = new Nzd9(im8, x, y, vx, vy);
					break;
				case 10:
					nzd[i] = new Nzd10(im10[0], im10[1], im10[2], im10[3], x, y, vx, vy);
					break;
				case 11:
					nzd[i] = new Nzd11(im11, x, y, vx, vy);
					break;
				case 12:
					nzd[i] = new Nzd12(im12[0], im12[1], im12[2], im12[3], im12[4],
							im12[5], im12[6], im12[7], im12[8], im12[9], x, y, vx, vy);
					break;
				case 13:
					nzd[i] = new Nzd13(im13, x, y, vx, vy);
					break;
				case 14:
					nzd[i] = new Nzd14(im14, x, y, vx, vy);
					break;
				case 15:
					nzd[i] = new Nzd15(im14, x, y, vx, vy);
					break;
				case 16:
					nzd[i] = new Nzd16(im14, x, y, vx, vy);
					break;
				case 17:
					nzd[i] = new Nzd17(im14, x, y, vx, vy);
					break;
				}
				// This break runs after any kind, so an unknown kind takes no slot and makes
				// nothing.
				break;
			}
		}
	}

	public void upDate(MC mc) {
		for (int i = 0; i < nzd.length; i++) {
			if (nzd[i] != null) {
				// The wide y range keeps the boss lasers, which start above the screen.
				if (nzd[i].x < -50 || nzd[i].x > 530
						|| nzd[i].y < -1000 || nzd[i].y > 850) {
					nzd[i] = null;
				}
			}
			if (nzd[i] != null) {
				nzd[i].UpDate(mc);
				// The test runs after UpDate, against the bullet's new position.
				if (Tools.isHit_Float(nzd[i].x, nzd[i].y, nzd[i].kw, nzd[i].kh,
						mc.pl.x, mc.pl.y, mc.pl.kw, mc.pl.kh)) {
					// Only control and shield stop bullets; the other states let them pass.
					if (mc.pl.pl_m == 1) {
						// Damage reads the bullet's own Kind field.
						mc.hp_now -= Damage(nzd[i].Kind);
						// The HP bar's overlay drops out and fades back in over 26 updates.
						mc.ui.alpha = 0;
						mc.mid.zhen();
						nzd[i] = null;
					} else if (mc.pl.pl_m == 3) {
						// A shield hit costs no HP; the bullet is still removed so it cannot hit
						// again on the next update.
						mc.pl.fd_fi = 10;
						nzd[i] = null;
					}
				}
			}
		}
	}

	float Damage(int kind) {
		switch (kind) {
		case 6:
		case 7:
		case 8:
		case 9:
		case 11:
			return JG_HP;
		}
		return ZD_HP;
	}

	public void Render(Canvas g, MC mc) {
		for (int i = 0; i < nzd.length; i++) {
			if (nzd[i] != null) {
				nzd[i].Render(g, mc);
			}
		}
	}

}
