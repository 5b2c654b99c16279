/*
 * Runs a second boss through a frame-driven state machine in m: an entry descent to y 150, a
 * random wait, then a hub that rolls 1 to 100 to pick a downward strafe, a climb, or one of two
 * attack states. Damage, death scoring, progress saving and star rating follow the same steps as
 * NPC27_Boss4, but the best rating is stored under hp_star_5. Each upDate also cycles fi and, in
 * attack states, moves the boss toward the player.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC28_Boss5 extends NPC {
	int roll;
	Bitmap[] images;

	public NPC28_Boss5(Bitmap images[], float x, float y) {
		super();
		this.images = images;
		this.x = x;
		this.y = y;
		this.fi = 0;
		// w is fixed at 280 rather than taken from the bitmap, so the edge limits and the sidestep
		// test both use 280.
		w = 280;
		h = this.images[fi].getHeight();
		this.kw = 280;
		this.kh = 20;
		this.m = 1;

		hp = 5200;
		this.vx = 3;
		this.vy = 5;
		this.kind = 28;

	}

	@Override
	public void Render_Di(Canvas g,MC mc) {
	}

	@Override
	public void Render_Tian(Canvas g,MC mc) {
		Paint paint=new Paint();
		Tools.drawBitmap(g, images[0], x - images[0].getWidth() / 2,y - images[0].getHeight() / 2, paint);
	}

	@Override
	public void upDate(MC mc) {
		this.fi++;
		// fi starts at 0 and then cycles 1, 2, 3 on successive frames.
		if (this.fi > 3) {
			this.fi = 1;
		}

		if (mc.dabao==true&&this.y>20) { 
			this.hp-=100+mc.zha*50;
		}
		if (this.hp <= 0) {
			mc.num_fen.f+=100;
			mc.tx_m.createTX(8, x, y);

			// mark the level as cleared and save the progress of all levels
			mc.xuanguan[mc.level]=1;
			for(int i=0;i<mc.xuanguan.length;i++){
				Tools.setPreference(mc.mid, "a" + i, mc.xuanguan[i]);
			}
			// star rating from the player's remaining health
			if(mc.hp_now/mc.hp_full*100>=90){mc.hp_star=3;}
			if(mc.hp_now/mc.hp_full*100>=60&&mc.hp_now/mc.hp_full*100<90){mc.hp_star=2;}
			if(mc.hp_now/mc.hp_full*100>=30&&mc.hp_now/mc.hp_full*100<60){mc.hp_star=1;}
			if(mc.hp_star>=mc.hp_star_5){
				mc.hp_star_5=mc.hp_star;
				Tools.setPreference(MID.mid, "hp_star_5", mc.hp_star_5);
			}
			this.m = -1;
		} 

		if (this.m!=3&&this.m!=5&&(Math.abs(this.x - mc.pl.x) < this.w / 2 + mc.pl.kw / 2)) {
			if (this.x > mc.pl.x) {
				this.x += vx;
			}
			else if (this.x < mc.pl.x) {
				this.x -= vx;
			}
		}
		if(this.m==3||this.m==5){
			// Attack states close in on the player every frame until within 7 pixels, whatever the
			// roll.
			if(Math.abs(this.x - mc.pl.x)>7){
			if (this.x > mc.pl.x) {
				this.x -= vx;
			}
			else if (this.x < mc.pl.x) {
				this.x += vx;
			}
		}}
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
			// The limit is drawn again each frame as a value from 50 to 109. Forcing roll to 90
			// makes the first attack the four-shot spread.
			if(this.t>(Math.abs(r2.nextInt()%60) + 50)){
				t=0;
				roll=90;
				this.m=3;
			}
			break;
		case 3:
			t++;
			// Only t 10 fires in state 3, because the state ends once t passes 11. A roll above 88
			// gives four shots from two points, below 88 gives two createNPC calls with sound, and
			// exactly 88 gives neither.
			if(t%10==0){
					if(roll>88){
					 
						mc.nzd_m.NPCZDcreate(3, x + 38, y + 40, 0.8f, 8);
						mc.nzd_m.NPCZDcreate(3, x + 38, y + 40, -0.8f, 8);
						mc.nzd_m.NPCZDcreate(3, x - 38, y + 40, 0.8f, 8);
						mc.nzd_m.NPCZDcreate(3, x - 38, y + 40, -0.8f, 8);
					}
					
					if(roll<88){
						mc.playSounds(MC.导弹音效);
						mc.nm.createNPC(19, x - 37, y + 37);
						mc.nm.createNPC(19, x + 37, y + 37);
					}
				 
				}
			
				// At t 11, a draw from 1 to 100 that falls under 30 sets fi to 1, and the next
				// frame's increment then moves it on.
				if(t==11){
					sj=Math.abs(r1.nextInt()%100)+1;
					if(sj<30){
						this.fi=1;
					}	
						
				}
			if(t>11){
				m=4;
			}
			break; 
		case 4:
			roll = (Math.abs(r3.nextInt() % 100) + 1);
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
			t++;
			// Patterns fire once every 10 frames; the inner t%10 checks repeat this outer one.
			if(t%10==0){
				// Rolls 1 to 8 fire a mirrored fan of six shots. Rolls 9 to 16 fire nine shots
				// from the centre with horizontal speeds from -5 to 5, skipping plus and minus 1.
				// Rolls 17 to 25 fire one aimed shot that reaches the player's current spot in 30
				// frames.
				if(roll>0&&roll<=8){
						mc.nzd_m.NPCZDcreate(4, x - 15, 70+ y, -2,4);
						mc.nzd_m.NPCZDcreate(4, x - 35, 55+ y, -3,3);
						mc.nzd_m.NPCZDcreate(4, x - 30, 33+ y, -4.3f,2.7f);
						mc.nzd_m.NPCZDcreate(4, x + 15, 70+ y, 2,4);
						mc.nzd_m.NPCZDcreate(4, x + 35, 55+ y, 3,3);
						mc.nzd_m.NPCZDcreate(4, x + 30, 33+ y, 4.3f,2.7f); 
				}
				if(roll>8&&roll<=16){
					if(t%10==0){
						mc.nzd_m.NPCZDcreate(4, x , y, -5, 5);
						mc.nzd_m.NPCZDcreate(4, x , y, -4, 5);
						mc.nzd_m.NPCZDcreate(4, x , y, -3, 5);
						mc.nzd_m.NPCZDcreate(4, x , y, -2, 5);
						mc.nzd_m.NPCZDcreate(4, x , y, 0, 5);
						mc.nzd_m.NPCZDcreate(4, x , y, 2, 5);
						mc.nzd_m.NPCZDcreate(4, x , y, 3, 5);
						mc.nzd_m.NPCZDcreate(4, x , y, 4, 5);
						mc.nzd_m.NPCZDcreate(4, x , y, 5, 5);
					}
				}
				if(roll>16&&roll<=25){
					if(t%10==0){
					mc.playSounds(MC.导弹音效);
					mc.nzd_m.NPCZDcreate(12, x, y, (mc.pl.x - x) / 30,(mc.pl.y - y) / 30);
					}
				} 
			}
				
			
			// The end check draws a new limit from 50 to 109 on each frame, so the state lasts at
			// least 51 frames and always ends by t 110.
			if(t>(Math.abs(r2.nextInt()%60) + 50)){
				
				this.m=4;
			}

			break;
		case 6:
			this.y += this.vy;
			if (y > 200) {
				this.m = 4;
			}
			break;
		case 7:
			this.y -= this.vy;
			if (y < 80) {
				this.m=4;
			}
			break;

		}

	}

	@Override
	public void Render_Hp(Canvas g, MC mc) {
		Paint paint=new Paint();
		Tools.drawBitmap(g, mc.ui.uiImages[12], 46,
				0, paint);
		// Full health of 5200 gives a 387-pixel bar; for example, hp 2600 gives 193.
		Tools.paintImage_Int(g, mc.ui.uiImages[13], 46, 0, 0, 0, (int)(hp*387/5200), 21, paint);
	}

	@Override
	public void Daoju(MC mc) {
				
	}
}
