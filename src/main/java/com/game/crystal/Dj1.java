/*
 * Kind-1 item drawn centred on (x, y) from the bitmap in slot 1 of the shared array; each tick it
 * moves by its velocity and bounces off the left and right screen edges.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Dj1 extends Dj {

    Bitmap[] im;

    public Dj1(Bitmap[] _im, float x, float y, float velocityX,
            float velocityY) {
        im = _im;
        this.x = x;
        this.y = y;
        fi = 1;

        w = im[fi].getWidth();
        h = im[fi].getHeight();
        kw = w;
        kh = h;

        vx = velocityX;
        vy = velocityY;
        kind = 1;
    }

    @Override
    public void Render(Canvas g, MC mc) {

        Paint paint = new Paint();
        Tools.drawBitmap(g, im[fi], x - w / 2, y - h / 2, paint);
        
    }

    @Override
    public void UpDate(MC mc) {
        x += vx;
        y += vy;

        // Clamping as well as flipping keeps it inside: w 40 and x 12 gives x 20 and a reversed
        // vx. Nothing bounds y.
        if (x < w / 2) {
            vx = -vx;
            x = w / 2;
        }
        if (x > MC.KF_SW - w / 2) {
            vx = -vx;
            x = MC.KF_SW - w / 2;
        }
    }

}
