/*
 * Keeps a fixed-size pool of item sprites and one image array per kind, with only slot 1 loaded,
 * which is the slot the sprite classes read. createDJ fills a free slot, UpData culls, moves and
 * tests each item against the player, applying its effect and freeing the slot on contact, and
 * Render draws the live ones. Empty slots stay null throughout.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class DjManager {

    Dj[] dj;
    Bitmap[] im1;
    Bitmap[] im2;
    Bitmap[] im3;
    Bitmap[] im4;

    /**
     * count fixes the pool size for the manager's lifetime; the images are read through
     * MC.context.
     */
    public DjManager(int count) {

        dj = new Dj[count];
        im1 = new Bitmap[6];
        im1[1] = Tools.readBitMap(MC.context, R.drawable.dj1_1);
        im2 = new Bitmap[6];
        im2[1] = Tools.readBitMap(MC.context, R.drawable.dj2_1);

        im3 = new Bitmap[6];

        im3[1] = Tools.readBitMap(MC.context, R.drawable.dj3_1);
        im4 = new Bitmap[5];
        im4[1] = Tools.readBitMap(MC.context, R.drawable.ui_gem);
    }

    public void Render(Canvas g, MC mc) {
        for (int i = 0; i < dj.length; i++) {
            if (dj[i] != null) {
                dj[i].Render(g, mc);
            }
        }

    }

    public void UpData(MC mc) {
        for (int i = 0; i < dj.length; i++) {

            if (dj[i] != null) {
                // Items outside x -50 to 530 or y -1000 to 850 are dropped before they move, so
                // one that leaves is freed on the next tick.
                if (dj[i].x < -50 || dj[i].x > 530
                        || dj[i].y < -1000 || dj[i].y > 850) {
                    dj[i] = null;
                }

            }
            if (dj[i] != null) {
                dj[i].UpDate(mc);
                if (dj[i] != null) {
                    if (Tools.isHit_Float(dj[i].x, dj[i].y, dj[i].kw,
                            dj[i].kh, mc.pl.x, mc.pl.y, mc.pl.kw,
                            mc.pl.kh)) {
                        if (mc.pl.pl_m == 3) {
                            mc.pl.fd_fi = 10;
                        }
                        switch (dj[i].kind) {
                            case 1:
                                // The level rises only while the sum stays below 5: Kind_pl_level
                                // 2 with dj_level 2 gives 3, and at 2 and 3 it stays.
                                if (mc.Kind_pl_level + mc.dj_level < 5) {
                                    mc.dj_level += 1;
                                }

                                mc.tx_m.createTX(23, dj[i].x, dj[i].y);
                                break;
                            case 2:

                                // Heals 10, then snaps to full once within 10 of it: with hp_full
                                // 100, hp_now 85 becomes 95 and then 100, while 50 becomes 60.
                                if (mc.hp_now < mc.hp_full - 10) {
                                    mc.hp_now += 10;
                                }
                                if (mc.hp_now >= mc.hp_full - 10) {
                                    mc.hp_now = mc.hp_full;
                                }
                                mc.tx_m.createTX(24, dj[i].x, dj[i].y);
                                break;
                            case 3:

                                mc.tx_m.createTX(14, (int) mc.pl.x,
                                        (int) mc.pl.y);
                                mc.tx_m.createTX(25, dj[i].x, dj[i].y);
                                break;
                            case 4:

                                mc.tx_m.createTX(27, dj[i].x, dj[i].y);
                                break;
                        }
                        // Every collected item, of any kind, is counted once here before its slot
                        // is freed.
                        mc.num_dj.f += 1;
                        dj[i] = null;
                    }
                }
            }
        }

    }

    /**
     * Takes the first null slot only; when the pool is full nothing is created, and an m outside 1
     * to 4 leaves the slot empty. Kinds 1 to 3 ignore the given velocity and always start at (4,
     * 3).
     */
    public void createDJ(int m, float x, float y, float velocityX,
            float velocityY) {
        for (int i = 0; i < dj.length; i++) {
            if (dj[i] == null) {
                switch (m) {
                    case 1:
                        dj[i] = new Dj1(im1, x, y, 4, 3);
                        break;
                    case 2:
                        dj[i] = new Dj2(im2, x, y, 4, 3);
                        break;
                    case 3:
                        dj[i] = new Dj3(im3, x, y, 4, 3);
                        break;
                    case 4:
                        dj[i] = new Dj4(im4, x, y,
                                velocityX, velocityY);
                        break;
                }
                break;
            }
        }
    }

}
