/*
 * Drives a boss through a state machine held in m. It descends to y 150 and pauses, and after that
 * case 4 keeps rolling 1 to 100 to pick an attack state or a vertical move. Each upDate applies
 * dabao damage and the defeat bookkeeping first, then shifts x relative to mc.pl.x and clamps it,
 * and only then runs the switch. Render_Hp scales its bar to the starting 6600 hp.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC29_Boss6 extends NPC{

	Bitmap im[];
   int roll;
	
	public NPC29_Boss6(Bitmap im[],float _x ,float _y){
		this.im=im;
		x=_x;
		y=_y;
		fi=0;
		w=im[fi].getWidth();
		h=im[fi].getHeight();
		kw=120;
		kh=106;
		m=1;
		hp=6600;
		vx=3;
		vy=5;
		kind=29;
	}
	public void Render_Di(Canvas g,MC mc)
	{
		
	}
	public void Render_Tian(Canvas g,MC mc)
	{
		Paint paint = new Paint();
		Tools.drawBitmap(g,im[0],x-im[0].getWidth()/2,y-im[0].getHeight()/2, paint);
	}
	
	public void upDate(MC mc)
	{

		fi++;
		if(fi>2)fi=1;
	
		if(mc.dabao&&y>20){
			// Applied on every update while dabao holds, so zha 2 removes 200 hp per tick.
			hp-=100+mc.zha*50;
		}
		if(hp<=0)
		{
			mc.num_fen.f+=100;
			mc.tx_m.createTX(8,x,y);
			// 更新星级数据
			mc.xuanguan[mc.level]=1;		
			// Rewrites every entry under the keys a0, a1 and so on.
			for(int i=0;i<mc.xuanguan.length;i++){
				Tools.setPreference(mc.mid, "a" + i, mc.xuanguan[i]);
			}
			// Ratios of 90 percent or more give 3 stars, 60 to 90 give 2, and 30 to 60 give 1.
			// Below 30, hp_star keeps its earlier value.
			if( (mc.hp_now/mc.hp_full)*100 >= 90 ){
				mc.hp_star = 3;
			}
			if( (mc.hp_now/mc.hp_full)*100 >= 60 && (mc.hp_now/mc.hp_full)*100 < 90){
				mc.hp_star = 2;
			}
			if( (mc.hp_now/mc.hp_full)*100 >= 30 && (mc.hp_now/mc.hp_full)*100 < 60){
				mc.hp_star = 1;
			}
			if(mc.hp_star>=mc.hp_star_6){
				mc.hp_star_6 = mc.hp_star;
				Tools.setPreference(MID.mid, "hp_star_6", mc.hp_star_6);
			}
			m=-1;
		}
		
		// Outside attack states 3 and 5, the boss steps away from mc.pl.x while the gap is under
		// w/2 plus half of mc.pl.kw. During those states it steps toward mc.pl.x until it is
		// within 7 px.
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
		
		
		if((m==3||m==5)&&Math.abs(x-mc.pl.x)>7){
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
				y+=vy;
				if(y>150){
					t=0;
					m=2;
				}
				break;
			case 2:
				t++;
				// The bound is redrawn each tick from 50 to 109. Setting roll to 90 makes the
				// first attack the four-bullet volley.
				if(t>(50+Math.abs(r2.nextInt()%60))){
					t=0;
					roll=90;
					m=3;
				}
				break;
			case 3:
				t++;
				// t hits 10 once before t>11 ends the state at 12, so each visit fires one volley.
				if(t%10==0){		
					if(roll>88)	{
						mc.nzd_m.NPCZDcreate(3,  x+38  ,y+40+40,0.8f,8);
						mc.nzd_m.NPCZDcreate(3,  x+38  ,y+40+40,-0.8f,8);
						mc.nzd_m.NPCZDcreate(3,  x-38  ,y+40+40,0.8f,8);
						mc.nzd_m.NPCZDcreate(3,  x-38  ,y+40+40,-0.8f,8);
						}
					if(roll<88){    
						mc.playSounds(MC.导弹音效);
						mc.nm.createNPC(19,x-37,y+37+40);
						mc.nm.createNPC(19,x+37,y+37+40);		
					}
					
					}
				
				if(t==11){
					sj = Math.abs(r1.nextInt()%100)+1;
					if(sj<30){
						fi=1;
					}
				}
				
				if(t>11)
				{
					m=4;
				}
				break;
			case 4:
				//随机roll值  分4种状态
				roll = Math.abs(r3.nextInt()%100)+1;
				if(roll>0&&roll<=25){
					t=0;
					m=5;
				}
				if(roll>25&&roll<=50){
					t=0;
					m=6;
				}
				if(roll>50&&roll<=75){
					t=0;
					m=7;
				}
				if(roll>75&&roll<=100){
					t=0;
					m=3;
				}		
				break;
			case 5:
				t++;
				// The roll from case 4, here 1 to 25, picks the volley: 1-8 fires two three-bullet
				// fans, 9-16 a nine-bullet spread and 17-25 one aimed shot.
				if(t%10==0){
				if(roll>0&&roll<=8){
					mc.nzd_m.NPCZDcreate(4,x-15,y+70+40,-2,5);
					mc.nzd_m.NPCZDcreate(4,x-35,y+55+40,-3,4);
					mc.nzd_m.NPCZDcreate(4,x-30,y+33+40,-3.3f,3.7f);
					mc.nzd_m.NPCZDcreate(4,x+15,y+70+40,2,5);
					mc.nzd_m.NPCZDcreate(4,x+35,y+55+40,3,4);
					mc.nzd_m.NPCZDcreate(4,x+30,y+33+40,3.3f,3.7f);
				}
				if(roll>8&&roll<=16&&t%10==0){
					mc.nzd_m.NPCZDcreate(4,x,y+40,-5,5);
					mc.nzd_m.NPCZDcreate(4,x,y+40,-4,5);
					mc.nzd_m.NPCZDcreate(4,x,y+40,-3,5);
					mc.nzd_m.NPCZDcreate(4,x,y+40,-2,5);
					mc.nzd_m.NPCZDcreate(4,x,y+40,0,5);
					mc.nzd_m.NPCZDcreate(4,x,y+40,2,5);
					mc.nzd_m.NPCZDcreate(4,x,y+40,3,5);
					mc.nzd_m.NPCZDcreate(4,x,y+40,4,5);
					mc.nzd_m.NPCZDcreate(4,x,y+40,5,5);
				}
				
				if(roll>16&&roll<=25&&t%10==0){
					mc.playSounds(MC.导弹音效);
					// Dividing the offset to mc.pl by 30 makes the shot cover it in 30 ticks, so a
					// 90 px gap gives a speed of 3.
					mc.nzd_m.NPCZDcreate(12,x,y+40,(mc.pl.x-x)/30,(mc.pl.y-y)/30);
				}
				}
				if(t>(50+Math.abs(r2.nextInt()%60)))
				{
					m=4;
				}
				break;
			case 6:
				y+=vy;
				if(y>200)
					m=4;
				
			break;
			case 7:
				y-=vy;			
				if(y<80)
					m=4;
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
		Tools.paintImage_Int(g, mc.ui.uiImages[13], 46, 0, 0, 0 ,(int)((hp*387)/6600), 21, paint);
	}

}
