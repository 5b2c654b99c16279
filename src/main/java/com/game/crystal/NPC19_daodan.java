/*
 * A falling enemy with 3 hp that moves straight down 8 pixels per frame and drops nothing. While
 * mc.dabao is set and y is above 20, it loses 100 plus 50 per mc.zha; at zero hp it adds 100
 * score, spawns effect kind 3 and sets m to -1.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC19_daodan extends NPC{
	Bitmap image;

	public NPC19_daodan(Bitmap image, float x, float y) {
		this.image = image;
		this.x = x;
		this.y = y;
		w = image.getWidth();
		h = image.getHeight();
		kw = w/2;
		kh = 50;
		fi = 1;
		hp = 3.0f;
		vx = 0;
		vy = 8;
		kind = 19;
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
				y - image.getHeight()+18, paint);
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
		
		
		y += vy;

	}

	@Override
	public void Daoju(MC mc) {
		
	}



}
