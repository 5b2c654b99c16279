/*
 * Fires the player's straight volleys at five power levels. Each level_N call advances the counter
 * mc.pl.zd_jian_ge, spawns a row of kind-25 bullets only when the counter reads 1, and resets the
 * counter once it passes 5, so one volley leaves every 6 calls. Higher levels add symmetric pairs
 * further out from x, from 2 bullets at level 1 up to 10 at level 5. Player_Kind3 uses the same
 * counter with other reset thresholds.
 */
package com.game.crystal;

//炮弹形状2
public class Player_Kind2 {
	//点火！
	public static void level_1(MC mc,float x,float y){
		// 1级攻击发射子弹频率
		mc.pl.zd_jian_ge++;
		// The count runs 1 to 6. On 6 the reset below sets it to 0, so the next call makes it 1
		// and fires again, giving 6 calls per volley.
		if (mc.pl.zd_jian_ge == 1) {
			// 主角子弹——横向开火
			if(mc.sound_onOff)mc.playSounds(MC.单次激光);
			mc.zd_m.PLZDcreate(25, x - 15, y - 20, 0, -20, 0);
			mc.zd_m.PLZDcreate(25, x + 15, y - 20, 0, -20, 0);
		}
		if (mc.pl.zd_jian_ge > 5) {
			mc.pl.zd_jian_ge = 0;
		}
	}
	//2级飞机子弹形状
	public static void level_2(MC mc,float x,float y){
		mc.pl.zd_jian_ge++;
		if (mc.pl.zd_jian_ge == 1) {
			// 主角子弹——横向开火
			if(mc.sound_onOff)mc.playSounds(MC.单次激光);
			mc.zd_m.PLZDcreate(25, x - 15, y - 20, 0, -20, 0);
			mc.zd_m.PLZDcreate(25, x + 15, y - 20, 0, -20, 0);
			
			// Level 2 adds an outer pair at x ± 45, giving four parallel shots, all spawned at y −
			// 20.
			mc.zd_m.PLZDcreate(25, x - 45, y - 20, 0, -20, 0);
			mc.zd_m.PLZDcreate(25, x + 45, y - 20, 0, -20, 0);
		}
		if (mc.pl.zd_jian_ge > 5) {
			mc.pl.zd_jian_ge = 0;
		}
	}
	//3级飞机子弹形状
	public static void level_3(MC mc,float x,float y){
		mc.pl.zd_jian_ge++;
		if (mc.pl.zd_jian_ge == 1) {
			// 主角子弹——横向开火
			if(mc.sound_onOff)mc.playSounds(MC.单次激光);
			mc.zd_m.PLZDcreate(25, x - 15, y - 20, 0, -20, 0);
			mc.zd_m.PLZDcreate(25, x + 15, y - 20, 0, -20, 0);
			
			mc.zd_m.PLZDcreate(25, x - 45, y - 20, 0, -20, 0);
			mc.zd_m.PLZDcreate(25, x + 45, y - 20, 0, -20, 0);
			
			mc.zd_m.PLZDcreate(25, x - 60, y - 20, 0, -20, 0);
			mc.zd_m.PLZDcreate(25, x + 60, y - 20, 0, -20, 0);
		}
		if (mc.pl.zd_jian_ge > 5) {
			mc.pl.zd_jian_ge = 0;
		}
	}
	//4级飞机子弹形状
	public static void level_4(MC mc,float x,float y){
		mc.pl.zd_jian_ge++;
		if (mc.pl.zd_jian_ge == 1) {
			// 主角子弹——横向开火
			if(mc.sound_onOff)mc.playSounds(MC.单次激光);
			mc.zd_m.PLZDcreate(25, x - 15, y - 20, 0, -20, 0);
			mc.zd_m.PLZDcreate(25, x + 15, y - 20, 0, -20, 0);
			
			mc.zd_m.PLZDcreate(25, x - 45, y - 20, 0, -20, 0);
			mc.zd_m.PLZDcreate(25, x + 45, y - 20, 0, -20, 0);
			
			mc.zd_m.PLZDcreate(25, x - 60, y - 20, 0, -20, 0);
			mc.zd_m.PLZDcreate(25, x + 60, y - 20, 0, -20, 0);
			
			mc.zd_m.PLZDcreate(25, x - 75, y - 20, 0, -20, 0);
			mc.zd_m.PLZDcreate(25, x + 75, y - 20, 0, -20, 0);
		}
		if (mc.pl.zd_jian_ge > 5) {
			mc.pl.zd_jian_ge = 0;
		}
	}
	//5级飞机子弹形状
	public static void level_5(MC mc,float x,float y){
		mc.pl.zd_jian_ge++;
		if (mc.pl.zd_jian_ge == 1) {
			// 主角子弹——横向开火
			if(mc.sound_onOff)mc.playSounds(MC.单次激光);
			mc.zd_m.PLZDcreate(25, x - 15, y - 20, 0, -20, 0);
			mc.zd_m.PLZDcreate(25, x + 15, y - 20, 0, -20, 0);
			
			mc.zd_m.PLZDcreate(25, x - 45, y - 20, 0, -20, 0);
			mc.zd_m.PLZDcreate(25, x + 45, y - 20, 0, -20, 0);
			
			mc.zd_m.PLZDcreate(25, x - 60, y - 20, 0, -20, 0);
			mc.zd_m.PLZDcreate(25, x + 60, y - 20, 0, -20, 0);
			
			mc.zd_m.PLZDcreate(25, x - 75, y - 20, 0, -20, 0);
			mc.zd_m.PLZDcreate(25, x + 75, y - 20, 0, -20, 0);
			
			// The outermost pair sits at x ± 90, so level 5 totals 10 bullets per volley.
			mc.zd_m.PLZDcreate(25, x - 90, y - 20, 0, -20, 0);
			mc.zd_m.PLZDcreate(25, x + 90, y - 20, 0, -20, 0);
		}
		if (mc.pl.zd_jian_ge > 5) {
			mc.pl.zd_jian_ge = 0;
		}
	}
}
