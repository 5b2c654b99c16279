/*
 * Fires a V-shaped spread for the player at five levels, throttled by the same mc.pl.zd_jian_ge
 * counter as Player_Kind2. Every level emits two kind-0 bullets at x ± 5, the left passed −1.5 and
 * the right 1.5. Levels 2–5 add a straight pair at x ± 10 whose kind rises 18, 19, 20, 21. The
 * reset threshold falls as the level rises, so volleys come more often.
 */
package com.game.crystal;

//炮弹形状3
public class Player_Kind3 {
	//点火！1级
	public static void level_1(MC mc,float x,float y){
		// 1级攻击发射子弹频率
		mc.pl.zd_jian_ge++;
		if (mc.pl.zd_jian_ge == 1) {
			// 主角子弹——横向开火
			if(mc.sound_onOff)mc.playSounds(MC.单次激光);
			// V形散弹——2发
			mc.zd_m.PLZDcreate(0, x - 5, y - 15, -1.5f, -15, 0);
			mc.zd_m.PLZDcreate(0, x + 5, y - 15, 1.5f, -15, 0);
		}
		// Resetting after 8 lets the count run 1 to 9, one volley per 9 calls. Levels 2–5 reset
		// after 7, 6, 5 and 4, giving one volley per 8, 7, 6 and 5 calls.
		if (mc.pl.zd_jian_ge > 8) {
			mc.pl.zd_jian_ge = 0;
		}
	}
	//2级点火
	public static void level_2(MC mc,float x,float y){
		mc.pl.zd_jian_ge++;
		if (mc.pl.zd_jian_ge == 1) {
			if(mc.sound_onOff)mc.playSounds(MC.单次激光);
			mc.zd_m.PLZDcreate(0, x - 5, y - 15, -1.5f,-15, 0);
			mc.zd_m.PLZDcreate(0, x + 5, y - 15, 1.5f, -15, 0);
			
			// This straight pair appears from level 2 on, and only its kind number differs between
			// levels 2 and 5.
			mc.zd_m.PLZDcreate(18, x - 10, y-20, 0, -15, 0);
			mc.zd_m.PLZDcreate(18, x + 10, y-20, 0, -15, 0);
		}
		if (mc.pl.zd_jian_ge > 7) {
			mc.pl.zd_jian_ge = 0;
		}
	}
	//3级点火
	public static void level_3(MC mc,float x,float y){
		mc.pl.zd_jian_ge++;
		if (mc.pl.zd_jian_ge == 1) {
			if(mc.sound_onOff)mc.playSounds(MC.单次激光);
			mc.zd_m.PLZDcreate(0, x - 5, y - 15, -1.5f,-15, 0);
			mc.zd_m.PLZDcreate(0, x + 5, y - 15, 1.5f, -15, 0);
			
			mc.zd_m.PLZDcreate(19, x - 10, y-20, 0, -15, 0);
			mc.zd_m.PLZDcreate(19, x + 10, y-20, 0, -15, 0);
		}
		if (mc.pl.zd_jian_ge > 6) {
			mc.pl.zd_jian_ge = 0;
		}
	}
	//4级点火
	public static void level_4(MC mc,float x,float y){
		mc.pl.zd_jian_ge++;
		if (mc.pl.zd_jian_ge == 1) {
			if(mc.sound_onOff)mc.playSounds(MC.单次激光);
			mc.zd_m.PLZDcreate(0, x - 5, y - 15, -1.5f,-15, 0);
			mc.zd_m.PLZDcreate(0, x + 5, y - 15, 1.5f, -15, 0);
			
			mc.zd_m.PLZDcreate(20, x - 10, y-20, 0, -15, 0);
			mc.zd_m.PLZDcreate(20, x + 10, y-20, 0, -15, 0);
		}
		if (mc.pl.zd_jian_ge > 5) {
			mc.pl.zd_jian_ge = 0;
		}
	}
	//5级点火
	public static void level_5(MC mc,float x,float y){
		mc.pl.zd_jian_ge++;
		if (mc.pl.zd_jian_ge == 1) {
			if(mc.sound_onOff)mc.playSounds(MC.单次激光);
			mc.zd_m.PLZDcreate(0, x - 5, y - 15, -1.5f,-15, 0);
			mc.zd_m.PLZDcreate(0, x + 5, y - 15, 1.5f, -15, 0);
			
			mc.zd_m.PLZDcreate(21, x - 10, y-20, 0, -15, 0);
			mc.zd_m.PLZDcreate(21, x + 10, y-20, 0, -15, 0);
		}
		if (mc.pl.zd_jian_ge > 4) {
			mc.pl.zd_jian_ge = 0;
		}
	}
}
