/*
 * Moves a player bullet by vx and vy each update and loops fi through its frames, back to 0 after
 * the last; it draws rotated by z_a about its centre, and both its size and its hit box come from
 * frames[0].
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The player's bullet of every kind: moves by vx, vy and cycles its frames.
 */
public class Zd1 extends Zd {

	Bitmap[] frames;

	public Zd1(Bitmap[] frames, int kind, float x, float y, float vx, float vy, float a) {
		this.frames = frames;
		this.kind = kind;
		this.x = x;
		this.y = y;
		this.vx = vx;
		this.vy = vy;
		z_a = a;
		fi = 0;
		w = frames[0].getWidth();
		h = frames[0].getHeight();
		kw = w;
		kh = h;
	}

	@Override
	public void Render(Canvas canvas, MC mc) {
		Tools.paintxXZ(frames[fi], canvas, x, y, w / 2, h / 2, z_a, new Paint());
	}

	@Override
	public void upDate(MC mc) {
		x += vx;
		y += vy;
		fi++;
		if (fi >= frames.length) {
			fi = 0;
		}
	}
}
