/*
 * Static helpers that load resource bitmaps and draw them through a Canvas, whether plain,
 * clipped, rotated or scaled. The class also provides a centre-based overlap test, frees bitmaps,
 * and stores integers in one private SharedPreferences file. Helpers taking a bitmap or text do
 * nothing when it is null.
 */
package com.game.crystal;

import java.io.IOException;
import java.io.InputStream;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

public class Tools {
	
	public static final String PREFS_NAME = "SAMPLENAME";// 存储名称
	//加载资源图片
	public static Bitmap readBitMap(Context context, int resId) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// RGB_565 uses 2 bytes per pixel and has no alpha channel, so any transparency in the
		// source is lost.
		opt.inPreferredConfig = Bitmap.Config.RGB_565; // 表示16位位图
		
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		// 获取资源图片
		InputStream is = context.getResources().openRawResource(resId);
		Bitmap bm = BitmapFactory.decodeStream(is, null, opt);
		// A close failure is ignored, and the decoded bitmap is still returned, or null if
		// decoding failed.
		try {
			is.close();
		} catch (IOException e) {
		}
		return bm;
	}

	// 绘制位图1
	public static void drawBitmap(Canvas g, Bitmap im, int x, int y, Paint paint) {
		if (im != null) {
			g.drawBitmap(im, x, y, paint);
		}
	}

	// 绘制位图2
	public static void drawBitmap(Canvas g, Bitmap im, float x, float y, Paint paint) {
		if (im != null) {
			g.drawBitmap(im, x, y, paint);
		}
	}
	// 画字符串
	public static void drawText(Canvas g, String text, int textSize, float x,float y, Paint paint) {
		if (text != null) {
			// Sets the colour and size on the caller's paint, so both stay changed after the call.
			paint.setColor(Color.YELLOW);
			paint.setTextSize(textSize);
			g.drawText(text, x, y, paint);
		}
	}

	// 绘制图片的指定区域
	public static void DrawImageInRect(Canvas g, Bitmap image, int x, int y, int w, int h, int ix, int iy) {
		if (image != null) {
			// Source and destination are both w × h, so the region is copied unscaled from (ix,
			// iy) to (x, y). The argument order here is w, h, ix, iy, unlike paintImage_Int.
			g.drawBitmap(image, new Rect(ix, iy, ix + w, iy + h), new Rect(x, y, x + w, y + h), new Paint());
		}
	}

	// 按区域切割绘制图片
	public static void paintImage_Int(Canvas g, Bitmap image, int x, int y,
			int ix, int iy, int w, int h, Paint paint) {
		if (image != null) {
			g.drawBitmap(image, new Rect(ix, iy, ix + w, iy + h), new Rect(x, y,
					x + w, y + h), paint);
		}

	}
	// 旋转绘制图片
	public static void paintxXZ(Bitmap im, Canvas g, float x, float y, float dx, float dy,
			float angle, Paint paint) {
		if (im != null) {
			Matrix m = new Matrix();
			// Moves the pivot (dx, dy) to the origin, rotates by angle degrees, then places the
			// pivot at (x, y). For example, dx = dy = 16 on a 32×32 image rotates it about its
			// centre and centres it at (x, y).
			m.postTranslate(-dx, -dy);
			m.postRotate(angle);
			m.postTranslate(x, y);
			g.drawBitmap(im, m, paint);
		}
	}
	// 图片缩放方法
	public static void paintSF(Bitmap im, Canvas g, float x, float y, float dx, float dy,
			float sf, Paint paint) {
		if (im != null) {
			Matrix m = new Matrix();
			m.postTranslate(-dx, -dy);
			m.postScale(sf, sf);
			m.postTranslate(x, y);
			g.drawBitmap(im, m, paint);
		}
	}

	// 绘制方法
	public static void paintXSImage(Bitmap im, Canvas g, float x, float y, float dx, float dy,
			float sfx, float sfy, float angle, Paint paint) {
		if (im != null) {
			Matrix m = new Matrix();
			m.postTranslate(-dx, -dy);
			// Scaling before rotating keeps sfx and sfy along the image's own axes.
			m.postScale(sfx, sfy);
			m.postRotate(angle);
			m.postTranslate(x, y);
			g.drawBitmap(im, m, paint);
		}
	}

	// 绘画矩形填充
	public static void paint_Rect_Fill(Canvas g, float x, float y, float w, float h,Paint paint) {
		// Each value is truncated before adding, so x = 1.7 and w = 2.7 give a right edge of 1 + 2
		// = 3, not 4.
		g.drawRect((int) x, (int) y, (int) x + (int) w, (int) y + (int) h, paint);
	}
	/** 有些情况需要使用浮点坐标碰撞检测 */
	public static boolean isHit_Float(float x1, float y1, float w1, float h1,
			float x2, float y2, float w2, float h2) {
		// x and y are centres. The strict < means boxes that only touch, such as x1 = 0 and x2 =
		// 10 with both widths 10, are not a hit.
		if (Math.abs(x1 - x2) < (w1 / 2 + w2 / 2)
				&& Math.abs(y1 - y2) < (h1 / 2 + h2 / 2))
			return true;
		else
			return false;
	}

	//释放一组图片内存
	public static void bitmapRecycle(Bitmap[] bitmap, int start, int count) {
		if (bitmap != null) {
			// bitmap数组中指定图片的索引
			for (int i = start; i < start + count; i++) {
				if (bitmap[i] != null && !bitmap[i].isRecycled()) {
					bitmap[i].recycle();// 释放内存
					bitmap[i] = null;
				}
			}
		}
	
	}

	//释放一张图片内存
	public static void bitmapRecycle(Bitmap bitmap) {
		if (bitmap != null && !bitmap.isRecycled()) {
			// The caller's reference is not cleared, and the isRecycled check stops a second call
			// from recycling again.
			bitmap.recycle();// 释放内存
		}
	}

	// 保存数据
		public static void setPreference(Activity activity,String key,int value) {
			SharedPreferences sp = activity.getSharedPreferences(PREFS_NAME,
					Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = sp.edit();
			edit.putInt(key, value);
			edit.commit();// 提交修改
		}

		// 读取数据
		public static int getPreference(Activity activity ,String key) {
			SharedPreferences sp = activity.getSharedPreferences(PREFS_NAME,
					Context.MODE_PRIVATE);
			// A key that was never saved reads as 0.
			return sp.getInt(key, 0);
		}
}
