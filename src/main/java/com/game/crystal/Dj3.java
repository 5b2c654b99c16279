/*
 * Kind-3 item with the same behaviour as kinds 1 and 2: drawn centred from slot 1 and moved by its
 * velocity, reflecting off the screen's side edges only.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Dj3 extends Dj {

    Bitmap[] im;

    public Dj3(Bitmap[] _im, float x, float y, float velocityX,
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
        kind = 3;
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

        // Both side checks run every tick; the sprite leaves the screen vertically and is then
        // freed by the manager.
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
