/*
 * Runs as a Robolectric test so that the activity, the main looper and the game's own thread all
 * exist. It then drives the game from command-line properties and asserts nothing, only printing
 * state after each step.
 */
package com.game.crystal;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/**
 * The start (run by the README's start command; not a test). It does the host's part: a 480x800
 * screen, media, and a surface for MC; builds MID as a phone starts the app and lets the game's
 * own thread run. Then it replays the steps of the system property "steps", separated by ';', in
 * the game's 480x800 coordinates: "tap x,y", "swipe x1,y1 x2,y2", "wait ms". After each step it
 * prints the screen and the numbers, and at the end writes the game's frame to the PNG that the
 * property "frame" names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi", shadows = GameSurface.class)
public class Start {
	MC mc;

	@Test
	public void play() throws Exception {
		// Every data source gets media info of 1000 ms with no preparation delay. Robolectric's
		// MediaPlayer shadow fails on a data source that has none.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// A holder with no owner lets every thread draw, so the game's thread runs unbounded
		// rather than for a counted number of frames.
		GameSurface.holder = new GameSurface.Holder(null);
		mc = Robolectric.buildActivity(MID.class).setup().get().mc;
		System.out.println("start: " + state());
		// Steps are split on ';' and their words on spaces or commas, so "tap 240,490" gives [tap,
		// 240, 490]. An empty property yields one empty step, which reaches the continue.
		for (String step : System.getProperty("steps", "").split(";")) {
			String[] w = step.trim().split("[ ,]+");
			if (w[0].equals("tap")) {
				touch(MotionEvent.ACTION_DOWN, w[1], w[2]);
				touch(MotionEvent.ACTION_UP, w[1], w[2]);
			} else if (w[0].equals("swipe")) {
				touch(MotionEvent.ACTION_DOWN, w[1], w[2]);
				touch(MotionEvent.ACTION_MOVE, w[3], w[4]);
				touch(MotionEvent.ACTION_UP, w[3], w[4]);
			} else if (w[0].equals("wait")) {
				Thread.sleep(Long.parseLong(w[1]));
			} else {
				// Unknown step words are skipped without idling the looper or printing.
				continue;
			}
			// Runs whatever is queued on the main looper before the state is printed.
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println(step.trim() + ": " + state());
		}
		Bitmap frame = mc.buf.copy(Bitmap.Config.ARGB_8888, false);
		try (FileOutputStream out = new FileOutputStream(System.getProperty("frame", "frame.png"))) {
			frame.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	String state() {
		return "screen " + mc.canvasIndex + ", level " + mc.level + ", score " + mc.num_fen.f
				+ ", crystals " + mc.num_gold.f + ", HP " + mc.hp_now + ", kills " + mc.num_kill.f;
	}

	void touch(int action, String x, String y) throws InterruptedException {
		GameHarness.touch(mc, action, Float.parseFloat(x), Float.parseFloat(y));
		// Pauses 60 ms after each event, since the game thread runs on its own and nothing here
		// waits for a frame.
		Thread.sleep(60);
	}
}
