/*
 * Drives a boss enemy through a frame-by-frame state machine held in m. The boss first descends to
 * y 150 and waits a random time. It then enters a hub state that rolls 1 to 100 to pick a downward
 * strafe, a climb, or one of two attack states, and every other state returns to the hub. upDate
 * must run once per frame, since every timer counts frames in t. It also applies damage while
 * mc.dabao is set, and on death it scores, saves level progress and a health-based star rating,
 * then sets m to -1. Render_Hp scales a 387-pixel bar by hp.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC27_Boss4 extends NPC {
	int roll;
	int fi_hua=1,fi_hua_xin=1;
	Bitmap[] images; 

	public NPC27_Boss4(Bitmap images[], float x, float y) {
		super();
		this.images = images;
		this.x = x;
		this.y = y;
		w = this.images[0].getWidth();
		h = this.images[0].getHeight();
		this.kw = 84;
		this.kh = 105;
		this.m = 1;
		this.fi = 1;
		hp =3800;
		this.vx = 3;
		this.vy = 5;
		this.kind = 27;

	}

	@Override
	public void Render_Di(Canvas g,MC mc) {
	}

	@Override
	public void Render_Tian(Canvas g,MC mc) {
		Paint paint=new Paint();
		Tools.drawBitmap(g, images[0],
				x - images[0].getWidth() / 2,
				y - images[0].getHeight() / 2, paint);
	}

	@Override
	public void upDate(MC mc) {
		// While mc.dabao is set and the boss is below y 20, hp drops on every frame by 100 plus 50
		// per mc.zha, so zha 2 costs 200 a frame.
		if(mc.dabao==true&&this.y>20){
			this.hp-=100+mc.zha*50;
		}
		if (this.hp <= 0) {
			mc.num_fen.f+=100;
			mc.tx_m.createTX(8, x, y);
			// mark the level as cleared and save the progress of all levels
			mc.xuanguan[mc.level]=1;
			// Every entry of mc.xuanguan is written under keys a0, a1 and so on, not only the
			// cleared level.
			for(int i=0;i<mc.xuanguan.length;i++){
				Tools.setPreference(mc.mid, "a" + i, mc.xuanguan[i]);
			}
			// star rating from the player's remaining health
			if(mc.hp_now/mc.hp_full*100>=90){mc.hp_star=3;}
			if(mc.hp_now/mc.hp_full*100>=60&&mc.hp_now/mc.hp_full*100<90){mc.hp_star=2;}
			if(mc.hp_now/mc.hp_full*100>=30&&mc.hp_now/mc.hp_full*100<60){mc.hp_star=1;}
			if(mc.hp_star>=mc.hp_star_4){
				mc.hp_star_4=mc.hp_star;
				Tools.setPreference(MID.mid, "hp_star_4", mc.hp_star_4);
			} 
			this.m = -1;
		}
		// Outside the attack states the boss steps away from the player whenever their horizontal
		// spans overlap, that is when the centre gap is under half the boss width plus half the
		// player kw.
		if (this.m!=3&&this.m!=5&&(Math.abs(this.x - mc.pl.x) < this.w / 2 + mc.pl.kw / 2)) {
			if (this.x > mc.pl.x) {
				this.x += vx;
			}
			else if (this.x < mc.pl.x) {
				this.x -= vx;
			}
		}
		if(this.m==3||this.m==5){
			// In attack states the boss closes in on the player until it is within 7 pixels. roll
			// is always above 75 in state 3, but in state 5 rolls 1 to 6 keep the boss still.
			if((roll>6&&Math.abs(this.x - mc.pl.x)>7)){
			if (this.x > mc.pl.x) {
				this.x -= vx;
			}
			else if (this.x < mc.pl.x) {
				this.x += vx;
			}
		}}
		// The boss is nudged back by vx per frame when its centre leaves the range w/2 to MC.KF_SW
		// - w/2, rather than being clamped.
		if (this.x < this.w / 2) {
			this.x += vx;
		}
		if (this.x > MC.KF_SW - this.w / 2) {
			this.x -= vx;
		}
		switch (this.m) {
		case 1:
			this.y += this.vy;
			if (y > 150) {
				t=0;
				this.m = 2;
			}

			break;
		case 2:
			t++;
			// The limit is drawn again every frame as a value from 5 to 14, so the wait length is
			// not fixed when the wait begins.
			if(this.t>(Math.abs(r2.nextInt()%10) + 5)){
				t=0;
				this.m=4;
			}
			break;
		case 3:
				t++;
			// Rolls 76 to 83 call createNPC twice: to the right of the boss at t 1 and to the left
			// at t 5.
			if(roll>75&&roll<=83){
				if(t==1){
					mc.playSounds(MC.导弹音效);
					 
					mc.nm.createNPC(20, x + 45, y + 45);
				}
				if(t==5){
					mc.nm.createNPC(20, x - 45, y + 45);
				}
			}
			if(roll>83&&roll<=100){
				// fi_hua climbs from 1 and stops at 6, so it equals 5 on exactly one frame, the
				// fourth. The twelve-shot burst, three shots in each of four directions, therefore
				// fires once per attack.
				if(fi_hua<6){
					fi_hua++;
				}
				if(fi_hua==5){
					mc.playSounds(MC.导弹音效);
					 
					mc.nzd_m.NPCZDcreate(14, x , y + 45, 0, 15);
					mc.nzd_m.NPCZDcreate(14, x - 20, y + 60, 0, 15);
					mc.nzd_m.NPCZDcreate(14, x + 20, y + 60, 0, 15);
					mc.nzd_m.NPCZDcreate(15, x , y - 45, 0, -15);
					mc.nzd_m.NPCZDcreate(15, x - 20, y - 60, 0, -15);
					mc.nzd_m.NPCZDcreate(15, x + 20,  y - 60, 0, -15);
					mc.nzd_m.NPCZDcreate(16, x - 45 , y, -15, 0);
					mc.nzd_m.NPCZDcreate(16, x - 60, y - 20, -15, 0);
					mc.nzd_m.NPCZDcreate(16, x - 60, y + 20, -15, 0);
					mc.nzd_m.NPCZDcreate(17, x + 45 , y, 15, 0);
					mc.nzd_m.NPCZDcreate(17, x + 60, y - 20, 15, 0);
					mc.nzd_m.NPCZDcreate(17, x + 60, y + 20, 15, 0);
				} 

			}
			
			// State 3 lasts 31 frames. fi_hua is reset here so the next burst can fire.
			if (t > 30) {
				fi_hua=1;
				m = 4;
			}
			break;
		case 4:
			// Math.abs of a remainder by 100 gives 0 to 99, so roll runs from 1 to 100 and each
			// quarter picks one state. States 3 and 5 then read the same roll to choose their
			// pattern.
			roll = (Math.abs(r5.nextInt() % 100) + 1);
			
			
			if (roll > 0 && roll <= 25) {
				t = 0;
				m = 5;
			}
			if (roll > 25 && roll <= 50) {
				t = 0;
				m = 6;
			}
			if (roll > 50 && roll <= 75) {
				t = 0;
				m = 7;

			}
			if (roll > 75 && roll <= 100) {
				t = 0;
				m = 3;

			}
			break;
		case 5:
			// N_a grows by 18 per frame and reaches 360 in 20 frames; it returns to 0 when the
			// state ends.
			if(N_a<360){
				this.N_a+=18;
			}
			t++;
			if(roll>0&&roll<=5&&t==2){
				mc.tx_m.createTX(13, x,y+450);
			}
			if(roll>5&&roll<=10){
				if(t==1){
					mc.nzd_m.NPCZDcreate(11, x, y + 45, 0, 15);
				}
				if(t==5){
					mc.nzd_m.NPCZDcreate(11, x, y + 45, 0, 15);
				}
				if(t==10){
					mc.nzd_m.NPCZDcreate(11, x, y + 45, 0, 15);
				}
				if(t==15){
					mc.nzd_m.NPCZDcreate(11, x, y + 45, 0, 15);
				}
				if(t==20){
					mc.nzd_m.NPCZDcreate(11, x, y + 45, 0, 15);
				}
					
			}
			if(roll>10&&roll<=15){
				// fi_hua_xin reaches 20 at t 19, so aimed shots start at t 20 and repeat every 5
				// frames. Dividing the gap by 30 makes each shot reach the player's position at
				// that moment in 30 frames.
				if(fi_hua_xin<20){
					fi_hua_xin++;
				}
				if(fi_hua_xin==20){
					if(t%5==0){
						
						mc.nzd_m.NPCZDcreate(5, x, y, (mc.pl.x - x) / 30,(mc.pl.y - y) / 30);
					} 
				}
			}
			// The ranges 16 to 20 and 18 to 25 overlap, so rolls 18 to 20 spawn both pairs on
			// every frame. Horizontal speeds run from -8 to 1 for the left shot and -3 to 6 for
			// the right; vertical speeds run from 3 to 8.
			if(roll>15&&roll<=20){
				mc.nzd_m.NPCZDcreate(2,x-12,y + 45 + 23,Math.abs(r1.nextInt()%10)-8	, Math.abs(r2.nextInt()%6)+3);
				mc.nzd_m.NPCZDcreate(2,x+12,y + 45 + 23,Math.abs(r3.nextInt()%10)-3, Math.abs(r4.nextInt()%6)+3);
			} 
			if(roll>17&&roll<=25){
				mc.nzd_m.NPCZDcreate(4,x-12,y +45+23,Math.abs(r1.nextInt()%10)-8	, Math.abs(r2.nextInt()%6)+3);
				mc.nzd_m.NPCZDcreate(4,x+12,y +45+23,Math.abs(r3.nextInt()%10)-3, Math.abs(r4.nextInt()%6)+3);
			}
			
			if(t>60){
				this.N_a=0;
				fi_hua_xin=1;
				this.m=4;
			}

			break;
		case 6:
			this.y += this.vy;
			// The strafe states 6 and 7 move until y passes 200 or drops under 80, then return to
			// the hub without resetting t.
			if (y > 200) {
				fi = 1; 
				this.m = 4;
			}
			break;
		case 7:
			this.y -= this.vy;
			if (y < 80) {
				this.m =4;
			}
			break;

		}

	}

	@Override
	public void Render_Hp(Canvas g, MC mc) {
		Paint paint=new Paint();
		Tools.drawBitmap(g, mc.ui.uiImages[12], 46,
				0, paint);
		// The bar width is hp scaled so that the full 3800 gives 387 pixels; for example, hp 1900
		// gives 193.
		Tools.paintImage_Int(g, mc.ui.uiImages[13], 46, 0, 0, 0, (int)(hp*387/3800), 21, paint);
	}

	@Override
	public void Daoju(MC mc) {
				
	}
}
