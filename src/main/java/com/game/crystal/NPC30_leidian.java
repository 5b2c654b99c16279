/*
 * Sweeps a band down the screen 8 px per update. Its animated strip cycles frames 1 to 20 between
 * fixed end pieces drawn at x 0 and 270.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC30_leidian extends NPC{
	int fi_dian=1;
	Bitmap im[];
	public NPC30_leidian(Bitmap im[],float _x ,float _y){
		this.im=im;
		x=_x;
		y=_y;
		fi=1;
		hp=10;
		vx=0;
		vy=8;
		kind=30;
		
	}
	public void Render_Di(Canvas g,MC mc)
	{
	
	}
	public void Render_Tian(Canvas g,MC mc)
	{
		Paint paint = new Paint();
		Tools.drawBitmap(g,im[fi_dian],10,y-25, paint);
		
		Tools.drawBitmap(g,im[24],0,y-25, paint);
		Tools.drawBitmap(g,im[25],270,y-25, paint);
		Tools.drawBitmap(g,im[26],-1,y-26, paint);
		Tools.drawBitmap(g,im[26],269,y-26, paint);
		
	}
	public void upDate(MC mc)
	{
		// With only 10 hp, a single dabao update removes it once y passes 20. The two effects are
		// placed at the band's ends.
		if(mc.dabao&&y>20){
			hp-=100+mc.zha*50;
		}
		
		if(hp<=0)
		{
			mc.num_fen.f+=100;
			
			
			mc.tx_m.createTX(5,25,y);
			mc.tx_m.createTX(5,120+175,y);
			m=-1;
		}
		
		fi_dian++;
		if(fi_dian>20)fi_dian=1;

		y+=vy;
	}
	public void Daoju(MC mc)
	{
		
	}
	public void Render_Hp(Canvas g,MC mc){
		
	}

}
