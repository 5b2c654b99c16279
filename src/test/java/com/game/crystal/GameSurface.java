/*
 * Gives the game's SurfaceView a working holder under Robolectric. getHolder returns whatever a
 * test stored in the static holder before the view was built. That Holder's lockCanvas then
 * decides, per calling thread, whether to hand out a drawable canvas or to end the calling game
 * loop.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.concurrent.CountDownLatch;

/**
 * The host's surface for MC, which Robolectric leaves without one (its lockCanvas gives null).
 * With no owner every thread draws on it; with an owner only that thread does, for the frames it
 * is given, and any other thread's game loop ends at its first frame.
 */
@Implements(SurfaceView.class)
public class GameSurface extends ShadowSurfaceView {
	static Holder holder;

	@Implementation
	protected SurfaceHolder getHolder() {
		return holder;
	}

	/** Thrown into the owner's game loop when its frames are spent. */
	static class FramesSpent extends Error {
	}

	static class Holder extends FakeSurfaceHolder {
		final Thread owner;
		final CountDownLatch othersEnded = new CountDownLatch(1);
		int frames;
		Canvas canvas;

		Holder(Thread owner) {
			this.owner = owner;
		}

		@Override
		public Canvas lockCanvas(Rect dirty) {
			// A non-owner first counts down othersEnded, so anyone awaiting that latch learns the
			// thread has stopped, then ends that thread's loop with ThreadDeath.
			if (owner != null && Thread.currentThread() != owner) {
				othersEnded.countDown();
				throw new ThreadDeath();
			}
			// Pre-decrement: with frames 3, two locks pass and the third throws. With frames 0 or
			// less, the first lock throws.
			if (owner != null && --frames <= 0) {
				throw new FramesSpent();
			}
			// One bitmap canvas of MID.SJ_SW by MID.SJ_SH is made on first use and reused for
			// every frame.
			if (canvas == null) {
				canvas = new Canvas(Bitmap.createBitmap(MID.SJ_SW, MID.SJ_SH, Bitmap.Config.ARGB_8888));
			}
			return canvas;
		}

		/**
		 * Posting does nothing, so the last frame drawn stays in the bitmap for tests to read.
		 */
		@Override
		public void unlockCanvasAndPost(Canvas c) {
		}
	}
}
