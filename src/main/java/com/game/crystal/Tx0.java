/*
 * Plays a frame animation in which Render centres frames[fi] on (x, y) and each UpDate advances to
 * the next frame.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

//帧动画
public class Tx0 extends Tx {
	Bitmap[] frames;

	public Tx0(Bitmap[] frames, float x, float y, int frameIndex,int total) {
		this.frames = frames;
		this.x = x;
		this.y = y;
		this.fi = frameIndex;
		// w and h come from frames[1], so the array needs at least two frames. Render reads
		// frames[fi], so fi must stay below frames.length.
		this.w = this.frames[1].getWidth();
		this.h = this.frames[1].getHeight();
		this.n = total;
	}

	@Override
	public void Render(Canvas g,MC game) {
		Paint paint = new Paint();
		Tools.drawBitmap(g, frames[fi], x - frames[fi].getWidth() / 2, y - frames[fi].getHeight() / 2 ,paint);
	}

	@Override
	public void Render_Menu(Canvas g,MC game) {

	}

	@Override
	public void Render_qianghua(Canvas g,MC game) {

	}

	@Override
	public void UpDate(MC game) {
		fi++;
	}
}
