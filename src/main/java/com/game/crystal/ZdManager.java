/*
 * Holds the player's bullets in a fixed array: PLZDcreate picks a frame set by kind and builds a
 * Zd1 in the first free slot, and upDate moves each bullet, frees it once outside the area, and on
 * the main screen tests it against every live enemy in mc.nm. A hit takes power(kind) from the
 * enemy, adds a spark effect to mc.tx_m, and spends the bullet unless it is the beam; enemy deaths
 * are left to the NPC pool.
 */
package com.game.crystal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Fixed-size pool of the player's bullets; a null slot is free for reuse.
 */
public class ZdManager {

    Zd[] zd;
    /**
     * All but bao come from this class's load and start at index 0, which Zd1 needs since it sizes
     * itself from frames[0]; bao comes from TxManager.load and so starts at 1.
     */
    Bitmap[] im0, im1, im11, im16, im24, im25, bao;
    Bitmap[][] im6;
    Bitmap[][] im18;
    MID mid;

    /** Missile power by the wingman power mc.liaoji_huoli (0 to 5). */
    static final float[] 导弹威力 = { MC.导弹威力1, MC.导弹威力2, MC.导弹威力3, MC.导弹威力4,
            MC.导弹威力5, MC.导弹威力6 };

    public ZdManager(int count, MID mid) {
        this.mid = mid;
        zd = new Zd[count];
        im1 = load(mid, R.drawable.pl_zd1_1);
        im0 = load(mid, R.drawable.pl_zd1_2);
        im25 = load(mid, R.drawable.pl_zd2, R.drawable.pl_zd2_1, R.drawable.pl_zd2_2);
        // The wingmen's shots: kind 6 looks as liaoji_m1 to m5 by the wingman power, kinds 11
        // and 16 play liaoji_jig and liaoji_leis; ship 3's side pair (kinds 18 to 21, levels 2 to
        // 5) takes liaoji_leishef_2 to _5.
        im6 = new Bitmap[][] {
                load(mid, R.drawable.liaoji_m1_1, R.drawable.liaoji_m1_2, R.drawable.liaoji_m1_3,
                        R.drawable.liaoji_m1_4, R.drawable.liaoji_m1_5),
                load(mid, R.drawable.liaoji_m2_1, R.drawable.liaoji_m2_2, R.drawable.liaoji_m2_3,
                        R.drawable.liaoji_m2_4, R.drawable.liaoji_m2_5),
                load(mid, R.drawable.liaoji_m3_1, R.drawable.liaoji_m3_2, R.drawable.liaoji_m3_3,
                        R.drawable.liaoji_m3_4, R.drawable.liaoji_m3_5),
                load(mid, R.drawable.liaoji_m4_1, R.drawable.liaoji_m4_2, R.drawable.liaoji_m4_3,
                        R.drawable.liaoji_m4_4, R.drawable.liaoji_m4_5),
                load(mid, R.drawable.liaoji_m5_1, R.drawable.liaoji_m5_2, R.drawable.liaoji_m5_3,
                        R.drawable.liaoji_m5_4, R.drawable.liaoji_m5_5) };
        im11 = load(mid, R.drawable.liaoji_jig_01, R.drawable.liaoji_jig_02,
                R.drawable.liaoji_jig_03, R.drawable.liaoji_jig_04, R.drawable.liaoji_jig_05);
        im16 = load(mid, R.drawable.liaoji_leis1, R.drawable.liaoji_leis2, R.drawable.liaoji_leis3,
                R.drawable.liaoji_leis4, R.drawable.liaoji_leis5);
        im18 = new Bitmap[][] { load(mid, R.drawable.liaoji_leishef_2),
                load(mid, R.drawable.liaoji_leishef_3), load(mid, R.drawable.liaoji_leishef_4),
                load(mid, R.drawable.liaoji_leishef_5) };
        im24 = load(mid, R.drawable.pl_zd_lei);
        // The hit spark, played as a Tx0.
        bao = TxManager.load(R.drawable.plzd_bao1, R.drawable.plzd_bao2,
                R.drawable.plzd_bao3, R.drawable.plzd_bao4, R.drawable.plzd_bao5,
                R.drawable.plzd_bao6, R.drawable.plzd_bao7, R.drawable.plzd_bao8,
                R.drawable.plzd_bao9, R.drawable.plzd_bao10);
    }

    static Bitmap[] load(Context context, int... ids) {
        Bitmap[] im = new Bitmap[ids.length];
        for (int i = 0; i < ids.length; i++) {
            im[i] = Tools.readBitMap(context, ids[i]);
        }
        return im;
    }

    public void Render(Canvas g, MC mc) {
        for (int i = 0; i < zd.length; i++) {
            if (zd[i] != null) {
                zd[i].Render(g, mc);
            }
        }
    }

    public void upDate(MC mc) {
        for (int i = 0; i < zd.length; i++) {
            if (zd[i] != null) {
                // Moved first: the wingmen's beam starts below the screen.
                zd[i].upDate(mc);
                // Unlike the enemy pools, culling here follows the move, and the top margin is
                // only 50, so a bullet is freed once it is more than 50 above the screen.
                if (zd[i].x < -50 || zd[i].x > 530 || zd[i].y < -50
                        || zd[i].y > 850) {
                    zd[i] = null;
                }
            }
            // Off the main screen bullets fly and leave without hitting anything.
            if (zd[i] != null && mc.canvasIndex == MC.主界面) {
                for (int j = 0; j < mc.nm.npc.length; j++) {
                    NPC npc = mc.nm.npc[j];
                    // An enemy with m -1 or no HP left is passed over, so a bullet is not spent on
                    // an enemy already killed this update.
                    if (npc != null && npc.m != -1 && npc.hp > 0
                            && Tools.isHit_Float(zd[i].x, zd[i].y, zd[i].kw, zd[i].kh,
                                    npc.x, npc.y, npc.kw, npc.kh)) {
                        // HP may go below 0 here; NPCManager.upData frees the enemy on its next
                        // pass.
                        npc.hp -= power(zd[i].kind, mc);
                        mc.tx_m.add(new Tx0(bao, zd[i].x, zd[i].y, 1, 10));
                        // The beam passes through.
                        if (zd[i].kind != 11) {
                            zd[i] = null;
                            break;
                        }
                    }
                }
            }
        }
    }

    /** Bullets take 子弹威力, lasers 激光威力 and the wingmen's shots 导弹威力 by their power. */
    static float power(int kind, MC mc) {
        switch (kind) {
            case 6:
            case 11:
            case 16:
                // At liaoji_huoli 2, for example, the power is MC.导弹威力3.
                return 导弹威力[(int) mc.liaoji_huoli];
            case 18:
            case 19:
            case 20:
            case 21:
            case 25:
                return MC.激光威力;
            default:
                return MC.子弹威力;
        }
    }

    /**
     * Fills the first free slot; with none free the bullet is dropped.
     */
    public void PLZDcreate(int m, float x, float y, float vx, float vy, float a) {
        for (int i = 0; i < zd.length; i++) {
            if (zd[i] == null) {
                switch (m) {
                    case 0:
                        zd[i] = new Zd1(im0, m, x, y, vx, vy, a);
                        break;
                    case 1:
                        zd[i] = new Zd1(im1, m, x, y, vx, vy, a);
                        break;
                    case 6:
                        // The look lags the power by one: liaoji_huoli 0 and 1 both use im6[0] and
                        // 5 uses im6[4], while power indexes 导弹威力 with the value itself.
                        zd[i] = new Zd1(im6[Math.max(0, (int) mid.mc.liaoji_huoli - 1)], m, x, y,
                                vx, vy, a);
                        break;
                    case 11:
                        zd[i] = new Zd1(im11, m, x, y, vx, vy, a);
                        break;
                    case 16:
                        zd[i] = new Zd1(im16, m, x, y, vx, vy, a);
                        break;
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                        // m - 18 picks the set: kind 18 gets im18[0], liaoji_leishef_2, and kind
                        // 21 gets im18[3], liaoji_leishef_5.
                        zd[i] = new Zd1(im18[m - 18], m, x, y, vx, vy, a);
                        break;
                    case 24:
                        zd[i] = new Zd1(im24, m, x, y, vx, vy, a);
                        break;
                    case 25:
                        zd[i] = new Zd1(im25, m, x, y, vx, vy, a);
                        break;
                }
                // Ends the search after any m, so an m with no case takes no slot.
                break;
            }
        }
    }

    /** Empties the pool; the bitmaps stay loaded. */
    public void Reset_Null() {
        for (int i = 0; i < zd.length; i++) {
            zd[i] = null;
        }
    }
}
