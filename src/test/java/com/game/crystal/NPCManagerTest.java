/*
 * Checks enemy waves, the boss, collisions with the ship and kills on real levels through mc.nm.
 * Tests skip ahead by setting level_t or an NPC's hp directly. They then run frames and read
 * mc.nm.npc back through find and enemies, both of which skip empty slots.
 */
package com.game.crystal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;

public class NPCManagerTest extends GameHarness {

	/**
	 * Returns the first enemy of the given kind, or null if there is none; the boss checks rely on
	 * that null.
	 */
	NPC find(int kind) {
		for (NPC n : mc.nm.npc) {
			if (n != null && n.kind == kind) {
				return n;
			}
		}
		return null;
	}

	int enemies() {
		int c = 0;
		for (NPC n : mc.nm.npc) {
			if (n != null) {
				c++;
			}
		}
		return c;
	}

	@Test
	public void aLevelSendsItsEnemiesThenItsBoss() throws InterruptedException {
		level(2);
		// Nothing appears before WAVE_T frames. On frame WAVE_T at least one enemy appears, and
		// every one has a kind listed in LEVEL_KINDS[2].
		frames(NPCManager.WAVE_T - 1);
		assertEquals(0, enemies());
		frames(1);
		assertTrue(enemies() > 0);
		for (NPC n : mc.nm.npc) {
			if (n != null) {
				assertTrue(Arrays.stream(NPCManager.LEVEL_KINDS[2]).anyMatch(k -> k == n.kind));
			}
		}
		assertNull(find(17));

		// With level_t at 2040, nine frames still leave no kind 17. The tenth frame creates it
		// above the screen (y < 0), and 60 more frames bring it down to y > 0.
		mc.nm.level_t = 2000 + 40;
		frames(9);
		assertNull(find(17));
		frames(1);
		NPC boss = find(17);
		assertNotNull(boss);
		assertTrue(boss.y < 0);
		frames(60);
		assertTrue(boss.y > 0);
	}

	@Test
	public void aKilledEnemyCountsAKillAndDropsItsItems() throws InterruptedException {
		level(1);
		int kills = mc.num_kill.f;
		// Setting hp to 0 directly lets a single frame remove the enemy, add one kill and drop a
		// kind 4 item into dj_m.dj.
		NPC e = enemy(1, 240, 100);
		e.hp = 0;
		frames(1);
		assertFalse(Arrays.asList(mc.nm.npc).contains(e));
		assertEquals(kills + 1, mc.num_kill.f);
		assertTrue(Arrays.stream(mc.dj_m.dj).anyMatch(d -> d != null && d.kind == 4));
	}

	@Test
	public void aMissileThatMeetsTheShipTakesHp() throws InterruptedException {
		level(1);
		float full = mc.hp_now;
		// A kind 19 made 30 above the ship hits within one frame, is removed, and takes RAM_HP
		// from hp_now.
		mc.nm.createNPC(19, mc.pl.x, mc.pl.y - 30);
		frames(1);
		assertNull(find(19));
		assertEquals(full - NPCManager.RAM_HP, mc.hp_now, 0.01);

		// The shield takes the hit instead.
		mc.pl.pl_m = 3;
		// hp_now is checked against the same value as before, so with pl_m 3 the kind 20 is
		// removed without any further loss.
		mc.nm.createNPC(20, mc.pl.x, mc.pl.y);
		frames(1);
		assertNull(find(20));
		assertEquals(full - NPCManager.RAM_HP, mc.hp_now, 0.01);
	}

	@Test
	public void levelEightsBossComesAndKilledClearsTheLevel() throws InterruptedException {
		level(8);
		// At level_t 8049, one frame brings the kind 29 boss. After its death, 150 frames reach
		// MC.过关界面 and a8 is saved as 1.
		mc.nm.level_t = 8000 + 49;
		frames(1);
		NPC boss = find(29);
		assertNotNull(boss);
		frames(60);
		boss.hp = 0;
		frames(1);
		assertNull(find(29));
		frames(150);
		assertEquals(MC.过关界面, mc.canvasIndex);
		assertEquals(1, saved("a8"));
	}
}
