/*
 * Shows one of two images chosen by frame index, with each centred horizontally on x and its top
 * at y − 50. Render draws firstImage when fi is 1, secondImage when fi is 2, and nothing
 * otherwise. Starting at frameIndex 1, one UpDate moves to the second image and the next moves
 * past both cases, after which nothing is drawn.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

// 按帧索引绘制两张图片中的一张
public class Tx10 extends Tx {
	Bitmap firstImage;
	Bitmap secondImage;

	public Tx10(Bitmap firstImage,Bitmap secondImage, float x, float y, int frameIndex, int total) {
		// 保存图像引用
		this.firstImage = firstImage;
		this.secondImage = secondImage;
		// 获取坐标及宽度、高度
		this.x = x;
		this.y = y;
		// The size is taken from firstImage only.
		this.w = this.firstImage.getWidth();
		this.h = this.firstImage.getHeight();
		this.fi = frameIndex;
		this.n = total;
	}

	@Override
	public void Render(Canvas g,MC game) {
		Paint paint = new Paint();
		switch (this.fi) {
		case 1:
			Tools.drawBitmap(g, firstImage, x - firstImage.getWidth() / 2, y - 50 ,paint);
			break;
		case 2:
			Tools.drawBitmap(g, secondImage, x - secondImage.getWidth() / 2, y - 50 ,paint);
			break;
		}
	}

	@Override
	public void Render_Menu(Canvas g,MC game) {

	}

	@Override
	public void Render_qianghua(Canvas g,MC game) {

	}

	@Override
	public void UpDate(MC game) {
		fi++;
	}
}
