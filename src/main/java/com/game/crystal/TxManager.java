/*
 * Keeps short-lived visual effects in a fixed array: the constructor loads the frame sets once,
 * createTX builds the effect class for a kind number from them, and add stores it in the first
 * free slot. UpDate advances every effect and frees it right after the update in which its fi goes
 * past n; Render and Render_qianghua are two separate draw passes over the same pool, each effect
 * choosing what it draws in each. Kind 8 is the exception to shared frames and loads its own on
 * every call.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Fixed-size pool of effects; a null slot is free for reuse. An effect is freed once fi passes n.
 */
public class TxManager {

    /**
     * Each pass walks the array from 0, so slot order, not creation order, decides which effect
     * draws over which.
     */
    Tx[] tx;
    Bitmap[] im3;
    Bitmap[] im4;
    Bitmap[] im5;
    Bitmap[] im7;
    Bitmap[] im10;
    Bitmap[] im13;
    Bitmap[] im14;
    Bitmap[] im21;
    Bitmap[] im22;
    Bitmap im23, im24, im25, im27;

    /**
     * Kept only to hand to Tx27, which gets this stored instance rather than the one passed to
     * UpDate.
     */
    MC mc;

    public TxManager(int count, MC mc) {
        this.mc = mc;
        tx = new Tx[count];
        im3 = load(R.drawable.tx_feiji1_1, R.drawable.tx_feiji1_2, R.drawable.tx_feiji1_3,
                R.drawable.tx_feiji1_4, R.drawable.tx_feiji1_5, R.drawable.tx_feiji1_6,
                R.drawable.tx_feiji1_7, R.drawable.tx_feiji1_8, R.drawable.tx_feiji1_9,
                R.drawable.tx_feiji1_10, R.drawable.tx_feiji1_11, R.drawable.tx_feiji1_12,
                R.drawable.tx_feiji1_13, R.drawable.tx_feiji1_14, R.drawable.tx_feiji1_15,
                R.drawable.tx_feiji1_16);
        im4 = load(R.drawable.tx_zhongfeiji_1, R.drawable.tx_zhongfeiji_2,
                R.drawable.tx_zhongfeiji_3, R.drawable.tx_zhongfeiji_4, R.drawable.tx_zhongfeiji_5,
                R.drawable.tx_zhongfeiji_6, R.drawable.tx_zhongfeiji_7, R.drawable.tx_zhongfeiji_8,
                R.drawable.tx_zhongfeiji_9, R.drawable.tx_zhongfeiji_10,
                R.drawable.tx_zhongfeiji_11, R.drawable.tx_zhongfeiji_12,
                R.drawable.tx_zhongfeiji_13);
        im5 = load(R.drawable.tx_dafeiji_1, R.drawable.tx_dafeiji_2, R.drawable.tx_dafeiji_3,
                R.drawable.tx_dafeiji_4, R.drawable.tx_dafeiji_5, R.drawable.tx_dafeiji_6,
                R.drawable.tx_dafeiji_7, R.drawable.tx_dafeiji_8, R.drawable.tx_dafeiji_9,
                R.drawable.tx_dafeiji_10, R.drawable.tx_dafeiji_11, R.drawable.tx_dafeiji_12,
                R.drawable.tx_dafeiji_13);
        im7 = load(R.drawable.tx_plz_1, R.drawable.tx_plz_2, R.drawable.tx_plz_3,
                R.drawable.tx_plz_4, R.drawable.tx_plz_5);
        // Boss 2's laser muzzle uses tx_dazhao_1 and _2.
        im10 = load(R.drawable.tx_dazhao_1, R.drawable.tx_dazhao_2);
        im13 = load(R.drawable.jiguang_01, R.drawable.jiguang_02, R.drawable.jiguang_03,
                R.drawable.jiguang_04, R.drawable.jiguang_05, R.drawable.jiguang_06,
                R.drawable.jiguang_07, R.drawable.jiguang_08, R.drawable.jiguang_09,
                R.drawable.jiguang_10, R.drawable.jiguang_11, R.drawable.jiguang_12,
                R.drawable.jiguang_13, R.drawable.jiguang_14, R.drawable.jiguang_15,
                R.drawable.jiguang_16, R.drawable.jiguang_17, R.drawable.jiguang_18,
                R.drawable.jiguang_19, R.drawable.jiguang_20);
        im14 = load(R.drawable.tx_dun_1, R.drawable.tx_dun_2, R.drawable.tx_dun_3,
                R.drawable.tx_dun_4, R.drawable.tx_dun_5, R.drawable.tx_dun_6);
        // A single frame, held at index 1 with index 0 null.
        im21 = load(R.drawable.tx_21);
        im22 = load(R.drawable.zhadan_1, R.drawable.zhadan_2, R.drawable.zhadan_3,
                R.drawable.zhadan_4, R.drawable.zhadan_5, R.drawable.zhadan_6,
                R.drawable.zhadan_7, R.drawable.zhadan_8, R.drawable.zhadan_9);
        im23 = Tools.readBitMap(MC.context, R.drawable.tx23);
        im24 = Tools.readBitMap(MC.context, R.drawable.tx24);
        im25 = Tools.readBitMap(MC.context, R.drawable.tx25);
        im27 = Tools.readBitMap(MC.context, R.drawable.tx27);
    }

    /** Loads the given drawables into slots 1 on; slot 0 stays null. */
    static Bitmap[] load(int... ids) {
        // Index 0 is left null so frame numbers counted from 1 map straight to slots; the 13 ids
        // given for im4 land at 1 to 13 of a 14-slot array.
        Bitmap[] im = new Bitmap[ids.length + 1];
        for (int i = 0; i < ids.length; i++) {
            im[i + 1] = Tools.readBitMap(MC.context, ids[i]);
        }
        return im;
    }

    public void Render(Canvas g, MC mc) {
        for (int i = 0; i < tx.length; i++) {
            if (tx[i] != null) {
                tx[i].Render(g, mc);
            }
        }
    }

    public void Render_qianghua(Canvas g, MC mc) {
        for (int i = 0; i < tx.length; i++) {
            if (tx[i] != null) {
                tx[i].Render_qianghua(g, mc);
            }
        }
    }

    public void UpDate(MC mc) {
        for (int i = 0; i < tx.length; i++) {
            if (tx[i] != null) {
                tx[i].UpDate(mc);
                // The test is strict, so an effect whose fi equals n lives and draws one more
                // round; the check follows UpDate, so an effect always gets its update before it
                // is freed.
                if (tx[i].fi > tx[i].n) {
                    tx[i] = null;
                }
            }
        }
    }

    /**
     * Builds an effect of the given kind and adds it to the pool.
     */
    public void createTX(int m, float x, float y) {
        // An m with no case builds nothing, for example 1, 2, 6 or 9.
        switch (m) {
            case 3:
                add(new Tx3(im3, x, y, 1, 16));
                break;
            case 4:
                // Tx4 and Tx5 take their 13 frames one by one from slots 1 to 13, passing over the
                // null slot 0.
                add(new Tx4(im4[1], im4[2], im4[3], im4[4], im4[5], im4[6], im4[7], im4[8],
                        im4[9], im4[10], im4[11], im4[12], im4[13], x, y, 0, 13));
                break;
            case 5:
                add(new Tx5(im5[1], im5[2], im5[3], im5[4], im5[5], im5[6], im5[7], im5[8],
                        im5[9], im5[10], im5[11], im5[12], im5[13], x, y, 0, 13));
                break;
            case 7:
                add(new Tx7(im7[1], im7[2], im7[3], im7[4], im7[5], x, y, 1, 10));
                break;
            case 8:
                // Tx8 recycles its frames, so each boss death loads its own.
                add(new Tx8(load(R.drawable.tx_boss_1, R.drawable.tx_boss_2,
                        R.drawable.tx_boss_3, R.drawable.tx_boss_4, R.drawable.tx_boss_5,
                        R.drawable.tx_boss_6, R.drawable.tx_boss_7, R.drawable.tx_boss_8,
                        R.drawable.tx_boss_9, R.drawable.tx_boss_10, R.drawable.tx_boss_11,
                        R.drawable.tx_boss_12, R.drawable.tx_boss_13, R.drawable.tx_boss_14,
                        R.drawable.tx_boss_15, R.drawable.tx_boss_16, R.drawable.tx_boss_17,
                        R.drawable.tx_boss_18, R.drawable.tx_boss_19, R.drawable.tx_boss_20,
                        R.drawable.tx_boss_21, R.drawable.tx_boss_22, R.drawable.tx_boss_23),
                        x, y, 1, 29));
                break;
            case 10:
                add(new Tx10(im10[1], im10[2], x, y, 1, 2));
                break;
            case 11:
                // Tx11, Tx12 and Tx15 are built without any bitmap from this class.
                add(new Tx11(x, y, 0, 12));
                break;
            case 12:
                add(new Tx12(x, y, 0, 9));
                break;
            case 13:
                // Tx3, Tx13 and Tx21 take the whole array, null slot 0 included.
                add(new Tx13(im13, x, y, 1, 20));
                break;
            case 14:
                add(new Tx14(im14[1], im14[2], im14[3], im14[4], im14[5], im14[6], x, y, 1, 6));
                break;
            case 15:
                add(new Tx15(x, y, 0, 15));
                break;
            case 21:
                add(new Tx21(im21, x, y, 0, 15));
                break;
            case 22:
                // The bomb: Tx6 sets mc.dabao, which every enemy reads.
                add(new Tx6(im22, x, y, 0, 9));
                break;
            case 23:
                add(new Tx23(im23, x, y, 1, 10));
                break;
            case 24:
                add(new Tx24(im24, x, y, 1, 10));
                break;
            case 25:
                add(new Tx25(im25, x, y, 1, 10));
                break;
            case 27:
                add(new Tx27(im27, x, y, 1, 5, mc));
                break;
        }
    }

    /**
     * Fills the first free slot; with none free the effect is dropped.
     */
    public void add(Tx t) {
        // A dropped effect is lost silently; the caller gets no sign that the pool was full.
        for (int i = 0; i < tx.length; i++) {
            if (tx[i] == null) {
                tx[i] = t;
                break;
            }
        }
    }
}
