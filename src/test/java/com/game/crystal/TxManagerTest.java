/*
 * Checks effects that carry game rules: a crystal pickup, a flame's animation and the bomb's
 * one-time damage. Each test starts a level and then reads num_gold, saved values, mc.tx_m.tx,
 * pixels of mc.buf or enemy hp across frames.
 */
package com.game.crystal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** The effects that game rules run through. */
public class TxManagerTest extends GameHarness {

	@Test
	public void aCrystalPickedUpFliesToTheCounterAndAddsOneSavedCrystal() throws Exception {
		save("jinbi", 7);
		level(1);
		// A kind 4 item placed on the ship is picked up within two frames. That adds and saves
		// exactly one crystal, 7 to 8; 60 frames later the count is unchanged and no Tx27 remains.
		mc.dj_m.createDJ(4, mc.pl.x, mc.pl.y, 0, 0);
		frames(2);
		assertEquals(8, mc.num_gold.f);
		assertEquals(8, saved("jinbi"));
		frames(60);
		assertEquals(8, mc.num_gold.f);
		for (Tx t : mc.tx_m.tx) {
			assertFalse(t instanceof Tx27);
		}
	}

	@Test
	public void aFlameDrawsEachOfItsFrames() throws Exception {
		level(2);
		mc.tx_m.createTX(12, 240, 300);
		frames(1);
		int first = mc.buf.getPixel(240, 300);
		frames(1);
		assertNotEquals(first, mc.buf.getPixel(240, 300));
	}

	@Test
	public void theBombDamagesEveryEnemyOnScreenForExactlyOneUpdate() throws Exception {
		level(1);
		NPC left = enemy(1, 60, 300);
		NPC right = enemy(1, 420, 200);
		left.hp = right.hp = 1000;
		// The bomb's damage lands on the second frame after the tap, not the first, and only once.
		// Both enemies go from 1000 to 900 and are still at 900 ten frames later.
		tap(41, 759);
		frames(1);
		assertEquals(1000, left.hp, 0);
		frames(1);
		assertEquals(900, left.hp, 0);
		assertEquals(900, right.hp, 0);
		frames(10);
		assertEquals(900, left.hp, 0);
	}
}
