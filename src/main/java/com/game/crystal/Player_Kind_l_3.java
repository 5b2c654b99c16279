/*
 * Launches kind-16 wingman missiles passed −12, playing MC.导弹音效 per volley when sound is on. Both
 * levels step mc.wingman_t, the same counter Player_Kind_l_1.level_0 uses. They fire when it reads
 * 1 and reset it after 5, so one volley leaves every 6 calls.
 */
package com.game.crystal;

//僚机子弹
public class Player_Kind_l_3 {
	//0级
	public static void level_0(MC mc,float x,float y){
		mc.wingman_t++;
		if (mc.wingman_t == 1) {
			// 主角子弹——横向开火
			if(mc.sound_onOff)mc.playSounds(MC.导弹音效);
			mc.zd_m.PLZDcreate(16, x - 75, y + 20, 0, -12, 0);
			mc.zd_m.PLZDcreate(16, x + 75, y + 20, 0, -12, 0);
		}
		if (mc.wingman_t > 5) {
			mc.wingman_t = 0;
		}
	}
	//5级
	public static void level_5(MC mc,float x,float y){
		mc.wingman_t++;
		if (mc.wingman_t == 1) {
			// 主角子弹——横向开火
			if(mc.sound_onOff)mc.playSounds(MC.导弹音效);
			// Level 5 widens the volley to eight missiles from x ± 50 to x ± 200, at y − 60.
			mc.zd_m.PLZDcreate(16, x - 200, y + 20-80, 0, -12, 0);
			mc.zd_m.PLZDcreate(16, x - 150, y + 20-80, 0, -12, 0);
			mc.zd_m.PLZDcreate(16, x - 100, y + 20-80, 0, -12, 0);
			mc.zd_m.PLZDcreate(16, x - 50, y + 20-80, 0, -12, 0);
			mc.zd_m.PLZDcreate(16, x + 50, y + 20-80, 0, -12, 0);
			mc.zd_m.PLZDcreate(16, x + 100, y + 20-80, 0, -12, 0);
			mc.zd_m.PLZDcreate(16, x + 150, y + 20-80, 0, -12, 0);
			mc.zd_m.PLZDcreate(16, x + 200, y + 20-80, 0, -12, 0);
		}
		if (mc.wingman_t > 5) {
			mc.wingman_t = 0;
		}
	}
}
