/*
 * Drives the menus as a player does, through the shared harness. Each test starts the activity,
 * runs a set number of game frames, taps in 480x800 coordinates, then reads the shown screen from
 * canvasIndex and stored values through saved.
 */
package com.game.crystal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.WindowManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the menus: start, sign-in, main menu, settings, ranking, progress. */
public class MenuJobsTest extends GameHarness {

	@Test
	public void startsOnTheSignInOnANewDayAndOnTheMainMenuOtherwise() throws Exception {
		// On the first start no sign-in is stored, so the screen is 15 at level 1. The second
		// start in the same test already shows 20, with nothing tapped in between.
		start();
		assertEquals(15, mc.canvasIndex);
		assertEquals(1, mc.level);
		assertEquals("初始化完成", ShadowToast.getTextOfLatestToast());
		assertSame(mc, ((ViewGroup) mid.findViewById(android.R.id.content)).getChildAt(0));
		assertTrue((mid.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		start();
		assertEquals(20, mc.canvasIndex);
	}

	@Test
	public void signInOnConsecutiveDaysGivesTheGrowingReward() throws Exception {
		// Box i holds the reward for day i+1 of a run of days. The running total goes 100, 250,
		// 450, and after each day it must equal the saved jinbi.
		int[][] box = { { 110, 230 }, { 240, 230 }, { 370, 230 } };
		int[] reward = { 100, 150, 200 };
		int crystals = 0;
		for (int day = 0; day < 3; day++) {
			// The three starts fall on consecutive days, and the growing reward depends on that.
			today(14 + day);
			start();
			assertEquals(15, mc.canvasIndex);
			frames(2);
			tap(box[day][0], box[day][1]);
			tap(box[day][0], box[day][1]);
			crystals += reward[day];
			assertEquals(20, mc.canvasIndex);
			assertEquals(crystals, saved("jinbi"));
		}
	}

	@Test
	public void soundToggleAndExitDialog() throws Exception {
		signedInToday();
		start();
		frames(2);
		// (60, 745) flips sound_onOff on each tap; three frames run between the two taps.
		tap(60, 745);
		assertFalse(mc.sound_onOff);
		frames(3);
		tap(60, 745);
		assertTrue(mc.sound_onOff);
		frames(3);
		tap(240, 570);
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定退出游戏?", shadowOf(exit).getTitle());
		// The negative button dismisses the exit dialog and leaves the game on the main menu,
		// screen 20.
		exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertEquals(20, mc.canvasIndex);
	}

	@Test
	public void settingsHelpAndAboutReturnWithTheirBackKeys() throws Exception {
		signedInToday();
		start();
		frames(2);
		// (420, 745) opens screen 28. From it, (240, 365) gives 21 and (240, 450) gives 22. (410,
		// 745) returns to 20 from all three screens.
		tap(420, 745);
		assertEquals(28, mc.canvasIndex);
		tap(240, 365);
		assertEquals(21, mc.canvasIndex);
		frames(1);
		tap(410, 745);
		assertEquals(20, mc.canvasIndex);
		frames(3);
		tap(420, 745);
		tap(240, 450);
		assertEquals(22, mc.canvasIndex);
		frames(1);
		tap(410, 745);
		assertEquals(20, mc.canvasIndex);
		frames(3);
		tap(420, 745);
		tap(410, 745);
		assertEquals(20, mc.canvasIndex);
		frames(1);
	}

	@Test
	public void rankingOpensFromTheMainMenuTurnsPagesAndGoesBack() throws Exception {
		signedInToday();
		start();
		frames(2);
		tap(240, 650);
		assertEquals(16, mc.canvasIndex);
		frames(5);
		swipe(240, 600, 240, 300);
		// A swipe up turns the ranking to kind 2, and a swipe down turns it back to 1.
		assertEquals(2, mc.menu_ph.kind);
		frames(3);
		swipe(240, 300, 240, 600);
		assertEquals(1, mc.menu_ph.kind);
		tap(410, 745);
		assertEquals(20, mc.canvasIndex);
		frames(1);
	}

	@Test
	public void progressIsReadBackAtTheNextStart() throws Exception {
		// Values saved before start() are read back by that start. With a0 and a1 saved,
		// xuanguan[1] reads 1 while xuanguan[2] stays 0.
		save("jinbi", 1234);
		save("a0", 1);
		save("a1", 1);
		save("hp_full", 30);
		save("Kind_level", 3);
		save("zhadanweili", 2);
		save("liaoji_huoli", 4);
		save("diyici", 1);
		save("hp_star_1", 3);
		signedInToday();
		start();
		assertEquals(20, mc.canvasIndex);
		assertEquals(1234, mc.num_gold.f);
		assertEquals(1, mc.xuanguan[1]);
		assertEquals(0, mc.xuanguan[2]);
		assertEquals(30, mc.hp_full, 0);
		assertEquals(3, mc.Kind_pl_level);
		assertEquals(2, mc.zha, 0);
		assertEquals(4, mc.liaoji_huoli, 0);
		assertEquals(1, mc.diyici);
		assertEquals(3, mc.hp_star_1);
	}
}
