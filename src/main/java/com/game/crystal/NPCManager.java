/*
 * Holds every live enemy in a fixed array and runs the level script: on levels 1 to 8 it sends a
 * random wave from LEVEL_KINDS every WAVE_T updates until level_t reaches level×1000, and 50
 * updates later places the boss chosen by the last InitBoss call. Each upData pass culls enemies
 * that left the play area, applies ramming, runs each enemy's own upDate, and turns a dead one
 * into a drop, a kill count and a free slot. The three render methods each walk the pool in slot
 * order and let every enemy draw its ground, air or HP-bar part.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Random;

/**
 * Fixed-size pool of enemies; a null slot is free for reuse. It also runs the level script:
 * level_t counts the level's updates, ZL_t the updates since the last wave.
 */
public class NPCManager {

	/**
	 * level_t only grows in this class and sets the end of the wave window and the boss moment;
	 * ZL_t goes back to 0 at each wave.
	 */
	int level_t, ZL_t;

	/**
	 * Its length, fixed by the constructor's count, caps how many enemies live at once; createNPC
	 * drops any enemy beyond it.
	 */
	NPC[] npc;
	Bitmap[] im1, im2, im3, im9, im10, im13, im14, im15, im21, im30;
	Bitmap im11, im12, im19, im20;
	Bitmap[] im_boss;
	/**
	 * Stays 0 until an InitBoss call; createNPC has no case 0, so a level whose boss was never set
	 * gets no boss.
	 */
	int boss_kind;//本关Boss种类
	Random r = new Random();

	/** Updates between two waves of ordinary enemies. */
	static final int WAVE_T = 60;
	/** Hit points a ramming enemy takes from the ship. */
	static final float RAM_HP = 5;

	/** The ordinary enemy kinds each level sends, levels 1 to 8. */
	static final int[][] LEVEL_KINDS = {
			{},
			{1, 2, 3},
			{1, 2, 3, 11, 12},
			{2, 3, 9, 10, 11, 12},
			{1, 3, 9, 10, 13, 14},
			{2, 10, 13, 14, 15},
			{9, 13, 14, 15, 21},
			{10, 14, 15, 21, 30},
			{13, 15, 21, 30},
	};

	public NPCManager(int count) {
		npc = new NPC[count];
		// Only the slots each class reads are loaded.
		im1 = new Bitmap[2];
		im1[0] = Tools.readBitMap(MC.context, R.drawable.npc1_1);
		im1[1] = Tools.readBitMap(MC.context, R.drawable.npc1_2);
		im2 = new Bitmap[3];
		im2[1] = Tools.readBitMap(MC.context, R.drawable.npc2_1);
		im2[2] = Tools.readBitMap(MC.context, R.drawable.npc2_2);
		im3 = new Bitmap[8];
		im3[1] = Tools.readBitMap(MC.context, R.drawable.npc3_1);
		im3[2] = Tools.readBitMap(MC.context, R.drawable.npc3_2);
		im3[3] = Tools.readBitMap(MC.context, R.drawable.npc3_3);
		im3[4] = Tools.readBitMap(MC.context, R.drawable.npc3_4);
		im3[5] = Tools.readBitMap(MC.context, R.drawable.npc3_5);
		im3[6] = Tools.readBitMap(MC.context, R.drawable.npc3_6);
		im3[7] = Tools.readBitMap(MC.context, R.drawable.npc3_7);
		im10 = new Bitmap[3];
		im10[1] = Tools.readBitMap(MC.context, R.drawable.npc10_1);
		im10[2] = Tools.readBitMap(MC.context, R.drawable.npc10_2);
		im14 = new Bitmap[2];
		im14[1] = Tools.readBitMap(MC.context, R.drawable.npc14_1);
		// NPC15's third state steps fi once more, so slot 3 shows for a frame.
		im15 = new Bitmap[4];
		im15[1] = Tools.readBitMap(MC.context, R.drawable.npc15_1);
		im15[2] = Tools.readBitMap(MC.context, R.drawable.npc15_2);
		im15[3] = im15[1];
		im21 = new Bitmap[3];
		im21[1] = Tools.readBitMap(MC.context, R.drawable.npc21_1);
		im21[2] = Tools.readBitMap(MC.context, R.drawable.npc21_2);
		// Images by enemy: NPC9 takes npc25, NPC11 npc6, NPC12 npc7, NPC13 npc24,
		// the missiles 19 and 20 npc23 and npc26, NPC30 npc22 for its bolt (1-20) and npc4 and
		// npc5 for its posts (24-26).
		im9 = new Bitmap[2];
		im9[1] = Tools.readBitMap(MC.context, R.drawable.npc25_1);
		im11 = Tools.readBitMap(MC.context, R.drawable.npc6);
		im12 = Tools.readBitMap(MC.context, R.drawable.npc7);
		im13 = new Bitmap[2];
		im13[1] = Tools.readBitMap(MC.context, R.drawable.npc24_1);
		im19 = Tools.readBitMap(MC.context, R.drawable.npc23);
		im20 = Tools.readBitMap(MC.context, R.drawable.npc26);
		im30 = new Bitmap[27];
		Bitmap bolt1 = Tools.readBitMap(MC.context, R.drawable.npc22_1);
		Bitmap bolt2 = Tools.readBitMap(MC.context, R.drawable.npc22_2);
		// Odd slots get bolt1 and even slots bolt2, so stepping through 1 to 20 alternates the two
		// images; slots 0 and 21 to 23 stay null.
		for (int i = 1; i <= 20; i++) {
			im30[i] = i % 2 == 1 ? bolt1 : bolt2;
		}
		im30[24] = Tools.readBitMap(MC.context, R.drawable.npc4_1);
		im30[25] = Tools.readBitMap(MC.context, R.drawable.npc4_2);
		im30[26] = Tools.readBitMap(MC.context, R.drawable.npc5_1);
	}

	public void upData(MC mc) {
		// 关卡脚本: level 0 (the tutorial) has no enemies and no clock.
		if (mc.level > 0 && mc.level < LEVEL_KINDS.length) {
			level_t++;
			// Worked case for level 1: waves run while level_t is 1 to 999, ZL_t reaches 60 every
			// 60 updates, which gives 16 waves, and the boss comes at update 1050.
			if (level_t < mc.level * 1000) {
				ZL_t++;
				if (ZL_t >= WAVE_T) {
					ZL_t = 0;
					int[] kinds = LEVEL_KINDS[mc.level];
					// The kind is drawn uniformly from the level's row, so the same kind may come
					// several waves running.
					createWave(kinds[r.nextInt(kinds.length)]);
				}
			}
			// An equality test, so the boss is tried on exactly one update; if the pool is full
			// then, createNPC drops it and it is not tried again.
			if (level_t == mc.level * 1000 + 50) {
				createNPC(boss_kind, 240, -100);
			}
		}

		for (int i = 0; i < npc.length; i++) {
			if (npc[i] != null) {
				// Enemies are culled before they update, so one that left the area last update is
				// freed without acting again; the tall top margin leaves room for spawns placed
				// far above the screen.
				if (npc[i].x < -50 || npc[i].x > 530
						|| npc[i].y < -1000 || npc[i].y > 850) {
					npc[i] = null;
				}
			}
			if (npc[i] != null) {
				NPC n = npc[i];
				// An air enemy that rams the ship dies in its own upDate below; the ship loses
				// RAM_HP unless shielded.
				if (n.hp > 0 && isRammer(n.kind)
						&& (mc.pl.pl_m == 1 || mc.pl.pl_m == 3)
						&& Tools.isHit_Float(n.x, n.y, n.kw, n.kh, mc.pl.x,
								mc.pl.y, mc.pl.kw, mc.pl.kh)) {
					// In state 3 the ship loses nothing but the rammer still dies; in states other
					// than 1 and 3 no ram is checked at all.
					if (mc.pl.pl_m == 1) {
						mc.hp_now -= RAM_HP;
					}
					n.hp = 0;
				}
				n.upDate(mc);
				// NPC14 rewrites m after dying, so hp tells the dead.
				if (n.hp <= 0) {
					// Every death counts, rams included, and Daoju runs once because the slot is
					// cleared right away; enemies culled off screen neither drop nor count.
					n.Daoju(mc);
					mc.num_kill.f += 1;
					npc[i] = null;
				}
			}
		}
	}

	/** Ground kinds and bosses never meet the ship. */
	boolean isRammer(int kind) {
		// Any kind not listed, such as 1, 2, 19, 20 or 30, counts as a rammer.
		switch (kind) {
			case 3:
			case 15:
			case 16:
			case 17:
			case 18:
			case 27:
			case 28:
			case 29:
			case 31:
				return false;
		}
		return true;
	}

	/** One wave, placed where each kind's movement expects it. */
	void createWave(int kind) {
		// Kinds with no case add nothing. For kind 1 the three enemies sit at x 100, 240 and 380
		// and y -40, -90 and -140, a diagonal line entering one after another.
		switch (kind) {
			case 1:
				for (int i = 0; i < 3; i++) {
					createNPC(1, 100 + i * 140, -40 - i * 50);
				}
				break;
			case 2:
				// NPC2 turns at x 92 and x 228.
				for (int i = 0; i < 3; i++) {
					createNPC(2, 100, -40 - i * 70);
				}
				break;
			case 3:
			case 15:
				// Ground kinds fall at the background's speed (3), so they scroll with it.
				createNPC(kind, 60 + r.nextInt(360), -50);
				break;
			case 9:
				createNPC(9, 380 + r.nextInt(90), -70);
				break;
			case 10:
			case 13:
				createNPC(kind, 100 + r.nextInt(280), -40);
				break;
			case 11:
				// Kind 11 comes in from the left edge and kind 12 from the right, each at a random
				// height from 100 to 399.
				createNPC(11, -20, 100 + r.nextInt(300));
				break;
			case 12:
				createNPC(12, 500, 100 + r.nextInt(300));
				break;
			case 14:
				// y 840 is below the 800-high screen yet inside the 850 cull limit, so the enemy
				// survives its first pass.
				createNPC(14, 40 + r.nextInt(400), 840);
				break;
			case 21:
				for (int i = 0; i < 5; i++) {
					// Each of the five takes its own slot, so a nearly full pool gets a smaller
					// wave.
					createNPC(21, 40 + r.nextInt(400), -40 - r.nextInt(100));
				}
				break;
			case 30:
				// NPC30 draws at fixed x; its x is the middle of the bolt.
				createNPC(30, 150, -30);
				break;
		}
	}

	public void render_Di(Canvas g, MC mc) {
		for (int i = 0; i < npc.length; i++) {
			if (npc[i] != null) {
				npc[i].Render_Di(g, mc);
			}
		}
	}

	public void render_Tian(Canvas g, MC mc) {
		for (int i = 0; i < npc.length; i++) {
			if (npc[i] != null) {
				npc[i].Render_Tian(g, mc);
			}
		}
	}

	public void Render_Hp(Canvas g, MC mc) {
		for (int i = 0; i < npc.length; i++) {
			if (npc[i] != null) {
				npc[i].Render_Hp(g, mc);
			}
		}
	}

	/**
	 * Fills the first free slot; with none free the enemy is dropped. Boss kinds use the images
	 * of the last InitBoss call.
	 */
	public void createNPC(int kind, float x, float y) {
		// The break after the switch ends the search even for an unknown kind, so that case takes
		// no slot and makes nothing.
		for (int i = 0; i < npc.length; i++) {
			if (npc[i] == null) {
				switch (kind) {
					case 1:
						npc[i] = new NPC1(im1, x, y);
						break;
					case 2:
						npc[i] = new NPC2(im2, x, y);
						break;
					case 3:
						npc[i] = new NPC3(im3, x, y);
						break;
					case 9:
						npc[i] = new NPC9(im9, x, y);
						break;
					case 10:
						npc[i] = new NPC10(im10, x, y);
						break;
					case 11:
						npc[i] = new NPC11(im11, x, y);
						break;
					case 12:
						npc[i] = new NPC12(im12, x, y);
						break;
					case 13:
						npc[i] = new NPC13(im13, x, y);
						break;
					case 14:
						npc[i] = new NPC14(im14, x, y);
						break;
					case 15:
						npc[i] = new NPC15(im15, x, y);
						break;
					case 19:
						npc[i] = new NPC19_daodan(im19, x, y);
						break;
					case 20:
						npc[i] = new NPC20_daodan(im20, x, y);
						break;
					case 21:
						npc[i] = new NPC21(im21, x, y);
						break;
					case 30:
						npc[i] = new NPC30_leidian(im30, x, y);
						break;
					case 16:
						npc[i] = new NPC16_Boss1(im_boss, x, y);
						break;
					case 17:
						npc[i] = new NPC17_Boss2(im_boss, x, y);
						break;
					case 18:
						npc[i] = new NPC18_Boss3(im_boss, x, y);
						break;
					case 27:
						npc[i] = new NPC27_Boss4(im_boss, x, y);
						break;
					case 28:
						npc[i] = new NPC28_Boss5(im_boss, x, y);
						break;
					case 29:
						npc[i] = new NPC29_Boss6(im_boss, x, y);
						break;
					case 31:
						npc[i] = new NPC31_Boss7(im_boss, x, y);
						break;
				}
				break;
			}
		}
	}

	public void InitBoss1() {
		// Each InitBoss replaces the array and boss_kind; a boss already built keeps the array
		// object it was handed, since assigning a new one to im_boss leaves the old array as it
		// was.
		im_boss = new Bitmap[1];
		im_boss[0] = Tools.readBitMap(MC.context, R.drawable.npc16_boss1_1);
		boss_kind = 16;
	}

	public void InitBoss2() {
		im_boss = new Bitmap[2];
		im_boss[0] = Tools.readBitMap(MC.context, R.drawable.npc17_boss2_1);
		im_boss[1] = Tools.readBitMap(MC.context, R.drawable.npc17_boss2_2);
		boss_kind = 17;
	}

	public void InitBoss3() {
		im_boss = new Bitmap[2];
		im_boss[0] = Tools.readBitMap(MC.context, R.drawable.npc18_boss3_1);
		im_boss[1] = Tools.readBitMap(MC.context, R.drawable.npc18_boss3_2);
		boss_kind = 18;
	}

	public void InitBoss4() {
		im_boss = new Bitmap[1];
		im_boss[0] = Tools.readBitMap(MC.context, R.drawable.npc27_boss4);
		boss_kind = 27;
	}

	public void InitBoss5() {
		im_boss = new Bitmap[1];
		im_boss[0] = Tools.readBitMap(MC.context, R.drawable.npc28_boss5);
		boss_kind = 28;
	}

	public void InitBoss6() {
		im_boss = new Bitmap[1];
		im_boss[0] = Tools.readBitMap(MC.context, R.drawable.npc29_boss6);
		boss_kind = 29;
	}

	public void InitBoss7() {
		im_boss = new Bitmap[2];
		im_boss[0] = Tools.readBitMap(MC.context, R.drawable.npc31_boss7_1);
		im_boss[1] = Tools.readBitMap(MC.context, R.drawable.npc31_boss7_2);
		boss_kind = 31;
	}

	public void InitBoss8() {
		// Boss 8 has an image but no class: it flies as NPC29_Boss6, the strongest single-image
		// boss, whose fixed hit box (120x106) is about half of this image as of its own.
		im_boss = new Bitmap[1];
		im_boss[0] = Tools.readBitMap(MC.context, R.drawable.npc32_boss8);
		boss_kind = 29;
	}
}
