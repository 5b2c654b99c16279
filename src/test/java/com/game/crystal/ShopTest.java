package com.game.crystal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import mm.purchasesdk.Purchase;

/** The shop (screen 52) and the billing stand-in behind it. */
public class ShopTest extends GameHarness {
	/**
	 * The tap points of the twelve items, in rows of three. The spot 30 left and 35 above each
	 * point must differ from the background pixel at (20, 20).
	 */
	static final int[][] ITEMS = { { 100, 185 }, { 230, 185 }, { 360, 185 }, { 100, 315 },
			{ 230, 325 }, { 360, 325 }, { 100, 465 }, { 230, 465 }, { 360, 465 }, { 100, 605 },
			{ 230, 605 }, { 360, 605 } };

	@After
	public void unpaid() {
		// paid is static in Purchase, so it must be cleared after each test or a paid test would
		// carry over to the next.
		Purchase.setPaidForTest(false);
	}

	void shop() throws Exception {
		// Five crystals are saved first, so a grant of 10 shows as 15 both in num_gold and in the
		// saved jinbi.
		save("jinbi", 5);
		signedInToday();
		start();
		frames(2);
		tap(245, 745);
		assertEquals(52, mc.canvasIndex);
	}

	String latestDialog() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
	}

	@Test
	public void everyItemIsDrawnAndEndsUnpaidWithNothingGranted() throws Exception {
		shop();
		frames(3);
		int background = mc.buf.getPixel(20, 20);
		for (int[] item : ITEMS) {
			assertNotEquals(background, mc.buf.getPixel(item[0] - 30, item[1] - 35));
			// Dialogs are reset before each tap, so the title read afterwards belongs to the
			// dialog that tap opened.
			ShadowAlertDialog.reset();
			tap(item[0], item[1]);
			assertEquals("购买商品失败！", latestDialog());
			frames(3);
		}
		assertEquals(5, mc.num_gold.f);
		assertEquals(5, saved("jinbi"));
		tap(410, 745);
		assertEquals(20, mc.canvasIndex);
	}

	@Test
	public void aPaidOrderGrantsTheItem() throws Exception {
		Purchase.setPaidForTest(true);
		shop();
		frames(3);
		tap(230, 325);
		assertEquals("恭喜您，您成功购买：+10水晶!", latestDialog());
		assertEquals(15, mc.num_gold.f);
		assertEquals(15, saved("jinbi"));
	}
}
