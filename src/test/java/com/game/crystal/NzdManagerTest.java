/*
 * Fires single bullets at the ship on level 0 and checks hp_now, pl_m and the screen for three
 * ship states: in control, shielded, and at zero hp.
 */
package com.game.crystal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Enemy bullets against the ship, on the tutorial level, which has no enemies of its own. */
public class NzdManagerTest extends GameHarness {

	/** One straight bullet from 160 above the ship, falling 10 per update. */
	void shootAtShip() {
		// Falling 10 per update from 160 above, the bullet reaches the ship's y after 16 updates,
		// within the 20 frames run.
		mc.nzd_m.NPCZDcreate(4, mc.pl.x, mc.pl.y - 160, 0, 10);
	}

	@Test
	public void bulletTakesHpFromTheShipInControl() throws InterruptedException {
		level(0);
		assertEquals(1, mc.pl.pl_m);
		float full = mc.hp_full;
		shootAtShip();
		frames(20);
		assertEquals(full - NzdManager.ZD_HP, mc.hp_now, 0);
		assertEquals(40, mc.canvasIndex);
	}

	@Test
	public void shieldTakesTheBulletWithoutDamage() throws InterruptedException {
		level(0);
		mc.pl.pl_m = 3;
		mc.pl.back_1_m_t = 0;
		shootAtShip();
		frames(20);
		assertEquals(mc.hp_full, mc.hp_now, 0);
		assertEquals(3, mc.pl.pl_m);
	}

	@Test
	public void shipDiesWhenHpFallsBelowZero() throws InterruptedException {
		level(0);
		// Starting from hp_now 0, one ZD_HP hit puts it below zero, which within 30 frames gives
		// pl_m 4 and screen 55.
		mc.hp_now = 0;
		shootAtShip();
		frames(30);
		assertTrue(mc.hp_now < 0);
		assertEquals(4, mc.pl.pl_m);
		assertEquals(55, mc.canvasIndex);
	}
}
