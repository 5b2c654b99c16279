/*
 * Draws the in-game HUD: score, health bar, a two-state icon picked by mc.zan, the animated gem
 * with the gold count, and the warning banner. Updata advances these animations and picks the
 * music by comparing mc.nm.level_t with level*1000. Background music plays before that mark, a
 * warning plays for a 50-unit window, and boss music plays after it.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Ui {

	Bitmap uiImages[];
	MC mc;
	Num num_shu1;
	Num num_shu2;
	int alpha;
	
	
	public Ui(Bitmap[] i, MC m) {
		uiImages = i;
		mc = m;
		num_shu1 = new Num();
		num_shu1.f=mc.zhadan+3;
		num_shu2 = new Num();
		num_shu2.f=mc.zhiyuan+3;
		gem_fi = 0;
		gem_x=30;
		gem_y=121;
	}
	
	int gem_fi;
	int hong_fi = 1;
	public void Render(Canvas canvas, MC mc) {
		
		Paint p = new Paint();

		//分数
		Tools.drawBitmap(canvas, uiImages[2], MC.KF_SW / 2 - uiImages[2].getWidth()/2, 40, p);
     	Num.DrawNumImage(canvas, uiImages[3], mc.num_fen.f, 86, 70, 8, 0, 27, 35);
    	
		//血条
		Tools.drawBitmap(canvas, uiImages[10], 0, MC.KF_SH-uiImages[10].getHeight(), p);
		// The filled width is hp_now*237/hp_full in float, so 50 of 100 gives 118. The crop and
		// the destination both start 237-118=119 pixels in, so the bar empties from its left end.
		Tools.paintImage_Int(canvas, uiImages[11], MC.KF_SW-uiImages[11].getWidth()+237-(int)(mc.hp_now*237f/mc.hp_full), 768, 237-(int)(mc.hp_now*237f/mc.hp_full),0,
				(int)(mc.hp_now*237f/mc.hp_full), 32, p);
		// The overlay uses the same crop with the alpha that Updata raises by 10 on each
		// main-screen update.
		p.setAlpha(alpha);
		Tools.paintImage_Int(canvas, uiImages[7], MC.KF_SW-uiImages[7].getWidth()+237-(int)(mc.hp_now*237f/mc.hp_full), 768, 237-(int)(mc.hp_now*237f/mc.hp_full),0,
				(int)(mc.hp_now*237f/mc.hp_full), 32, p);
		p.reset();

		if(!mc.zan){
		Tools.drawBitmap(canvas, uiImages[5], 0, 40, p);
		}else {
		Tools.drawBitmap(canvas, uiImages[6], 0, 40, p);
		}
		
		//动态宝石
		Tools.paintImage_Int(canvas, uiImages[14], (int)gem_x-20, (int)gem_y-21, gem_fi*40, 0, 40, 43, p);
		Num.DrawNumImage(canvas, uiImages[4], mc.num_gold.f, 0, (int)gem_y-uiImages[4].getHeight()/2, mc.num_gold_w, -2, 17, 18);
		
		if(mc.canvasIndex==MC.主界面){
			if(mc.nm.level_t>mc.level*1000
					&&mc.nm.level_t<mc.level*1000+50){
			
				Render_Hong(canvas,mc);
        }
	 }
	}
	
    public void Render_Hong(Canvas canvas,MC mc){
    	Paint p = new Paint();
		//警告
		Tools.drawBitmap(canvas, uiImages[hong_fi+15], MC.KF_SW/2-uiImages[hong_fi+15].getWidth()/2, 400-uiImages[hong_fi+15].getHeight()/2, p);
    }
	
	public void Updata(MC mc) { // 动画
		
		
		if(mc.canvasIndex==MC.主界面){
			alpha+=10;


		if(mc.level==0){
			Sound_bj_start();
		}
		if(mc.level>0){
				
				// These ranges do not overlap, so each update triggers at most one start or pause,
				// and start calls repeat on every update inside a range.
				if(mc.nm.level_t<mc.level*1000){
				
				Sound_bj_start();
				
				}
				if(mc.nm.level_t==mc.level*1000){
					Sound_bj_pause();
					
				}
				if(mc.nm.level_t>mc.level*1000
				   &&mc.nm.level_t<mc.level*1000+50){
				  
					Sound_jingbao_start();
					
				}
				if(mc.nm.level_t==mc.level*1000+50){
					Sound_jingbao_pause();
				
				}
				if(mc.nm.level_t>mc.level*1000+50){
				
					Sound_Boss_start();
				}
		}
	  }
		
	  
		// These counters advance on every screen; gem_fi wraps after 9 to match the ten 40-pixel
		// gem cells.
		gem_fi += 1;
		if(gem_fi>9){
			gem_fi=0;
		}
		hong_fi += 1;
		if(hong_fi>7){
			hong_fi=0;
		}
		
	}
	
	public void Sound_bj_start(){
    	
    	if(mc.sound_onOff){
    		mc.mp_bj.start();
	   }
     }
     public void Sound_bj_pause(){
    		    	
     if(mc.sound_onOff){
    	 mc.mp_bj.pause(); 
      }
      
    }
    public void Sound_jingbao_start(){
    	
     if(mc.sound_onOff){
    	 mc.mp_jinggao.start();
	  }
    
    }
     public void Sound_jingbao_pause(){
    	 if(mc.sound_onOff){
    		 mc.mp_jinggao.pause();
         }
     }
     
     public void Sound_Boss_start(){
    		
         if(mc.sound_onOff){
        	 mc.mp_boss.start();
          }
        }

        
     public void Sound_Boss_pause(){
        	      
         if(mc.sound_onOff){
        	 mc.mp_boss.pause();
         }
        
        }
     
	 /**
	  * This is the gem centre on screen. Render draws the gem around it and Tx27 steers coins
	  * toward it.
	  */
	 float gem_x;
	 float gem_y;
}
