/*
 * Runs a boss with the same state layout: it descends to y 150 and pauses, and then case 4 rolls 1
 * to 100 to choose an attack or a vertical move. It differs in its 3800 hp, its flat dabao damage
 * that also drains left_hp and right_hp, and its attacks. Its fi is also set per state instead of
 * cycling. Render_Tian draws im[0] centered with im[1] 50 px below it.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC31_Boss7 extends NPC{

	Bitmap im[];
   int roll;
	
	public NPC31_Boss7(Bitmap im[],float _x ,float _y){
		this.im=im;
		x=_x;
		y=_y;
		
		w=im[0].getWidth();
		h=im[0].getHeight();
		kw=50;
		kh=90;
		m=1;
		fi=1;
		hp=3800;
		vx=3;
		vy=5;
		kind=31;
	}
	public void Render_Di(Canvas g,MC mc)
	{
		
	}
	public void Render_Tian(Canvas g,MC mc)
	{
		Paint paint = new Paint();
		Tools.drawBitmap(g,im[0],x-im[0].getWidth()/2,y-im[0].getHeight()/2, paint);
		Tools.drawBitmap(g,im[1],x-im[1].getWidth()/2,y-im[1].getHeight()/2+50, paint);		
	}
	
	public void upDate(MC mc)
	{
		// Deals a flat 100 per update with no zha bonus, applied to hp and to both side pools.
		if(mc.dabao&&y>20){
			hp-=100;
			left_hp -= 100;
			right_hp -= 100;
		}
		if(hp<=0)
		{
			mc.num_fen.f+=100;
			mc.tx_m.createTX(8,x,y);
			// 更新星级数据
			mc.xuanguan[mc.level]=1;		
			for(int i=0;i<mc.xuanguan.length;i++){
				Tools.setPreference(mc.mid, "a" + i, mc.xuanguan[i]);
			}
			if( (mc.hp_now/mc.hp_full)*100 >= 90 ){
				mc.hp_star = 3;
			}
			if( (mc.hp_now/mc.hp_full)*100 >= 60 && (mc.hp_now/mc.hp_full)*100 < 90){
				mc.hp_star = 2;
			}
			if( (mc.hp_now/mc.hp_full)*100 >= 30 && (mc.hp_now/mc.hp_full)*100 < 60){
				mc.hp_star = 1;
			}
			if(mc.hp_star>=mc.hp_star_7){
				mc.hp_star_7 = mc.hp_star;
				Tools.setPreference(MID.mid, "hp_star_7", mc.hp_star_7);
			}
			m=-1;
		}

		
		if(m!=3&&m!=5){
			if(Math.abs((x-mc.pl.x))<w/2.0f+mc.pl.kw/2)
			{
				if(x>mc.pl.x)
				{
					x+=vx;
				}
				else if(x<mc.pl.x)
					x-=vx;
			}
		}
		
		
		// roll is 0 until case 4 first runs, so this tracking is off during the first state 3
		// entered from case 2.
		if(roll>6&&(m==3||m==5)&&Math.abs(x-mc.pl.x)>7){
			if(x>mc.pl.x)
			{
				x-=vx;
			}
			else if(x<mc.pl.x)
				x+=vx;
		}
		if(x<w/2.0f){
			x+=vx;
		}
		if(x>MC.KF_SW-w/2.0f){
			x-=vx;
		}
		
		
		switch(m)
		{
			case 1:
				fi=1;
				y+=vy;
				if(y>150){
					t=0;
					m=2;
				}
				break;
			case 2:
				fi=1;
				t++;
				// The pause ends after a bound redrawn each tick from 5 to 14.
				if(t>(5+Math.abs(r2.nextInt()%10))){
					t=0;
					m=3;
				}
				break;
			case 3:
				t++;
				// On the first visit roll is 0, so neither branch fires and the state just runs
				// out its ticks.
				if(roll>75&&roll<=83){
					fi = 2;
					// The two spawns fall on ticks 1 and 5, one on each side.
					if(t==1){
						mc.playSounds(MC.导弹音效);
						mc.nm.createNPC(20,x+45,y);	
					}
					if(t==5){
						mc.nm.createNPC(20,x-45,y);
					}
				}
				if(roll>83&&roll<=100){
					if(t==1){
						mc.playSounds(MC.导弹音效);
						mc.nm.createNPC(19,x-50,y+37);
						mc.nm.createNPC(19,x+50,y+37);
						fi=1;		
					}
					if(t>3){
						fi = 2;
					}
				}
			
				
				if(t>30)
				{
					m=4;
				}
				break;
			case 4:
				//随机roll值  分4种状态
				roll = Math.abs(r5.nextInt()%100)+1;
				if(roll>0&&roll<=25){
					t=0;
					fi = 2;
					m=5;
				}
				if(roll>25&&roll<=50){
					t=0;
					fi = 1;
					m=6;
				}
				if(roll>50&&roll<=75){
					t=0;
					fi = 1;
					m=7;
				}
				if(roll>75&&roll<=100){
					t=0;
					fi = 2;
					m=3;
				}		
				break;
			case 5:
				fi = 2;
				t++;
				// The roll from case 4, 1 to 25, picks the attack. 1-6 places one effect 300 px
				// below, 8-13 fires five straight shots at ticks 1, 5, 10, 15 and 20, and 14-19
				// and 20-25 fire a pair of randomly angled shots every tick.
				if(roll>0&&roll<=6){
					if(t==1){
						mc.tx_m.createTX(13, x, y+300);
					}
					
				}
				if(roll>7&&roll<=13){
					if(t==1){
						mc.nzd_m.NPCZDcreate(11,x,y,0,15);
					}				
					if(t==5){
						mc.nzd_m.NPCZDcreate(11,x,y,0,15);			
					}
					if(t==10){
						mc.nzd_m.NPCZDcreate(11,x,y,0,15);				
					}
					if(t==15){
						mc.nzd_m.NPCZDcreate(11,x,y,0,15);						
					}
					if(t==20){
						mc.nzd_m.NPCZDcreate(11,x,y,0,15);			
					}	
				}
				if(roll>13&&roll<=19){
					// The left shot's x speed spans -8 to 1 and the right's spans -3 to 6, so the
					// pair leans apart. Both have a y speed of 3 to 8.
					mc.nzd_m.NPCZDcreate(2, x-12,23+y,Math.abs(r1.nextInt()%10)-8,Math.abs(r2.nextInt()%6)+3);	
					mc.nzd_m.NPCZDcreate(2, 12+x,23+y,Math.abs(r3.nextInt()%10)-3,Math.abs(r4.nextInt()%6)+3);	
				}
				if(roll>19&&roll<=25){
					mc.nzd_m.NPCZDcreate(4, x-12,y+23,Math.abs(r1.nextInt()%10)-8,Math.abs(r2.nextInt()%6)+3);	
					mc.nzd_m.NPCZDcreate(4, x+12,y+23,Math.abs(r3.nextInt()%10)-3,Math.abs(r4.nextInt()%6)+3);	
				}
				// Each attack lasts until t exceeds 30, which is 31 updates.
				if(t>30)
				{
					fi = 1;
					m=4;
				}
				break;
			case 6:
				fi = 1;
				y+=vy;
				if(y>200)
					{
					fi = 1;
					m=4;
					}
				
			break;
			case 7:
				y-=vy;			
				if(y<80)
					{
					fi = 1;
					m=4;
					}
			break;
			default:
			break;
				
		}
		
	}
	public void Daoju(MC mc)
	{
		
	}
	public void Render_Hp(Canvas g,MC mc){
		Paint paint = new Paint();
		Tools.drawBitmap(g, mc.ui.uiImages[12], 46, 0, paint);
		// The bar width scales 387 px by hp/3800, so hp 1900 gives 193 px.
		Tools.paintImage_Int(g, mc.ui.uiImages[13], 46, 0, 0, 0 ,(int)((hp*387)/3800), 21, paint);
	}

}
