/*
 * Abstract base holding the position, velocity, size, frame and counter fields used by the sprites
 * implementing Render and UpDate.
 */
package com.game.crystal;

import android.graphics.Canvas;

public abstract class Nzd {
	
	int Kind;
	float x;
	float y;
	float vx;
	float vy;
	float z_a;
	float w; 
	float h;
	float kw;
	float kh;
	int t;
	int fi;
	
	MC mc;
	
	public abstract void Render(Canvas g, MC mc);
	public abstract void UpDate(MC mc);
	
	

}
