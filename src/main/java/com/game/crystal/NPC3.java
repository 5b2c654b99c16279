/*
 * Moves an enemy straight down 3 px per update while cycling frames 1 to 7, and fires a six-bullet
 * spread every 45 ticks. Daoju drops items.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC3 extends NPC{

	Bitmap im[];
	public NPC3(Bitmap im[],float _x ,float _y){
		this.im=im;
		x=_x;
		y=_y;
		fi=1;
		w=im[fi].getWidth();
		h=im[fi].getHeight();
		kw=w/2.0f;
		kh=h/4.0f;
		hp=20;
		vx=5;
		vy=3;
		kind=3;
		t=10;
	}
	public void Render_Di(Canvas g,MC mc)
	{
		Paint paint = new Paint();
		Tools.drawBitmap(g,im[fi],x-im[fi].getWidth()/2,y-im[fi].getHeight()/2-10, paint);
	}
	public void Render_Tian(Canvas g,MC mc)
	{
		
	}
	public void upDate(MC mc)
	{
		if(mc.dabao&&y>20){
			hp-=100+mc.zha*50;
		}
		
		if(hp<=0)
		{
			mc.num_fen.f+=100;
			
			
			mc.tx_m.createTX(5,x,y);
			m=-1;
		}
		
		y+=vy;
		// t starts at 10, so the first spread comes 35 updates after spawn and later ones every
		// 45.
		t++;
		fi++;
		if(fi>7)fi=1;
		if(t==45){
			mc.nzd_m.NPCZDcreate(4,x,y+20,2,6);
			mc.nzd_m.NPCZDcreate(4,x,y+20,4,3);
			mc.nzd_m.NPCZDcreate(4,x,y+20,6,0);
			
			mc.nzd_m.NPCZDcreate(4,x,y+20,-2,5);
			mc.nzd_m.NPCZDcreate(4,x,y+20,-4,3);
			mc.nzd_m.NPCZDcreate(4,x,y+20,-6,0);	
			t=0;
		}
	}
	public void Daoju(MC mc)
	{
		// rdm below 20, out of 0 to 99, gives a 20 percent chance of an extra item of kind 1 to 3.
		// Kind 4 is always created.
		rdm = Math.abs(r6.nextInt()%100);
		if(rdm<20){
			mc.dj_m.createDJ(1+Math.abs(r6.nextInt()%3), (int)x, (int)y, 4, 3);
			}
		mc.dj_m.createDJ(4,(int)x, (int)y, 4, 3);
	}
	@Override
	public void Render_Hp(Canvas g, MC mc) {

	}

}
