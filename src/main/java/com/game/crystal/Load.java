/*
 * Runs the loading screen: Init loads two images, Render draws one centred with up to three copies
 * of the other beside it, and upDate, called each tick, animates the copies and performs timed
 * setup on the MC object. The kind decides the work: 1 sets up game state in steps, 2 to 9 start a
 * menu mode, and past 60 ticks it moves to level selection.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class Load {

    /**
     * Number of im2 copies drawn, cycling 0 to 3.
     */
    int data = 0;
    /**
     * Tick counter between copy steps, running 1 to 12 once started.
     */
    int t = 0;
    /**
     * Ticks since Init, used to schedule the staged setup.
     */
    int t1;
    /**
     * Ticks since Init for the cutoff to level selection.
     */
    int yanshi_t;
    int kind = 0;
    Bitmap im1;
    Bitmap im2;
    MC mc;

    public Load(MC _mc) {
        this.mc = _mc;

    }

    public void Init(int kind) {
        t1 = 0;
        yanshi_t = 0;
        this.kind = kind;

        im1 = Tools.readBitMap(MC.context, R.drawable.jiazai1);
        im2 = Tools.readBitMap(MC.context, R.drawable.jiazai2);
    }

    public void Render(Canvas g, MC mc) {

        Paint paint = new Paint();

        paint.setColor(Color.BLACK);
        Tools.paint_Rect_Fill(g, 0, 0, MC.KF_SW, MC.KF_SH,
                paint);
        paint.reset();
        if (im1 != null) {
            Tools.drawBitmap(g, im1,
                    MC.KF_SW / 2 - im1.getWidth() / 2, MC.KF_SH / 2
                            - im1.getHeight() / 2 - 40, paint);
        }
        if (im1 != null) {
            for (int i = 0; i < data; i++) {
                // Copies start at x 192 and step 40 pixels, so with data 3 they sit at 192, 232
                // and 272.
                Tools.drawBitmap(g, im2, i * 40 + 192, MC.KF_SH / 2
                        - im2.getHeight() / 2, paint);
            }
        }
    }

    public void upDate(MC mc) {
        yanshi_t = yanshi_t + 1;
        // Tick 61 comes after the last staged step at 48, so those steps have run before this jump
        // to level selection.
        if (yanshi_t > 60) {
            mc.Init();
            mc.hp_now = mc.hp_full;
            this.Reset_Recycle();
            mc.menu_xg = new Menu_XuanGuan(mc);
            mc.canvasIndex = MC.选择关卡界面;
        }

        t = t + 1;
        // t first passes 12 on tick 13, then every 12 ticks after it resets to 1, so data steps 0,
        // 1, 2, 3, 0.
        if (t > 12) {
            data += 1;
            t = 1;
        }
        if (data > 3) {
            data = 0;
        }
        t1 += 1;
        switch (kind) {
            case 1:
                upDate_1(mc);
                break;
            case 2:
                // Kinds 2 to 9 each wait for tick 48, start menu mode kind minus 1 and free the
                // loading images.
                if (t1 == 48) {
                    mc.menu.Reset_KaiShi(1);
                    this.Reset_Recycle();
                }
                break;
            case 3:
                if (t1 == 48) {
                    mc.menu.Reset_KaiShi(2);
                    this.Reset_Recycle();
                }
                break;
            case 4:
                if (t1 == 48) {
                    mc.menu.Reset_KaiShi(3);
                    this.Reset_Recycle();
                }
                break;
            case 5:
                if (t1 == 48) {
                    mc.menu.Reset_KaiShi(4);
                    this.Reset_Recycle();
                }
                break;
            case 6:
                if (t1 == 48) {
                    mc.menu.Reset_KaiShi(5);
                    this.Reset_Recycle();
                }
                break;
            case 7:
                if (t1 == 48) {
                    mc.menu.Reset_KaiShi(6);
                    this.Reset_Recycle();
                }
                break;
            case 8:
                if (t1 == 48) {
                    mc.menu.Reset_KaiShi(7);
                    this.Reset_Recycle();
                }
                break;
            case 9:
                if (t1 == 48) {
                    mc.menu.Reset_KaiShi(8);
                    this.Reset_Recycle();
                }
                break;
        }
        // Set on every call, whatever the kind.
        mc.allzan = true;
    }

    public void upDate_1(MC mc) {

        // When mc.diyici is 0 the setup is split across ticks 12, 24, 36 and 48 so each frame does
        // one part; otherwise it all runs in a single call and goes straight to level selection.
        if (mc.diyici == 0) {
            if (t1 == 12) {
                mc.zd_m.Reset_Null();
                mc.Init_ZD();
                mc.Init_Player();
            }
            if (t1 == 24) {
                mc.menu.InitBitmap();
                mc.Init_Bj();
                mc.hp_now = mc.hp_full;
            }
            if (t1 == 36) {

                mc.menu.Init_TH();

                mc.menu.m_teaching = 0;

            }

            if (t1 == 48) {
                mc.menu.Reset_KaiShi(0);
                this.Reset_Recycle();

            }
        } else {

            mc.zd_m.Reset_Null();
            mc.Init_ZD();
            mc.Init_Player();
            mc.menu.InitBitmap();
            mc.Init_Bj();
            mc.hp_now = mc.hp_full;
            this.Reset_Recycle();
            mc.menu_xg = new Menu_XuanGuan(mc);
            mc.canvasIndex = MC.选择关卡界面;
        }
    }

    /**
     * Frees both loading images; Init reads them again before the next use.
     */
    public void Reset_Recycle() {
        Tools.bitmapRecycle(im1);
        Tools.bitmapRecycle(im2);
    }
}
