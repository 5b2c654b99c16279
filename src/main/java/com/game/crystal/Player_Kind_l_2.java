/*
 * Spawns kind-11 wingman laser pieces passed −520 on every call, with no counter, so the caller's
 * call rate sets how often they appear. Each call also starts mc.mp_zd5_jiguang when sound is on.
 */
package com.game.crystal;

//僚机激光
public class Player_Kind_l_2 {
	//0级
	public static void level_0(MC mc,float x,float y){
		if(mc.sound_onOff)mc.mp_zd5_jiguang.start();
		mc.zd_m.PLZDcreate(11, x - 75, y + 260, 0, -520, 0);//0级子弹为直射
		mc.zd_m.PLZDcreate(11, x + 75, y + 260, 0, -520, 0);
	}
	//5级攻击效果
	public static void level_5(MC mc,float x,float y){
		if(mc.sound_onOff)mc.mp_zd5_jiguang.start();
		// Eight beams sit at 50-unit steps from x ± 50 to x ± 200, with a y offset of 260 − 80 =
		// 180.
		mc.zd_m.PLZDcreate(11, x - 200, y + 260-80, 0, -520, 0);
		mc.zd_m.PLZDcreate(11, x - 150, y + 260-80, 0, -520, 0);
		mc.zd_m.PLZDcreate(11, x - 100, y + 260-80, 0, -520, 0);
		mc.zd_m.PLZDcreate(11, x - 50, y + 260-80, 0, -520, 0);
		mc.zd_m.PLZDcreate(11, x + 50, y + 260-80, 0, -520, 0);
		mc.zd_m.PLZDcreate(11, x + 100, y + 260-80, 0, -520, 0);
		mc.zd_m.PLZDcreate(11, x + 150, y + 260-80, 0, -520, 0);
		mc.zd_m.PLZDcreate(11, x + 200, y + 260-80, 0, -520, 0);
	}
}
