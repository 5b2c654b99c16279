/*
 * Abstract base holding position, size, velocity, frame and kind for objects with Render and
 * upDate hooks.
 */
package com.game.crystal;

import android.graphics.Canvas;

public abstract class Zd {
     
	
	int kind;
	float vy;
	float vx;
	int fi;
	float kw;
	float kh;
	float z_a;
	float x;
	float y;
    float w;
    float h;

	 public abstract void Render(Canvas canvas, MC mc);

	 public abstract void upDate(MC mc);
	
}
