/*
 * Spawns the shots for ship kind 1 at one of five levels, as called from Player.WjZd each update
 * while the ship may fire. Each level advances the shared counter mc.pl.zd_jian_ge and fires a
 * symmetric spread of upward shots only when it reads 1. The counter is shared across levels, so a
 * level change keeps the firing rhythm.
 */
package com.game.crystal;

public class Player_Kind1 {
	
	public static void level_1(MC mc, float x, float y) {
		mc.pl.zd_jian_ge++;
		// Trace: 0→1 fires, then 2 to 5 do nothing, and 6 resets to 0, so one volley goes out
		// every 6 calls.
		if(mc.pl.zd_jian_ge == 1){
			if(mc.sound_onOff){
			mc.mp_zd1.start();
			}
			// Every shot moves up at 15 per step. The outer pair angles out by 3 sideways, and the
			// centre one goes straight.
			mc.zd_m.PLZDcreate(1,x-10,y-10,-3,-15, 0);
			mc.zd_m.PLZDcreate(1,x,y-20,0,-15, 0);
			mc.zd_m.PLZDcreate(1,x+10,y-10,3,-15, 0);
		}
		if(mc.pl.zd_jian_ge > 5){
			mc.pl.zd_jian_ge = 0;
		}
	}

	public static void level_2(MC mc, float x, float y) {
		mc.pl.zd_jian_ge++;
		if(mc.pl.zd_jian_ge == 1){
			if(mc.sound_onOff){
			mc.mp_zd1.start();
			}
			mc.zd_m.PLZDcreate(1,x-10,y-10,-3,-15, 0);
			mc.zd_m.PLZDcreate(1,x-5,y-15,-1.5f,-15, 0);
			mc.zd_m.PLZDcreate(1,x+5,y-15,1.5f,-15, 0);
			mc.zd_m.PLZDcreate(1,x+10,y-10,3,-15, 0);
		}
		if(mc.pl.zd_jian_ge > 5){
			mc.pl.zd_jian_ge = 0;
		}
	}

	public static void level_3(MC mc, float x, float y) {
		mc.pl.zd_jian_ge++;
		if(mc.pl.zd_jian_ge == 1){
			if(mc.sound_onOff){
			mc.mp_zd1.start();
			}
			mc.zd_m.PLZDcreate(1,x-10,y-10,-3,-15, 0);
			mc.zd_m.PLZDcreate(1,x-5,y-15,-1.5f,-15, 0);
			mc.zd_m.PLZDcreate(1,x,y-20,0,-15, 0);
			mc.zd_m.PLZDcreate(1,x+5,y-15,1.5f,-15, 0);
			mc.zd_m.PLZDcreate(1,x+10,y-10,3,-15, 0);
		}
		if(mc.pl.zd_jian_ge > 5){
			mc.pl.zd_jian_ge = 0;
		}
	}

	public static void level_4(MC mc, float x, float y) {
		mc.pl.zd_jian_ge++;
		if(mc.pl.zd_jian_ge == 1){
			if(mc.sound_onOff){
			mc.mp_zd1.start();
			}
			mc.zd_m.PLZDcreate(1,x-13,y-10,-3,-15, 0);
			mc.zd_m.PLZDcreate(1,x-8,y-15,-2,-15, 0);
			mc.zd_m.PLZDcreate(1,x-3,y-20,-1,-15, 0);
			mc.zd_m.PLZDcreate(1,x+3,y-20,1,-15, 0);
			mc.zd_m.PLZDcreate(1,x+8,y-15,2,-15, 0);
			mc.zd_m.PLZDcreate(1,x+13,y-10,3,-15, 0);
		}
		if(mc.pl.zd_jian_ge > 5){
			mc.pl.zd_jian_ge = 0;
		}
	}

	public static void level_5(MC mc, float x, float y) {
		mc.pl.zd_jian_ge++;
		if(mc.pl.zd_jian_ge == 1){
			if(mc.sound_onOff){
			mc.mp_zd1.start();
			}
			// Same six-shot spread as level 4, but with shot type 0 instead of 1.
			mc.zd_m.PLZDcreate(0,x-13,y-10,-3,-15, 0);
			mc.zd_m.PLZDcreate(0,x-8,y-15,-2,-15, 0);
			mc.zd_m.PLZDcreate(0,x-3,y-20,-1,-15, 0);
			mc.zd_m.PLZDcreate(0,x+3,y-20,1,-15, 0);
			mc.zd_m.PLZDcreate(0,x+8,y-15,2,-15, 0);
			mc.zd_m.PLZDcreate(0,x+13,y-10,3,-15, 0);
		}
		if(mc.pl.zd_jian_ge > 5){
			mc.pl.zd_jian_ge = 0;
		}
	}

}
