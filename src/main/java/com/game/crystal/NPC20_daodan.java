/*
 * An enemy with 8 hp that first rises 4 per frame until y is at most 75, then falls 8 per frame;
 * whenever it is above the player, it steps 3 toward the player's x. Damage and defeat follow the
 * same rules as in NPC19_daodan.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC20_daodan extends NPC{
	Bitmap image;
	public NPC20_daodan(Bitmap image, float x, float y) {
		this.image = image;
		this.x = x;
		this.y = y;
		w = image.getWidth();
		h = image.getHeight();
		kw = w/2;
		kh = 50;
		fi = 1;
		hp = 8.0f;
		vx = 3;
		vy =4;
		kind = 20;
		m = 1;
	}

	@Override
	public void Render_Hp(Canvas canvas, MC mc) {
	}

	@Override
	public void Render_Di(Canvas canvas, MC mc) {
	}

	@Override
	public void Render_Tian(Canvas canvas, MC mc) {

		Paint paint = new Paint();	
		Tools.drawBitmap(canvas, image, x - image.getWidth() / 2,
				y-70, paint);
	}

	@Override
	public void upDate(MC mc) {

		
		if (mc.dabao) {
			if (y > 20) {
				hp -= 100+mc.zha*50;
			}
		}
		if(hp <= 0){
			mc.num_fen.f += 100;
			mc.tx_m.createTX(3,x, y);
			m = -1;
		}
		
		// 在玩家上方时横向追踪玩家
		 if(y<mc.pl.y){
			  if (x < mc.pl.x) x += vx;
				if (x > mc.pl.x) x -= vx;
		 }
		 
		switch (m) {
		case 1:
		  // If spawned at or above y 75, it switches to falling on the first frame without rising.
		  if(y>75) y-= vy;
			if(y <= 75){
				m = 2;
			}
			break;
		case 2:
			 y+= vy*2;	
			break;
		}
		
	}

	@Override
	public void Daoju(MC mc) {
		
	}



}
