/*
 * A boss enemy driven each frame by a state machine on m: descend (1), random wait (2), attack
 * (3), pick the next state (4), laser burst (5), move down (6) or up (7). Damage and defeat are
 * handled first, then horizontal steering, then the switch. roll is drawn in state 4 and kept
 * afterwards, and it picks both the attack path in state 3 and how long states 3 and 5 chase the
 * player.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC17_Boss2 extends NPC{

	Bitmap[] images;

	int JiGuang_t = 0;
	/**
	 * Stays 0 until state 4 first runs, so the first visit to state 3 takes the spray path.
	 */
	int roll;
	int charge_t;
	
	public NPC17_Boss2(Bitmap[] images, float x, float y) {
		this.images = images;
		this.x = x;
		this.y = y;
		w = images[0].getWidth();
		kw = 170;
		kh = 90;
		m = 1;
		fi = 0;
		hp = 1600.0f;
		vx = 3;
		vy = 5;
		charge_t = 1;
		kind = 17;
	}

	@Override
	public void Render_Hp(Canvas canvas, MC mc) {
		Paint paint = new Paint();
		Tools.drawBitmap(canvas, mc.ui.uiImages[12], 46, 0, paint);
		Tools.paintImage_Int(canvas, mc.ui.uiImages[13], 46, 0, 0, 0, (int) (hp*387/1600), 21, paint);
	}

	@Override
	public void Render_Di(Canvas canvas, MC mc) {
	}

	@Override
	public void Render_Tian(Canvas canvas, MC mc) {
		Paint paint = new Paint();	
		Tools.drawBitmap(canvas, images[1], x - images[1].getWidth() / 2,
				y - images[1].getWidth() / 2 - 50, paint);
		Tools.drawBitmap(canvas, images[0], x - images[0].getWidth() / 2,
				y - images[0].getWidth() / 2 - 50, paint);
	}

	@Override
	public void upDate(MC mc) {
		
		
		// Damage per frame is 100 plus 50 per mc.zha, e.g. zha 2 takes 200; both side pools lose a
		// flat 100.
		if (mc.dabao) {
			if (y > 20) {
				hp -= 100 + mc.zha * 50;
				left_hp -= 100;
				right_hp -= 100;
			}
		}
		if (hp <= 0) {
			hp = 0;
		}
		if(hp <= 0){
			mc.num_fen.f += 100;
			mc.xuanguan[mc.level] = 1;
			for (int i = 0; i < mc.xuanguan.length; i++) {
				Tools.setPreference(mc.mid, "a" + i, mc.xuanguan[i]);
			}
			// The percent of health left sets the grade: 90 or more gives 3, 60–89 gives 2, 30–59
			// gives 1, and below 30 leaves hp_star unchanged; the saved best value only rises.
			if (mc.hp_now/mc.hp_full*100>=90) {
				mc.hp_star = 3;
			}
			if (mc.hp_now/mc.hp_full*100>=60 && mc.hp_now/mc.hp_full*100<90) {
				mc.hp_star = 2;
			}
			if (mc.hp_now/mc.hp_full*100>=30 && mc.hp_now/mc.hp_full*100<60) {
				mc.hp_star = 1;
			}
			if (mc.hp_star>=mc.hp_star_2) {
				mc.hp_star_2 = mc.hp_star;
				Tools.setPreference(MID.mid, "hp_star_2", mc.hp_star_2);
			}
			mc.tx_m.createTX(8,x, y);
			m = -1;
		}
		
		

		// Outside states 3 and 5 it steps away while the horizontal gap is under its half width
		// plus half the player's kw.
		if(m != 3 && m !=5 && Math.abs(x - mc.pl.x) < w / 2 + mc.pl.kw/2){
			if (x > mc.pl.x) {// 敌机在飞机右方
				x += vx;
			} else if (x < mc.pl.x) {// 敌机在飞机左方
				x -= vx;
			}
		}
		// State 5 is only entered with roll 1–25, so its chase check always passes; state 3 chases
		// only for roll below 80.
		if (m == 3 && roll < 80 && Math.abs(x - mc.pl.x) > 7) {
			if (x > mc.pl.x) {// 敌机在飞机右方
				x -= vx;
			} else if (x < mc.pl.x) {// 敌机在飞机左方
				x += vx;
			}
		}
		if (m == 5 && roll < 88 && Math.abs(x - mc.pl.x) > 7) {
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
			fi = 0;
			y += vy;
			if(y > 150){
				t = 0;
				m = 2;
			}
			break;
		case 2:
			fi = 0;
			t++;
			// The limit is redrawn each frame as 50–109, so the length of the wait is random.
			if(t > Math.abs(r2.nextInt() % 60)+50){
				fi = 6;
				t = 0;
				m = 3;
			}
			break;
		case 3:	
		 if(fi < 12) fi++;
		 if(roll<=80){
		 t++;
		  if(y<mc.pl.y){
		  // Left shot horizontal speed is -6..3, right is -1..8, and both fall at 5..10.
		  mc.nzd_m.NPCZDcreate(4, x - 41, y + 51,Math.abs(r1.nextInt() % 10) - 6, Math.abs(r2.nextInt() % 6) + 5);
		  mc.nzd_m.NPCZDcreate(4, x + 41, y + 51,Math.abs(r3.nextInt() % 10) - 1, Math.abs(r4.nextInt() % 6) + 5);
		  }
		  // Below the player, %1 is always 0, so both shots get vertical speed -5; at equal y
		  // neither pair fires.
		  if(y>mc.pl.y){
		  mc.nzd_m.NPCZDcreate(4, x - 41, y + 51,Math.abs(r1.nextInt() % 10) - 6, Math.abs(r2.nextInt() % 1) - 5);
		  mc.nzd_m.NPCZDcreate(4, x + 41, y + 51,Math.abs(r3.nextInt() % 10) - 1, Math.abs(r4.nextInt() % 1) - 5);
		  }
		 }
		 // t==1 is checked after the increment, and 13 and 22 before it; once t passes 31, a draw
		 // below 30 sends t back to 13 to replay the kind 12 effects.
		 if(roll>80){
			 if(t==13){
				mc.tx_m.createTX(12,x-18,y+30+150); 
				mc.tx_m.createTX(12,x+18,y+30+150); 
				}
			 if(t==22){
					mc.tx_m.createTX(12,x-18,y+30+150); 
					mc.tx_m.createTX(12,x+18,y+30+150); 
				}
			 t++;
			 if(t==1){
				 mc.tx_m.createTX(11,x-18,y+25); 
				 mc.tx_m.createTX(11,x+18,y+25); 
			 }
			 if(t>31){
				sj = Math.abs(r1.nextInt() % 100) + 1;
				if(sj<30) t=13;
			 }
		  }
		 if(t>32){
				t = 0;
				m = 4;
			}
			break;
		case 4:	
			// Each quarter of 1–100 picks a next state.
			roll = Math.abs(r4.nextInt() % 100)+1;
			if(roll>=0 && roll<=25){//激光
				t=0;
				fi = 0;
				charge_t = 1;
				m = 5;
				 }
			if(roll>25 && roll<=50){
				t=0;
				fi = 0;
				m = 6;
			}
			if(roll>50 && roll<=75){
			 	t=0;
			 	fi = 0;
				m = 7;
			}	
			if(roll>75 && roll<=100){
			 	t=0;
			 	fi = 6;
				m = 3;
			}
			break;
		case 5:	
			 if(fi <5) fi++;
			 charge_t++;
			 // charge_t starts at 1, so nine frames pass before firing. After that, kinds 6 and 7
			 // alternate each frame, and 16 shots end the state.
			 if(charge_t>=10){
			  mc.tx_m.createTX(10,x,y+35);
			  JiGuang_t++;
			  if(JiGuang_t>1){
				 JiGuang_t = 0; 
				 }
			  if(JiGuang_t==0){
			  mc.nzd_m.NPCZDcreate(6,x,y-210,0,500);//发射激光
			  }
			  if(JiGuang_t==1){
				  mc.nzd_m.NPCZDcreate(7,x,y-210,0,500);//发射激光
				  }
			  t++;
			 }
			 if(t>15){
					fi = 0;
					m = 4;
				}
			break;
		case 6:	
			fi = 0;
			y += vy;
			if(y > 200){
				fi = 0;
				m = 4;
			}
			break;
		case 7:	
			fi = 0;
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
