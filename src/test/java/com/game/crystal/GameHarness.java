/*
 * Gives Robolectric tests a running game. Before each test every sound gets a fixed duration and
 * the clock moves to day 15; after it the time zone is restored. start builds MID and waits on
 * GameSurface.Holder, level sets up play, frames drives MC.run on the test thread until the holder
 * throws FramesSpent, and touch, tap and swipe feed scaled MotionEvents.
 */
package com.game.crystal;

import android.content.SharedPreferences;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.PrintStream;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Starts the game as a phone does (MID through Robolectric on a 480x800 screen) and lets a test
 * run MC's own game loop for an exact number of frames on the test's thread; the loop thread that
 * MC starts itself ends at its first frame.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi", shadows = GameSurface.class)
public abstract class GameHarness {
	ActivityController<MID> controller;
	MID mid;
	MC mc;
	GameSurface.Holder surface;

	/**
	 * Read when the test instance is made, before today changes the default, so zone() can put it
	 * back.
	 */
	final TimeZone zone = TimeZone.getDefault();

	@Before
	public void media() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		today(15);
	}

	@After
	public void zone() {
		TimeZone.setDefault(zone);
	}

	/** Makes the game's calendar read the given day of this month, through the time zone. */
	static void today(int day) {
		// UTC first, so now and the target are both measured with no offset; their difference
		// becomes the new zone's raw offset, so the calendar shows that day at noon. Example: at
		// 08:00 UTC on day 3, today(15) gives 12 days 4 hours, 1,051,200,000 ms.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		Calendar c = Calendar.getInstance();
		long now = c.getTimeInMillis();
		c.set(Calendar.DAY_OF_MONTH, day);
		c.set(Calendar.HOUR_OF_DAY, 12);
		TimeZone.setDefault(new SimpleTimeZone((int) (c.getTimeInMillis() - now), "day" + day));
	}

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(Tools.PREFS_NAME, 0);
	}

	static void save(String key, int value) {
		// commit writes at once, so the value is there before the game starts reading.
		prefs().edit().putInt(key, value).commit();
	}

	static int saved(String key) {
		return prefs().getInt(key, 0);
	}

	/** Marks today's sign-in as done, so the game starts on the main menu. */
	static void signedInToday() {
		// Run after today, so this is the shifted day the game will also see.
		save("day1", Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
	}

	MC start() throws InterruptedException {
		surface = new GameSurface.Holder(Thread.currentThread());
		GameSurface.holder = surface;
		controller = Robolectric.buildActivity(MID.class).setup();
		mid = controller.get();
		mc = mid.mc;
		// The game's own loop thread must reach its first frame and end before this thread drives
		// MC.run.
		if (!surface.othersEnded.await(10, TimeUnit.SECONDS)) {
			throw new AssertionError("the game's own loop did not reach its first frame");
		}
		Thread.sleep(20);
		return mc;
	}

	/**
	 * Starts the game and goes straight into play of the given level, as Load does: full HP, and
	 * the tutorial's images for level 0.
	 */
	void level(int level) throws InterruptedException {
		signedInToday();
		start();
		if (level == 0) {
			mc.menu.Init_TH();
		}
		mc.hp_now = mc.hp_full;
		mc.menu.Reset_KaiShi(level);
		mc.canvasIndex = 40;
	}

	/** Creates an enemy through the game's pool and returns it. */
	NPC enemy(int kind, float x, float y) {
		// The first free index is found before createNPC, which fills that same first free slot;
		// with a full pool this loop runs past the end and throws.
		int i = 0;
		while (mc.nm.npc[i] != null) {
			i++;
		}
		mc.nm.createNPC(kind, x, y);
		return mc.nm.npc[i];
	}

	/**
	 * Runs n passes of MC's game loop (update and draw) here. An exception that the loop would
	 * print and go on from fails the test instead.
	 */
	void frames(int n) {
		surface.frames = n;
		Thread test = Thread.currentThread();
		PrintStream err = System.err;
		// Only a Throwable printed on the test thread fails the test; output from other threads
		// passes through.
		System.setErr(new PrintStream(err) {
			@Override
			public void println(Object x) {
				if (x instanceof Throwable && Thread.currentThread() == test) {
					throw new AssertionError("the game loop threw", (Throwable) x);
				}
				super.println(x);
			}
		});
		try {
			mc.run();
		} catch (GameSurface.FramesSpent done) {
		} finally {
			System.setErr(err);
		}
	}

	void touch(int action, float x, float y) {
		touch(mc, action, x, y);
	}

	/** Touches MC at the game's 480x800 coordinates, scaled to the screen as a finger would. */
	static void touch(MC mc, int action, float x, float y) {
		MotionEvent e = MotionEvent.obtain(0, 0, action, x * MID.SJ_SW / MC.KF_SW,
				y * MID.SJ_SH / MC.KF_SH, 0);
		mc.onTouchEvent(e);
		e.recycle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void swipe(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		// One MOVE straight to the end point, with no steps between.
		touch(MotionEvent.ACTION_MOVE, x2, y2);
		touch(MotionEvent.ACTION_UP, x2, y2);
	}
}
