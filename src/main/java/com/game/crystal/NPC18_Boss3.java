/*
 * A second boss with 3400 hp, run by the same frame loop as NPC17_Boss2: damage and defeat first,
 * then horizontal steering, then a state machine on m whose states 1, 2, 4, 6 and 7 behave the
 * same way. State 3 runs one of three attacks by roll band and lasts 31 frames, and state 5 runs
 * one of several and lasts 61. Defeat saves the best star grade under "hp_star_3".
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC18_Boss3 extends NPC{
	Bitmap[] images;
	/**
	 * Starts at 0, which matches no band in state 3, so the first visit there only waits out its
	 * 31 frames and does not chase.
	 */
	int roll;
	public NPC18_Boss3(Bitmap[] images, float x, float y) {
		this.images = images;
		this.x = x;
		this.y = y;
		w = images[0].getWidth();
		h = images[0].getHeight();
		kw = 40;
		kh = 60;
		m = 1;
		fi = 1;
		hp = 3400.0f;
		vx = 3;
		vy = 5;
		kind = 18;
		N_a = -20.0f;
	}

	@Override
	public void Render_Hp(Canvas canvas, MC mc) {
		Paint paint = new Paint();
		Tools.drawBitmap(canvas, mc.ui.uiImages[12], 46, 0, paint);
		// For example, hp 1700 draws 193 of the 387 pixels.
		Tools.paintImage_Int(canvas, mc.ui.uiImages[13], 46, 0, 0, 0, (int) (hp*387/3400), 21, paint);
	}

	@Override
	public void Render_Di(Canvas canvas, MC mc) {
	}

	@Override
	public void Render_Tian(Canvas canvas, MC mc) {

		Paint paint = new Paint();	
		Tools.drawBitmap(canvas, images[0], x - images[0].getWidth() / 2,
				y - images[0].getWidth() / 2, paint);
		Tools.drawBitmap(canvas, images[1], x - images[1].getWidth() / 2,
		y - images[1].getWidth() / 2, paint);
	}

	@Override
	public void upDate(MC mc) {
		
		
		if (mc.dabao) {
			if (y > 20) {
				hp -= 100+mc.zha*50;
				left_hp -= 100;
				right_hp -= 100;
			}
		}
		if(hp <= 0){
			mc.num_fen.f += 100;
			mc.tx_m.createTX(8,x, y);
			mc.xuanguan[mc.level] = 1;
			for (int i = 0; i < mc.xuanguan.length; i++) {
				Tools.setPreference(mc.mid, "a" + i, mc.xuanguan[i]);
			}
			if (mc.hp_now/mc.hp_full*100>=90) {
				mc.hp_star = 3;
			}
			if (mc.hp_now/mc.hp_full*100>=60 && mc.hp_now/mc.hp_full*100<90) {
				mc.hp_star = 2;
			}
			if (mc.hp_now/mc.hp_full*100>=30 && mc.hp_now/mc.hp_full*100<60) {
				mc.hp_star = 1;
			}
			if (mc.hp_star>=mc.hp_star_3) {
				mc.hp_star_3 = mc.hp_star;
				Tools.setPreference(MID.mid, "hp_star_3", mc.hp_star_3);
			}
			m = -1;
		}
		
		
		
		
		

		if(m != 3 && m !=5 && Math.abs(x - mc.pl.x) < w / 2 + mc.pl.kw/2){
			if (x > mc.pl.x) {// 敌机在飞机右方
				x += vx;
			} else if (x < mc.pl.x) {// 敌机在飞机左方
				x -= vx;
			}
		}
		// Chases only while roll is above 6: state 3 always has 76–100, while state 5 rolls of 1–6
		// hold still.
		if ((m == 3 || m ==5) && roll > 6 && Math.abs(x - mc.pl.x) > 7) {
			if (x > mc.pl.x) {// 敌机在飞机右方
				x -= vx;
			} else if (x < mc.pl.x) {// 敌机在飞机左方
				x += vx;
			}
		}
		if (x < w / 2) {
			x += vx;
		}
		if (x > MC.KF_SW - w / 2) {
			x -= vx;
		}
		
		switch (m) {
		case 1:
			fi = 1;
			y += vy;
			if(y > 150){
				t = 0;
				m = 2;
			}
			break;
		case 2:
			fi = 1;
			t++;
			// The limit is redrawn each frame as 5–14.
			if(t > Math.abs(r2.nextInt() % 10)+5){
				t = 0;
				m = 3;
			}
			break;
		case 3:	
		 t++;
		 // Roll 76–83 creates two NPC kind 20 spawns: the right one at t==1, with sound if
		 // enabled, and the left one at t==5.
		 if(roll>75 && roll<=83){
				fi = 2;
				if(t==1){ 
					 if(mc.sound_onOff) mc.playSounds(MC.导弹音效);//导引音效
				mc.nm.createNPC(20, x + 45, y);//右方导引弹
				}
				if(t==5){ 
				mc.nm.createNPC(20, x - 45, y);//左方导引弹
				}
		 }
		 if(roll>83 && roll<=91){
		  if(t==1){
		  mc.nzd_m.NPCZDcreate(8,x-50,y, 0, 15);//左方激光
		  mc.nzd_m.NPCZDcreate(9,x+50,y, 0, 15);//右方激光
		  fi = 1;
		  }
		  if(t>3) fi = 2;
		 }
		 if(roll>91 && roll<=100){
		  if(t==1){
		  // Each side fires only while its hp pool is above zero; with both spent nothing fires,
		  // but fi still changes.
		  if(left_hp>0 && right_hp>0){
		  mc.nzd_m.NPCZDcreate(10,x-50,y, 0, 15);
		  mc.nzd_m.NPCZDcreate(10,x+50,y, 0, 15);
		  }
		  if(left_hp>0 && right_hp<=0){
		  mc.nzd_m.NPCZDcreate(10,x-50,y, 0, 15);
		  }
		  if(left_hp<=0 && right_hp>0){
		  mc.nzd_m.NPCZDcreate(10,x+50,y, 0, 15);
		  }
		  fi = 1;
		  }
		  if(t>3) fi = 2;
		 }
		 if(t>30){
				m = 4;
			}
			break;
		case 4:	
			// Quarters of 1–100 choose states 5, 6, 7 or 3.
			roll = Math.abs(r5.nextInt() % 100)+1;
			if(roll>0 && roll<=25){
				t=0;
				fi = 2;
			m = 5;
			 }
			if(roll>25 && roll<=50){
				t=0;
				fi = 1;
				m = 6;
			}
			if(roll>50 && roll<=75){
			 	t=0;
			 	fi = 1;
				m = 7;
			}	
			if(roll>75 && roll<=100){
			 	t=0;
			 	fi = 2;
				m = 3;
			}
			break;
		case 5:
			fi = 2;
			t++;
			// State 5 bands: 1–6 create one kind 13 effect 420 below at t==2; 8–13 fire kind 11
			// shots at t 1, 5, 10, 15 and 20; 14–19 and 20–25 fire paired kind 2 or kind 4 shots
			// every third frame.
			if(roll>0 && roll<=6 && t==2){
			mc.tx_m.createTX(13,x,y+420); 
			}
			if(roll>7 && roll<=13){
			 if(t==1) mc.nzd_m.NPCZDcreate(11, x, y,0,15);
			 if(t==5) mc.nzd_m.NPCZDcreate(11, x, y,0,15);
			 if(t==10) mc.nzd_m.NPCZDcreate(11, x, y,0,15);
			 if(t==15) mc.nzd_m.NPCZDcreate(11, x, y,0,15);
			 if(t==20) mc.nzd_m.NPCZDcreate(11, x, y,0,15);
			}
			if(t%3==0){
			if(roll>13 && roll<=19){
			// Left shot horizontal speed is -8..1, right is -3..6, and both have vertical speed
			// 3..8.
			mc.nzd_m.NPCZDcreate(2,x-12,23+y ,Math.abs(r1.nextInt() % 10) - 8, Math.abs(r2.nextInt() % 6) + 3);
			mc.nzd_m.NPCZDcreate(2,12+x, 23+y, Math.abs(r3.nextInt() % 10) - 3, Math.abs(r4.nextInt() % 6) + 3);
			}
			if(roll>19 && roll<=25){
				mc.nzd_m.NPCZDcreate(4,x-12,y+23 ,Math.abs(r1.nextInt() % 10) - 8, Math.abs(r2.nextInt() % 6) + 3);
				mc.nzd_m.NPCZDcreate(4,x+12,y+23 , Math.abs(r3.nextInt() % 10) - 3, Math.abs(r4.nextInt() % 6) + 3);
				
			}
			}
			if(t>60){
				fi = 1;
				m = 4;
			}
			break;
		case 6:	
			fi = 1;
			y += vy;
			if(y > 200){
				fi = 1;
				m = 4;
			}
			break;
		// fi is left as it is while rising.
		case 7:		
			y -= vy;
			if(y < 80){
				fi = 1;
				m = 4;
			}
			break;
		}
		
	}

	@Override
	public void Daoju(MC mc) {
		
	}



}
