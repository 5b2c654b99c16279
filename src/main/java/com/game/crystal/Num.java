package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class Num {


	int f;
	public Num() {
		f = 0;
	}
	public void add(int i) {
		f += i;
	}

	/**
	 * Draws the lowest digit first at the rightmost slot and steps left by CharWidth+Space.
	 * Example: num 305 with NumLength 4 draws 5,0,3,0.
	 */
	public static void DrawNumImage(Canvas g, Bitmap image, int num, int x, int y,
			int NumLength,int Space,int CharWidth,int CharHeight) {

		for (int i = 0; i < NumLength; i++) {
			Tools.DrawImageInRect(g, image, (NumLength+1)*CharWidth + x - (CharWidth+Space ) * i, y, CharWidth, CharHeight,
					(num % 10) * CharWidth, 0);
			num /= 10;
		}
	}

}
