/*
 * Abstract base for enemies that the game loop drives through two render passes, an hp render, a
 * per-frame upDate and a drop-spawning Daoju. Subclasses share position, velocity, frame index fi,
 * hp, timer t and the state field m, where -1 marks a defeated enemy.
 */
package com.game.crystal;

import android.graphics.Canvas;

import java.util.Random;

public abstract class NPC {
	float x;         
	float y;         
	float vx;    
	float vy;    
	int m;            
	float w;          
	float h;         
	int fi;            
	int kind;            
	float hp;         
	int t;            
	float left_hp;        
	float right_hp;        
	int rdm;
	float kw;
	float kh;
	float N_a;
	int sj;
	int zt;

	Random r1;
	Random r2;
	Random r3;
	Random r4;
	Random r5;
	Random r6;
	
	
	public NPC() {
	// Each NPC creates six separate Random instances.
	r1 = new Random(); 
	r2 = new Random();
	r3 = new Random(); 
	r4 = new Random();
	r5 = new Random();
	r6 = new Random();
	}

	
	public abstract void Render_Di(Canvas g, MC mc);

	public abstract void Render_Tian(Canvas g, MC mc);

	public abstract void Render_Hp(Canvas g, MC mc);

	public abstract void upDate(MC mc);

	public abstract void Daoju(MC mc);
}
