/*
 * Kind-4 item animated from a ten-frame strip in array slot 1. Each tick advances the frame,
 * wrapping from 9 back to 0, then moves and bounces off the sides and the top.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Dj4 extends Dj {

    Bitmap[] im;

    public Dj4(Bitmap[] _im, float x, float y, float velocityX,
            float velocityY) {
        im = _im;
        this.x = x;
        this.y = y;

        fi = 0;

        // the sprite sheet holds 10 frames side by side
        w = im[1].getWidth() / 10;
        h = im[1].getHeight();
        kw = w;
        kh = h;
        vx = velocityX;
        vy = velocityY;
        kind = 4;
    }

    @Override
    public void Render(Canvas g, MC mc) {

        Paint paint = new Paint();
        // The source rectangle is 40 by 43 starting at column fi * 40, so frame 3 reads x 120 to
        // 160 of the strip.
        Tools.paintImage_Int(g, im[1], (int) x - ((int) w / 2),
                (int) y - ((int) h / 2), fi * 40, 0, 40, 43,
                paint);
    }

    @Override
    public void UpDate(MC mc) {
        fi = fi + 1;
        if (fi > 9) {
            fi = 0;
        }

        x += vx;
        y += vy;

        if (x < w / 2) {
            vx = -vx;
            x = w / 2;
        }
        if (x > MC.KF_SW - w / 2) {
            vx = -vx;
            x = MC.KF_SW - w / 2;
        }
        // Only this kind reflects off the top, flipping vy and pulling y back to half the height.
        if (y < w / 2) {
            vy = -vy;
            y = h / 2;
        }

    }

}
