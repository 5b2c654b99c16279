/*
 * Plays from ship select through level select, the tutorial and a live level by touch. Each test
 * builds on the chain shipSelect, levelSelect and play, whose frame counts carry the game from
 * screen to screen. Between taps the tests read canvasIndex, the ship mc.pl, the bullets in
 * mc.zd_m.zd and saved values. They set fields such as hp_now, level_t or fuhuo directly to reach
 * the case under test.
 */
package com.game.crystal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.Arrays;

/** The jobs from ship select to play, reached by touch as a player does. */
public class PlayJobsTest extends GameHarness {

	/** Main menu, New game, the panel slides in; the game stays on ship select. */
	void shipSelect() throws Exception {
		signedInToday();
		start();
		frames(2);
		tap(240, 490);
		assertEquals(25, mc.canvasIndex);
		frames(60);
	}

	/**
	 * Counts the player bullets of one kind in mc.zd_m.zd, skipping empty slots.
	 */
	int bullets(int kind) {
		int n = 0;
		for (Zd z : mc.zd_m.zd) {
			if (z != null && z.kind == kind) {
				n++;
			}
		}
		return n;
	}

	/** After the first run: ship select, Start, loading, level select. */
	void levelSelect() throws Exception {
		// With diyici and a0 saved, Start (240, 755) goes to level select (26) after one frame.
		// Without them, it loads the tutorial at level 0, as the first-run test shows.
		save("diyici", 1);
		save("a0", 1);
		shipSelect();
		tap(240, 755);
		frames(1);
		assertEquals(26, mc.canvasIndex);
	}

	/** Level select, enter: loading, the intro and play of the level shown. */
	void play(int level) throws Exception {
		levelSelect();
		// level and its xuanguan entry, level - 1, are set by hand so the enter tap opens that
		// level. A locked level keeps the game on 26.
		mc.level = level;
		mc.xuanguan[level - 1] = 1;
		tap(240, 605);
		frames(48);
		assertEquals(30, mc.canvasIndex);
		frames(81);
		assertEquals(40, mc.canvasIndex);
		assertEquals(level, mc.level);
	}

	/** The big portrait of the ship on ship select, as drawn. */
	int[] portrait() {
		// Reads a 464x64 strip starting at x 8 and 340 above panelY from mc.buf, so two calls can
		// be compared pixel by pixel.
		int[] pixels = new int[464 * 64];
		mc.buf.getPixels(pixels, 0, 464, 8, mc.menu_xpl.panelY - 340, 464, 64);
		return pixels;
	}

	@Test
	public void shipSelectSwipesToTheNextShipShowsItsFireAndStarts() throws Exception {
		shipSelect();
		tap(410, 745);
		assertEquals(20, mc.canvasIndex);
		frames(3);
		tap(240, 490);
		frames(60);
		int[] first = portrait();
		// A right-to-left swipe picks Kind_pl 2. Twenty frames later the portrait has changed and
		// bullets of kind 25 are in flight.
		swipe(400, 650, 100, 650);
		assertEquals(2, mc.Kind_pl);
		frames(20);
		assertFalse(Arrays.equals(first, portrait()));
		assertTrue(bullets(25) > 0);
		tap(240, 755);
		// Start shows screen 56 at once, before whatever screen follows.
		assertEquals(56, mc.canvasIndex);
	}

	@Test
	public void firstRunLoadsTheTutorialWhichUnlocksTheGame() throws Exception {
		shipSelect();
		tap(240, 755);
		frames(48);
		assertEquals(30, mc.canvasIndex);
		assertEquals(0, mc.level);
		frames(83);
		assertEquals(40, mc.canvasIndex);
		assertEquals(1, mc.menu.m_teaching);
		// The tutorial advances through m_teaching. The bomb tap (41, 759) moves it from 1 to 2,
		// and 62 frames later it is 3. The support tap (41, 677) plus 62 frames gives 5. The tap
		// at (240, 400) then saves diyici and loads level 1 (screen 30).
		tap(41, 759);
		assertEquals(2, mc.menu.m_teaching);
		frames(62);
		assertEquals(3, mc.menu.m_teaching);
		tap(41, 677);
		frames(62);
		assertEquals(5, mc.menu.m_teaching);
		tap(240, 400);
		assertEquals(1, saved("diyici"));
		assertEquals(1, mc.level);
		assertEquals(30, mc.canvasIndex);
	}

	@Test
	public void levelSelectSwipesWrapsKeepsLockedLevelsAndEnters() throws Exception {
		levelSelect();
		// Swipes step through the levels and wrap around. Starting at 1, a left swipe gives 2, and
		// two right swipes give 1 and then 8. Level 2 is locked, so the enter tap leaves the game
		// on 26.
		swipe(400, 400, 100, 400);
		assertEquals(2, mc.level);
		tap(240, 605);
		assertEquals(26, mc.canvasIndex);
		swipe(100, 400, 400, 400);
		swipe(100, 400, 400, 400);
		assertEquals(8, mc.level);
		swipe(400, 400, 100, 400);
		assertEquals(1, mc.level);
		tap(240, 605);
		// Entering an unlocked level passes through screen 56, then takes 48 frames to reach
		// loading (30) and 81 more to reach play (40), matching play().
		assertEquals(56, mc.canvasIndex);
		frames(48);
		assertEquals(30, mc.canvasIndex);
		frames(81);
		assertEquals(40, mc.canvasIndex);
	}

	@Test
	public void levelSelectBackGoesToShipSelect() throws Exception {
		levelSelect();
		tap(410, 745);
		assertEquals(25, mc.canvasIndex);
	}

	@Test
	public void theShipFollowsADragFiresAndScoresAKill() throws Exception {
		play(1);
		mc.hp_now = mc.hp_full = 1000;
		frames(10);
		float x = mc.pl.x;
		float y = mc.pl.y;
		// The ship follows the drag by the finger's offset: after DOWN on the ship and a MOVE of
		// (-100, -50), it ends exactly 100 left and 50 up.
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_MOVE, x - 100, y - 50);
		touch(MotionEvent.ACTION_UP, x - 100, y - 50);
		assertEquals(x - 100, mc.pl.x, 0.01);
		assertEquals(y - 50, mc.pl.y, 0.01);
		int score = mc.num_fen.f;
		int kills = mc.num_kill.f;
		enemy(1, mc.pl.x, mc.pl.y - 200);
		frames(2);
		// Kind 1 bullets appear within two frames with no tap. Within 28 more frames, the enemy
		// 200 above has died, adding a kill and at least 100 score.
		assertTrue(bullets(1) > 0);
		frames(28);
		assertTrue(mc.num_kill.f > kills);
		assertTrue(mc.num_fen.f >= score + 100);
	}

	@Test
	public void bombAndSupportButtons() throws Exception {
		play(1);
		mc.hp_now = mc.hp_full = 1000;
		NPC enemy = enemy(1, 60, 300);
		enemy.hp = 1000;
		// The bomb tap drops num_shu1 to 2. Two frames later, the enemy has lost 100 + 50 * zha;
		// with zha 2, for example, it ends at 800.
		tap(41, 759);
		assertEquals(2, mc.ui.num_shu1.f);
		frames(2);
		assertEquals(1000 - 100 - 50 * mc.zha, enemy.hp, 0.01);
		// The support tap drops num_shu2 to 2 and sends out kind 6 bullets; 120 frames later lzt
		// is back to 0.
		tap(41, 677);
		assertEquals(2, mc.ui.num_shu2.f);
		frames(1);
		assertTrue(bullets(6) > 0);
		frames(120);
		assertEquals(0, mc.lzt);
	}

	@Test
	public void pauseResumesOrLeavesForTheMainMenuFromWhereANewGameLoads() throws Exception {
		play(1);
		// (30, 68) pauses to screen 51. From there, (240, 475) resumes play with zan false, and
		// (240, 390) leaves for the main menu.
		tap(30, 68);
		assertEquals(51, mc.canvasIndex);
		tap(240, 475);
		assertEquals(40, mc.canvasIndex);
		assertFalse(mc.zan);
		tap(30, 68);
		tap(240, 390);
		assertEquals(20, mc.canvasIndex);
		frames(3);
		tap(240, 490);
		frames(60);
		tap(240, 755);
		// After a level has been played, Start shows 56 for one frame and then lands on level
		// select (26), skipping the tutorial.
		assertEquals(56, mc.canvasIndex);
		frames(1);
		assertEquals(26, mc.canvasIndex);
	}

	@Test
	public void shopAndUpgradeFromPlay() throws Exception {
		save("jinbi", 2500);
		play(1);
		// (450, 68) opens the shop (52) and (450, 153) opens upgrades (54); (410, 745) returns to
		// play from either one.
		tap(450, 68);
		assertEquals(52, mc.canvasIndex);
		frames(3);
		tap(410, 745);
		assertEquals(40, mc.canvasIndex);
		tap(450, 153);
		assertEquals(54, mc.canvasIndex);
		frames(3);
		tap(240, 605);
		// Costs are traced from the saved jinbi. The first buy takes 2500 down to 500 and sets
		// hp_full to 20. With hp_full at 50 and 2000 crystals, the second buy gives 60 and leaves
		// 0, so that step costs 2000 and adds 10.
		assertEquals(20, mc.hp_full, 0);
		assertEquals(20, saved("hp_full"));
		assertEquals(500, saved("jinbi"));
		mc.hp_full = 50;
		mc.num_gold.f = 2000;
		frames(3);
		tap(240, 605);
		assertEquals(60, mc.hp_full, 0);
		assertEquals(0, saved("jinbi"));
		frames(3);
		// The item one swipe on raises Kind_pl_level to 1 and starts a Tx21 in tx_m.tx[0].
		swipe(400, 400, 100, 400);
		tap(240, 605);
		assertEquals(1, mc.Kind_pl_level);
		assertTrue(mc.tx_m.tx[0] instanceof Tx21);
		frames(3);
		tap(410, 745);
		assertEquals(40, mc.canvasIndex);
	}

	@Test
	public void controlSwitchHandsTheShipToTheTilt() throws Exception {
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE);
		Sensor tilt = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(tilt);
		play(1);
		// (430, 228) toggles cao_zuo. While it is on, one tilt event with x 3 moves the ship left
		// by vx each frame, so five frames move it 5 * vx.
		tap(430, 228);
		assertTrue(mc.cao_zuo);
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(tilt).setValues(new float[] { 3, 0, 9 }).build());
		float x = mc.pl.x;
		frames(5);
		assertEquals(x - 5 * mc.pl.vx, mc.pl.x, 0.01);
		tap(430, 228);
		assertFalse(mc.cao_zuo);
	}

	@Test
	public void theAppPausingAndResumingPausesAndResumesPlay() throws Exception {
		play(1);
		// Pausing the activity sets zan and stops mp_bj. Resuming clears zan and sets allzan, and
		// mp_bj plays again after one frame.
		controller.pause();
		assertTrue(mc.zan);
		assertFalse(mc.allzan);
		assertFalse(mc.mp_bj.isPlaying());
		controller.resume();
		assertFalse(mc.zan);
		assertTrue(mc.allzan);
		frames(1);
		assertTrue(mc.mp_bj.isPlaying());
		// Back during play is consumed, returning true, and play stays on screen 40.
		assertTrue(mid.onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(40, mc.canvasIndex);
		// mc.run() is called on the test thread after the activity is destroyed; the test passes
		// only if that call returns.
		controller.pause().stop().destroy();
		mc.run();
	}

	@Test
	public void theBossDeathFliesTheShipOffToTheResultWhichUnlocksTheNextLevel() throws Exception {
		play(1);
		// level_t 1049 brings the level 1 boss within two frames, and the loop finds it as an
		// NPC16_Boss1.
		mc.nm.level_t = 1049;
		frames(2);
		NPC boss = null;
		for (NPC n : mc.nm.npc) {
			if (n instanceof NPC16_Boss1) {
				boss = n;
			}
		}
		boss.hp = 0;
		mc.hp_now = mc.hp_full = 1000;
		frames(31);
		// Thirty-one frames after the kill, pl_m is 6. The loop then runs up to 100 single frames
		// until play leaves screen 40.
		assertEquals(6, mc.pl.pl_m);
		for (int i = 0; i < 100 && mc.canvasIndex == 40; i++) {
			frames(1);
		}
		assertEquals(53, mc.canvasIndex);
		assertEquals(1, saved("a1"));
		// (240, 678) on the result screen goes to level select, with xuanguan[1] now set to 1.
		tap(240, 678);
		frames(10);
		assertEquals(26, mc.canvasIndex);
		assertEquals(1, mc.xuanguan[1]);
	}

	@Test
	public void deathShowsTheFailureScreenThenTheMainMenuOrRevivesWithUnlimitedRevival()
			throws Exception {
		play(1);
		// hp_now below zero gives the failure screen 55 within three frames, and the main menu 120
		// frames later.
		mc.hp_now = -1;
		frames(3);
		assertEquals(55, mc.canvasIndex);
		frames(120);
		assertEquals(20, mc.canvasIndex);
		frames(3);
		tap(240, 490);
		frames(60);
		tap(240, 755);
		frames(1);
		tap(240, 605);
		// The 129 frames are 48 to reach loading plus 81 to reach play, as in play().
		frames(129);
		assertEquals(40, mc.canvasIndex);
		// With fuhuo 1, hp below zero instead refills hp_now to hp_full, keeps play on screen 40
		// and sets pl_m to 5.
		mc.pl.fuhuo = 1;
		mc.hp_now = -1;
		frames(3);
		assertEquals(40, mc.canvasIndex);
		assertEquals(mc.hp_full, mc.hp_now, 0);
		assertEquals(5, mc.pl.pl_m);
	}
}
