/*
 * Two-state image button: draws the up or down bitmap at its top-left corner, with the pressed
 * state set by a hit test and cleared on release.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ImageButton {

    Bitmap im_up;

    Bitmap im_down;

    int x, y;

    int width, height;

    boolean isTouch = false;

    ImageButton(Bitmap _im_up, Bitmap _im_down, int x, int y) {
        this.im_up = _im_up;
        this.im_down = _im_down;
        this.x = x;
        this.y = y;
        // The hit area comes from the up image's size alone.
        width = im_up.getWidth();
        height = im_up.getHeight();
    }

    public void drawImage(Canvas g) {

        Paint paint = new Paint();
        if (!isTouch) {
            Tools.drawBitmap(g, im_up, this.x, this.y, paint);
        } else {
            Tools.drawBitmap(g, im_down, this.x, this.y, paint);
        }
    }

    /**
     * Edges are inclusive, so a 100 by 50 button at (10, 20) accepts (110, 70). A miss leaves
     * isTouch as it was; only getButton_Up clears it.
     */
    public boolean getButton_Down(int x, int y) {
        boolean ret = false;
        if (x >= this.x && x <= this.x + width && y >= this.y
                && y <= this.y + height) {
            ret = true;
            isTouch = true;
        }
        return ret;
    }

    public void getButton_Up() {
        isTouch = false;
    }
}
