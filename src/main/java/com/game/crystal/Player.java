/*
 * Holds one ship's position, animation frames and state code pl_m, advancing them once per Updata
 * call and drawing them through the Render methods. Updata caps the combined level and hit points
 * kept on mc, then runs the current state: fly-in, input-driven movement with firing, timed
 * variants of it, death, or fly-out. In the moving states, Sensor shifts the ship from mc's input
 * values, and the Player_Kind and Player_Kind_l classes spawn its shots. mc.Kind_pl picks which
 * block of ship and wingman frames is drawn; init reads it to size the sprite, so it must be set
 * before init runs.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Player {
	/**
	 * Ship frames are 1..9, three per kind. The shield overlay uses 10..12 and wingman frames use
	 * 13..36, so the array needs at least 37 entries.
	 */
	Bitmap []im;
	MC	mc;
	float		x;
	float		y;
	float		vx;
	float		vy;
	/**
	 * The code also uses 5 and 6: states 0 and 5 fly the ship upward at x 240, and state 6 flies
	 * it off the top.
	 */
	int			pl_m;//0欢迎 1控制 2无敌 3防护罩 4死亡
	float		kw;
	/**
	 * Reset uses kh to start the ship just below the bottom edge, and state 6 ends once y passes
	 * above -kh.
	 */
	float		kh;
	/**
	 * Picks the shield flash frame; the flash is drawn only while this is 11 or 12, so the
	 * starting value 13 shows none.
	 */
	int			fd_fi;
	int			life;
	/**
	 * Ship animation frame, 1 to 3, offset by 3 or 6 for kinds 2 and 3.
	 */
	int			fi;
	
	public Player(Bitmap []images,MC mc){
		this.im	=	images;
		this.mc	= 	mc;
		x		=	240;
		y		=	460;
		vx		=	8;
		vy		=	8;
		pl_m	=	1;
		kw		=	40;
		kh		=	40;
		fd_fi	=	13;
		life	=	0;
		fi		=	1;
		zd_jian_ge = 0;
		back_1_m_t = 0;
		init();
		liaoji_fi = 0;
	}
	/**
	 * Counts updates spent in states 2 and 3 for Reset_Pl_m1.
	 */
	int back_1_m_t;
	int liaoji_fi;
	/**
	 * Drawn ship size, used to centre the bitmap on x,y and to bound movement in Sensor.
	 */
	float pw;
	float ph;
	/**
	 * A separate position used only by Render_PL_30, independent of the ship's x and y.
	 */
	float x_30;
	float y_30;
	public void init(){
		fuhuo	=	0;
		x_25	=	240;
		x_30	=	240;
		y_30	=	860;
		// A Kind_pl outside 1 to 3 leaves pw and ph at their previous values, which are 0 on first
		// construction.
		switch (mc.Kind_pl) {
		case 1:
			pw		=	66;
			ph		=	127;
			break;
		case 2:
			pw		=	66;
			ph		=	127;
			break;
		case 3:
			pw		=	66;
			ph		=	127;
			break;
		}
	}
	public void Reset(){
		mc.hp_now = mc.hp_full;
		x		=	240;
		// Starts the ship one kh below the bottom edge; state 5 then climbs it by vy per update
		// until y drops below 600.
		y		=	MC.KF_SH+kh;
		mc.tx_m.createTX(22,(int)mc.pl.x,MC.KF_SH);
		pl_m	=	5;
	}
	public void Render(Canvas canvas ,MC mc){
		Render_PL(canvas,mc);
		Render_LJ(canvas,mc);
	}
	public void Render_PL(Canvas canvas ,MC mc){
		Paint paint = new Paint();
		switch (mc.Kind_pl) {
		case 1:
			// No case handles state 4, so the ship is not drawn while dying.
			switch (pl_m) {
			case 0:
				Tools.drawBitmap(canvas, im[fi],	x-pw/2,y-ph/2,paint);
				break;
			case 1:
				Tools.drawBitmap(canvas, im[fi],	x-pw/2,y-ph/2,paint);
			case 2:
				Tools.drawBitmap(canvas, im[fi],	x-pw/2,y-ph/2,paint);
				break;
			case 3:
				Tools.drawBitmap(canvas, im[fi],	x-pw/2,y-ph/2,paint);
				break;
			case 5:
				Tools.drawBitmap(canvas, im[fi],	x-pw/2,y-ph/2,paint);
				break;
			case 6:
				Tools.drawBitmap(canvas, im[fi],	x-pw/2,y-ph/2,paint);
				break;
			}
			break;
		case 2:
			switch (pl_m) {
			case 0:
				Tools.drawBitmap(canvas, im[fi+3],	x-pw/2,y-ph/2,paint);
				break;
			case 1:
				Tools.drawBitmap(canvas, im[fi+3],	x-pw/2,y-ph/2,paint);
			case 2:
				Tools.drawBitmap(canvas, im[fi+3],	x-pw/2,y-ph/2,paint);
				break;
			case 3:
				Tools.drawBitmap(canvas, im[fi+3],	x-pw/2,y-ph/2,paint);
				break;
			case 5:
				Tools.drawBitmap(canvas, im[fi+3],	x-pw/2,y-ph/2,paint);
				break;
			case 6:
				Tools.drawBitmap(canvas, im[fi+3],	x-pw/2,y-ph/2,paint);
				break;
			}
			break;
		case 3:
			switch (pl_m) {
			case 0:
				Tools.drawBitmap(canvas, im[fi+6],	x-pw/2,y-ph/2,paint);
				break;
			case 1:
				Tools.drawBitmap(canvas, im[fi+6],	x-pw/2,y-ph/2,paint);
			case 2:
				Tools.drawBitmap(canvas, im[fi+6],	x-pw/2,y-ph/2,paint);
				break;
			case 3:
				Tools.drawBitmap(canvas, im[fi+6],	x-pw/2,y-ph/2,paint);
				break;
			case 5:
				Tools.drawBitmap(canvas, im[fi+6],	x-pw/2,y-ph/2,paint);
				break;
			case 6:
				Tools.drawBitmap(canvas, im[fi+6],	x-pw/2,y-ph/2,paint);
				break;
			}
			break;
		}
		if(pl_m == 3){
			Tools.drawBitmap(canvas, im[10],	x-im[10].getWidth()/2,y-im[10].getHeight()/2,paint);
			// Updata raises fd_fi by one per update in state 3 and stops at 13, so after fd_fi is
			// set to 11 the flash lasts two updates.
			if(fd_fi > 10 && fd_fi < 13){
			Tools.drawBitmap(canvas, im[fd_fi],	x-im[fd_fi].getWidth()/2,y-im[fd_fi].getHeight()/2,paint);
			}
		}
	}

	public void Render_PL_30(Canvas canvas ,MC mc){
		Paint paint = new Paint();
		switch (mc.Kind_pl) {
		case 1:
			Tools.drawBitmap(canvas, im[fi],	x_30-pw/2,y_30-ph/2,paint);
			break;
		case 2:
			Tools.drawBitmap(canvas, im[fi+3],	x_30-pw/2,y_30-ph/2,paint);
			break;
		case 3:
			Tools.drawBitmap(canvas, im[fi+6],	x_30-pw/2,y_30-ph/2,paint);
			break;
		}
	}
	
	public void Render_LJ(Canvas canvas, MC mc) {
		Paint paint = new Paint();
		switch (mc.Kind_pl) {
		case 1:
			// Eight copies spaced 50 apart, from 200 left to 200 right of the ship, skipping the
			// centre. Their top edge sits 80 above y, centred only horizontally.
			if(mc.lzt > 0){
				Tools.drawBitmap(canvas, im[liaoji_fi+13],	x-im[liaoji_fi+13].getWidth()/2-200,y-80,paint);
				Tools.drawBitmap(canvas, im[liaoji_fi+13],	x-im[liaoji_fi+13].getWidth()/2-150,y-80,paint);
				Tools.drawBitmap(canvas, im[liaoji_fi+13],	x-im[liaoji_fi+13].getWidth()/2-100,y-80,paint);
				Tools.drawBitmap(canvas, im[liaoji_fi+13],	x-im[liaoji_fi+13].getWidth()/2-50,y-80,paint);
				Tools.drawBitmap(canvas, im[liaoji_fi+13],	x-im[liaoji_fi+13].getWidth()/2+50,y-80,paint);
				Tools.drawBitmap(canvas, im[liaoji_fi+13],	x-im[liaoji_fi+13].getWidth()/2+100,y-80,paint);
				Tools.drawBitmap(canvas, im[liaoji_fi+13],	x-im[liaoji_fi+13].getWidth()/2+150,y-80,paint);
				Tools.drawBitmap(canvas, im[liaoji_fi+13],	x-im[liaoji_fi+13].getWidth()/2+200,y-80,paint);
			}
			// Two copies at 75 either side, with their top edge at the ship's y.
			if(mc.liaoji == 1){
				Tools.drawBitmap(canvas, im[liaoji_fi+13],	x-im[liaoji_fi+13].getWidth()/2-75,y,paint);
				Tools.drawBitmap(canvas, im[liaoji_fi+13],	x-im[liaoji_fi+13].getWidth()/2+75,y,paint);
			}
			break;
		case 2:
			if(mc.lzt > 0){
				Tools.drawBitmap(canvas, im[liaoji_fi+21],	x-im[liaoji_fi+21].getWidth()/2-200,y-80,paint);
				Tools.drawBitmap(canvas, im[liaoji_fi+21],	x-im[liaoji_fi+21].getWidth()/2-150,y-80,paint);
				Tools.drawBitmap(canvas, im[liaoji_fi+21],	x-im[liaoji_fi+21].getWidth()/2-100,y-80,paint);
				Tools.drawBitmap(canvas, im[liaoji_fi+21],	x-im[liaoji_fi+21].getWidth()/2-50,y-80,paint);
				Tools.drawBitmap(canvas, im[liaoji_fi+21],	x-im[liaoji_fi+21].getWidth()/2+50,y-80,paint);
				Tools.drawBitmap(canvas, im[liaoji_fi+21],	x-im[liaoji_fi+21].getWidth()/2+100,y-80,paint);
				Tools.drawBitmap(canvas, im[liaoji_fi+21],	x-im[liaoji_fi+21].getWidth()/2+150,y-80,paint);
				Tools.drawBitmap(canvas, im[liaoji_fi+21],	x-im[liaoji_fi+21].getWidth()/2+200,y-80,paint);
			}
			if(mc.liaoji == 1){
				Tools.drawBitmap(canvas, im[liaoji_fi+21],	x-im[liaoji_fi+21].getWidth()/2-75,y,paint);
				Tools.drawBitmap(canvas, im[liaoji_fi+21],	x-im[liaoji_fi+21].getWidth()/2+75,y,paint);
			}
			break;
		case 3:
			if(mc.lzt > 0){
				Tools.drawBitmap(canvas, im[liaoji_fi+29],	x-im[liaoji_fi+29].getWidth()/2-200,y-80,paint);
				Tools.drawBitmap(canvas, im[liaoji_fi+29],	x-im[liaoji_fi+29].getWidth()/2-150,y-80,paint);
				Tools.drawBitmap(canvas, im[liaoji_fi+29],	x-im[liaoji_fi+29].getWidth()/2-100,y-80,paint);
				Tools.drawBitmap(canvas, im[liaoji_fi+29],	x-im[liaoji_fi+29].getWidth()/2-50,y-80,paint);
				Tools.drawBitmap(canvas, im[liaoji_fi+29],	x-im[liaoji_fi+29].getWidth()/2+50,y-80,paint);
				Tools.drawBitmap(canvas, im[liaoji_fi+29],	x-im[liaoji_fi+29].getWidth()/2+100,y-80,paint);
				Tools.drawBitmap(canvas, im[liaoji_fi+29],	x-im[liaoji_fi+29].getWidth()/2+150,y-80,paint);
				Tools.drawBitmap(canvas, im[liaoji_fi+29],	x-im[liaoji_fi+29].getWidth()/2+200,y-80,paint);
			}
			if(mc.liaoji == 1){
				Tools.drawBitmap(canvas, im[liaoji_fi+29],	x-im[liaoji_fi+29].getWidth()/2-75,y,paint);
				Tools.drawBitmap(canvas, im[liaoji_fi+29],	x-im[liaoji_fi+29].getWidth()/2+75,y,paint);
			}
			break;
		}
	}
	
	float x_25;
	public void Render_PL_25(Canvas canvas ,MC mc){
		Paint paint = new Paint();
		switch (mc.Kind_pl) {
		case 1:
			// Vertical position follows the menu panel, 420 above panelY, so the ship moves with
			// it.
			Tools.drawBitmap(canvas, im[fi],	x_25-pw/2,mc.menu_xpl.panelY-420-ph/2,paint);
			break;
		case 2:
			Tools.drawBitmap(canvas, im[fi+3],	x_25-pw/2,mc.menu_xpl.panelY-420-ph/2,paint);
			break;
		case 3:
			Tools.drawBitmap(canvas, im[fi+6],	x_25-pw/2,mc.menu_xpl.panelY-420-ph/2,paint);
			break;
		}
	}
	
	
	
	int	t;
	int fuhuo;
	public void Updata(MC mc){
		mc.zong_level = mc.Kind_pl_level+mc.dj_level;
		// Only the top is capped; a total below 1 matches no case in WjZd, so the ship does not
		// fire.
		if(mc.zong_level > 5){
			mc.zong_level = 5;
		}
		
		if(mc.hp_now > mc.hp_full){
			mc.hp_now = mc.hp_full;
		}
		
		// The test is strictly below zero, so exactly 0 hit points does not trigger death.
		if(mc.hp_now < 0){
			if(mc.sound_onOff){
			mc.mp_bj.pause();
			}
			// Resetting t only on the first entry keeps the death sequence from restarting each
			// update while hp stays negative.
			if(pl_m != 4){
				t = 0;
				pl_m = 4;
			}
		}
		// lzt counts down one per update; Render_LJ and LJZd act only while it is above 0.
		if(mc.lzt > 0){
			mc.lzt--;
		}
		Updata_Wj_fi(mc);
		switch (pl_m) {
		case 5:
			x		=	240;
			y		=	y-vy;
			if(y < 600){
				pl_m = 1;
			}
			break;
		case 0:
			x		=	240;
			y		=	y-vy;
			if(y < 600){
				pl_m = 1;
			}
			break;
		case 1:
			if(mc.canvasIndex != MC.Loading界面&&mc.canvasIndex != MC.商店界面){
				Sensor(mc);
				WjZd(mc);
				LJZd(mc);
			}
			break;
		case 6:
			y		=	y-vy;
			if(y < -kh){
				mc.menu.Init_GuoGuan(true);
				mc.canvasIndex = MC.过关界面;
			}
			break;
		case 3:
			if(fd_fi < 13){
				fd_fi++;
			}
			Reset_Pl_m1(180);
			if(mc.canvasIndex != MC.Loading界面&&mc.canvasIndex != MC.商店界面){
				Sensor(mc);
				WjZd(mc);
				LJZd(mc);
			}
			break;
		case 4:
			// t stops at 5, so the effect and the billing call at t 2 happen once per death. A
			// fuhuo other than 0 or 1 makes no billing call.
			if(t<5){
				t++;
				if(t==2){
					mc.tx_m.createTX(15,(int)x,(int)y);
					if(fuhuo == 0){
					mc.mid.Billing_Failure_FuHuo();
					}else if(fuhuo == 1){
					mc.mid.Billing_Win_FuHuo();
					}
				}
				
			}
			break;
		case 2:
			Reset_Pl_m1(20);
			if(mc.canvasIndex != MC.Loading界面&&mc.canvasIndex != MC.商店界面){
				Sensor(mc);
				WjZd(mc);
				LJZd(mc);
			}
			break;
		}
	}
	public void Reset_Pl_m1(int limit){
		back_1_m_t++;
		// This exits only when the counter equals limit exactly. back_1_m_t must be below limit when
		// state 2 or 3 is entered, or the state never ends.
		if(back_1_m_t == limit){
			pl_m = 1;
		}
	}
	public void Updata_Wj_fi(MC mc) {
		// Ship frames cycle 1,2,3 and wingman frames cycle 0 to 7, one step per update in every
		// state.
		fi++;
		if(fi>3){
			fi = 1;
		}
		
		liaoji_fi++;
		if(liaoji_fi>7){
			liaoji_fi = 0;
		}
	}
	public void Sensor(MC mc) {
		if(mc.cao_zuo){
			// Positive mx moves left and negative moves right, with a dead zone of ±0.5. The x
			// limits use pw/4, so up to a quarter of the sprite can pass the edge.
			if(mc.mx>0.5&&x>pw/4){
				x		=	x-vx;
			}
			if(mc.mx<-0.5&&x<MC.KF_SW-pw/4){
				x		=	x+vx;
			}
			// Vertical input has a wider dead zone of ±1, and the y limits keep the whole
			// half-height on screen.
			if(mc.my<-1&&y>ph/2){
				y		=	y-vy;
			}
			if(mc.my>1&&y<MC.KF_SH-ph/2){
				y		=	y+vy;
			}
		}
	}
	
	int zd_jian_ge;
	public void WjZd(MC mc) {
		switch (mc.Kind_pl) {
		case 1:
			switch (mc.zong_level) {
			case 1:
				Player_Kind1.level_1(mc,x,y);
				break;
			case 2:
				Player_Kind1.level_2(mc,x,y);
				break;
			case 3:
				Player_Kind1.level_3(mc,x,y);
				break;
			case 4:
				Player_Kind1.level_4(mc,x,y);
				break;
			case 5:
				Player_Kind1.level_5(mc,x,y);
				break;
			}
			break;
		case 2:
			switch (mc.zong_level) {
			case 1:
				Player_Kind2.level_1(mc,x,y);
				break;
			case 2:
				Player_Kind2.level_2(mc,x,y);
				break;
			case 3:
				Player_Kind2.level_3(mc,x,y);
				break;
			case 4:
				Player_Kind2.level_4(mc,x,y);
				break;
			case 5:
				Player_Kind2.level_5(mc,x,y);
				break;
			}
			break;
		case 3:
			switch (mc.zong_level) {
			case 1:
				Player_Kind3.level_1(mc,x,y);
				break;
			case 2:
				Player_Kind3.level_2(mc,x,y);
				break;
			case 3:
				Player_Kind3.level_3(mc,x,y);
				break;
			case 4:
				Player_Kind3.level_4(mc,x,y);
				break;
			case 5:
				Player_Kind3.level_5(mc,x,y);
				break;
			}
			break;
		}
	}

	public void LJZd(MC mc) {
		// Both blocks can fire in the same update when lzt is above 0 and liaoji is 1.
		if(mc.lzt > 0){
			switch (mc.Kind_pl) {
			case 1:
				Player_Kind_l_1.level_5(mc,x,y);
				break;
			case 2:
				Player_Kind_l_2.level_5(mc,x,y);
				break;
			case 3:
				Player_Kind_l_3.level_5(mc,x,y);
				break;
			}
		}
		if(mc.liaoji == 1){
			switch (mc.Kind_pl) {
			case 1:
				Player_Kind_l_1.level_0(mc,x,y);
				break;
			case 2:
				Player_Kind_l_2.level_0(mc,x,y);
				break;
			case 3:
				Player_Kind_l_3.level_0(mc,x,y);
				break;
			}
		}
	}
}
