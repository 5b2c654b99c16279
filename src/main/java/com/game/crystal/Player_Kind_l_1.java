/*
 * Spawns wingman bullets of kind 6. level_0 fires a pair at x ± 75, y + 20 once every 6 calls
 * through mc.wingman_t. level_5 fires a row of eight at 50-unit steps out to x ± 200 through its
 * own counter mc.wingman_t1, and plays no sound.
 */
package com.game.crystal;

//僚机子弹
public class Player_Kind_l_1 {
	//0级
	public static void level_0(MC mc,float x,float y){
		mc.wingman_t++;
		if (mc.wingman_t == 1) {
			// 主角玩家僚机子弹-2发
			mc.zd_m.PLZDcreate(6, x - 75, y + 20, 0, -15, 0);
			mc.zd_m.PLZDcreate(6, x + 75, y + 20, 0, -15, 0);
		}
		if (mc.wingman_t > 5) {
			mc.wingman_t = 0;
		}
	}
	//5级攻击效果
	public static void level_5(MC mc,float x,float y){
		mc.wingman_t1++;
		if(mc.wingman_t1 ==1){
			// y + 20 − 80 places this row at y − 60.
			mc.zd_m.PLZDcreate(6, x - 200, y + 20-80, 0, -15, 0);
			mc.zd_m.PLZDcreate(6, x - 150, y + 20-80, 0, -15, 0);
			mc.zd_m.PLZDcreate(6, x - 100, y + 20-80, 0, -15, 0);
			mc.zd_m.PLZDcreate(6, x - 50, y + 20-80, 0, -15, 0);
			mc.zd_m.PLZDcreate(6, x + 50, y + 20-80, 0, -15, 0);
			mc.zd_m.PLZDcreate(6, x + 100, y + 20-80, 0, -15, 0);
			mc.zd_m.PLZDcreate(6, x + 150, y + 20-80, 0, -15, 0);
			mc.zd_m.PLZDcreate(6, x + 200, y + 20-80, 0, -15, 0);
		}
		if (mc.wingman_t1> 5) {
			mc.wingman_t1= 0;
		}
	}
}
