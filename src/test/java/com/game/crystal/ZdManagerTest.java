/*
 * Fires player bullets with PLZDcreate 30 below an enemy, moving up 15, so each one hits within a
 * frame. The tests then check hp against MC's power constants.
 */
package com.game.crystal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.util.Arrays;

/** The player's bullets against the enemies. */
public class ZdManagerTest extends GameHarness {

	@Test
	public void aShipBulletTakesItsPowerAndTheEnemyDiesWhenHpIsGone() throws Exception {
		level(1);
		NPC enemy = enemy(1, 60, 300);
		int kills = mc.num_kill.f;
		// The first assert shows that enemy kind 1 starts at hp 5. After three shots and one more
		// frame, it is removed and counted as a kill.
		mc.zd_m.PLZDcreate(1, 60, enemy.y + 30, 0, -15, 0);
		frames(1);
		assertEquals(5 - MC.子弹威力, enemy.hp, 0);
		for (int shot = 0; shot < 2; shot++) {
			mc.zd_m.PLZDcreate(1, 60, enemy.y + 30, 0, -15, 0);
			frames(1);
		}
		frames(1);
		assertEquals(kills + 1, mc.num_kill.f);
		assertFalse(Arrays.asList(mc.nm.npc).contains(enemy));
	}

	@Test
	public void aWingmanPowerBoughtOnTheUpgradeScreenRaisesTheWingmenDamage() throws Exception {
		save("jinbi", 2000);
		level(1);
		NPC enemy = enemy(1, 60, 300);
		enemy.hp = 100;
		mc.zd_m.PLZDcreate(6, 60, enemy.y + 30, 0, -15, 0);
		frames(1);
		assertEquals(100 - MC.导弹威力1, enemy.hp, 0);
		// (450, 153) opens upgrades, where three left swipes reach the item bought here. Buying it
		// saves liaoji_huoli 1, and from then on a kind 6 bullet also takes MC.导弹威力2.
		tap(450, 153);
		frames(3);
		for (int i = 0; i < 3; i++) {
			swipe(400, 400, 100, 400);
		}
		tap(240, 605);
		assertEquals(1, saved("liaoji_huoli"));
		frames(3);
		tap(410, 745);
		assertEquals(40, mc.canvasIndex);
		mc.zd_m.PLZDcreate(6, 60, enemy.y + 30, 0, -15, 0);
		frames(1);
		assertEquals(100 - MC.导弹威力1 - MC.导弹威力2, enemy.hp, 0);
	}
}
