/*
 * Base for the moving item sprites: shared position, velocity, drawn size, hit-box size, frame
 * index and kind code, plus draw and per-tick hooks.
 */
package com.game.crystal;

import android.graphics.Canvas;

public abstract class Dj {

    float x, y;
    float vx, vy;
    float w, h;
    int kind;
    int fi;
    float kw, kh;

    public abstract void Render(Canvas g, MC mc);

    public abstract void UpDate(MC mc);
}
