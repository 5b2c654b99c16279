/*
 * Runs the game's single screen: a SurfaceView whose own thread loops until the activity reports
 * destroyed, each pass updating the objects of the current screen, drawing into a fixed 480x800
 * off-screen bitmap and stretching that bitmap onto the surface. canvasIndex picks the screen, and
 * the same value selects branches in run, Render and onTouchEvent, so a screen id handled in one
 * switch usually needs handling in the others. Saved progress such as gold, stage values and
 * upgrade values is read from preferences at construction, where a stored 0 is treated as absent.
 * Touches are scaled back into the 480x800 space, and the latest accelerometer reading is kept in
 * mx, my and mz.
 */
package com.game.crystal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Calendar;
import java.util.Random;

public class MC extends SurfaceView implements Runnable {

	/**
	 * Screen ids held in canvasIndex; only equality matters, and every value in this group is
	 * distinct from the others in it.
	 */
	public static final int Load  = 56;
	public static final int Loading界面 = 30;
	public static final int 商店界面 = 52;
	public static final int 主界面 = 40;
	public static final int 暂停界面 = 51;
	public static final int 主菜单界面 = 20;
	public static final int 帮助菜单界面 = 21;
	public static final int 关于菜单界面 = 22;
	public static final int 选择玩家界面 = 25;
	public static final int 选择关卡界面 = 26;
	public static final int 选择说明界面 = 28;
	public static final int 计费界面 = 5;
	public static final int 强化界面 = 54;
	public static final int 排行界面 = 16;
	public static final int 过关界面 = 53;
	public static final int 失败界面 = 55;
	public static final int 登录界面 = 15;

	/**
	 * Slot indexes into sid, not screen ids; 换火力 and 登录界面 are both 15 without conflict, because
	 * these values only index the sid array.
	 */
	public static final int 星星 = 12;
	public static final int 胜利 = 13;
	public static final int 失败 = 14;
	public static final int 换火力 = 15;
	public static final int 吃火力 = 10;
	public static final int 吃护盾 = 9;
	public static final int 单次激光 = 7;

	/**
	 * Slots 0 to 6 of sid, filled in Init_SoundPool alongside the slots above.
	 */
	public final static int 按键音 = 0;
	public final static int 导弹音效 = 1;
	public final static int 铃声 = 2;
	public final static int 爆炸音效1 = 3;
	public final static int 爆炸音效2 = 4;
	public final static int 爆炸音效3 = 5;
	public final static int 爆炸音效4 = 6;

	public static final float 子弹威力 = 2f;
	public static final float 激光威力 = 1f;
	public static final float 导弹威力1 = 3f;
	public static final float 导弹威力2 = 4f;
	public static final float 导弹威力3 = 5f;
	public static final float 导弹威力4 = 6f;
	public static final float 导弹威力5 = 7f;
	public static final float 导弹威力6 = 8f;

	boolean allzan, zan;// allzan控制是否更新游戏逻辑，zan为判断游戏是否暂停，绘制时用来控制人和敌机的显示
	/**
	 * Gates every MediaPlayer start and pause in run and every playSounds call.
	 */
	boolean sound_onOff = true;
	/**
	 * Current screen id; the constructor sets it to the main menu or the daily login screen.
	 */
	int canvasIndex;
	/**
	 * Static so other classes can reach the Context; each new MC overwrites it.
	 */
	public static Context context;
	MID mid;
	boolean dabao = false;
	boolean cao_zuo = false;
	int wingman_t = 0;
	int wingman_t1 = 0, shuijing = 0, zhiyuan = 0, zhadan = 0;
	Random r1 = new Random();

	SurfaceHolder holder;
	/**
	 * Off-screen frame in design size; every screen draws here through buf_g before run stretches
	 * it onto the surface.
	 */
	Bitmap buf;
	Canvas buf_g;
	
	/**
	 * Design resolution: all drawing and touch coordinates use this space, and only the final post
	 * scales to MID.SJ_SW by MID.SJ_SH.
	 */
	public static final int KF_SW = 480;
	public static final int KF_SH = 800;
	int lzt;
	MediaPlayer mp_bj, mp_boss, mp_jinggao, mp_zd1, mp_zd5_jiguang,
			mp_zhunbei, mp_fengmian;
	SoundPool sp;
	int[] sid;

	Player pl;
	Bitmap[] pl_im;
	TxManager tx_m;
	NzdManager nzd_m;
	Ui ui;
	Bitmap[] ui_im;
	int kind_shangcheng;
	
	NPCManager nm;
	DjManager dj_m;// 道具
	ZdManager zd_m;
	/**
	 * Finger-to-player offset taken on touch down, so a drag moves the player by the finger's
	 * motion instead of jumping its position to the finger.
	 */
	float drag_dx, drag_dy;
	int diyici;//是否第一次玩
	int level;
	int Kind_pl;//玩家种类
	float liaoji_huoli, hp_full;//僚机火力和满血量
	float hp_now;
	Num num_fen, num_kill, num_gold, num_dj;//分数，杀怪数，金币数，道具数
	float zha;//炸弹威力
	int zong_level;
	int dj_level;
	int tu;
	/**
	 * px and py hold the last touch in design coordinates; mx, my and mz hold the last
	 * accelerometer x, y and z.
	 */
	float px, py, mx, my, mz;
	/**
	 * day is today's day of the month; oldday and newday mirror the saved "old_day" and "new_day"
	 * keys, and day1 is compared with day to choose the first screen.
	 */
	int day, newday, oldday, hp_star,
			hp_star_1, hp_star_2, hp_star_3, hp_star_4, hp_star_5, hp_star_6,
			hp_star_7, hp_star_8, Kind_pl_level, day1;
	int liaoji;
	
	Menu menu;
	Menu_XuanPl menu_xpl;
	Menu_XuanGuan menu_xg;
	Menu_PaiHang menu_ph;
	Menu_MeiRi menu_mr;
	Load ld;
	Menu_ShangCheng menu_sc;
	
	int num_gold_w, num_kill_w, num_dj_w;
	Map_bj bj;
	Bitmap[] bj_im;
	SensorManager sensorMgr;
	SensorEventListener lsn;
	Menu_QiangHua menu_qh;

	/**
	 * Order matters: num_gold exists before InitTools stores the saved gold in it, canvasIndex is
	 * still 0 when Init runs so Init_Player loads the player images, and the thread starts last so
	 * run never meets unset fields.
	 */
	public MC(Context _context, MID _mid) {
		super(_context);
		mid = _mid;
		context = _context;
		holder = this.getHolder();
		setFocusable(true);	//屏幕焦点
		setKeepScreenOn(true);//保持屏幕常亮
		buf = Bitmap.createBitmap(KF_SW, KF_SH, Bitmap.Config.ARGB_8888);	//离屏缓冲
		buf_g = new Canvas(buf);
		num_fen = new Num();
		num_fen.f = 0;//初始分数为0
		num_kill = new Num();//杀死的敌机数目
		num_gold = new Num();//金币数目
		num_dj = new Num();//道具数目
		allzan = true;//游戏暂停标志
		zan = false;//游戏界面暂停标志
		sound_onOff = true;//游戏音效
		InitTools();
		Init_DengLu();
		Reset_tu();
		menu = new Menu(this);
		menu.Init_CD();
		Init();
		// A saved day1 equal to today's day goes straight to the main menu; any other value,
		// including 0 when nothing is saved, builds the daily screen and shows it.
		if (day1 == day) {
			canvasIndex = 主菜单界面;
		}
		if (day1 != day) {
			menu_mr = new Menu_MeiRi(this);
			canvasIndex = 登录界面;// 界面初始化	
		}
		InitSound();
		Init_SoundPool();
		InitSensorMgr();
		new Thread(this).start();
	}

	/**
	 * Main-screen frame counter: run raises it only while it is at most 10, so it stops at 11, and
	 * dragging is allowed once it reaches 10, about 250 ms into play at the 25 ms pace.
	 */
	int t_40 = 0;
	/**
	 * Picks tu from 1 to 8. nextInt() % 80 lies in -79..79 and abs folds it into 0..79; for
	 * example -123 % 80 = -43, giving 43 and tu 5. The range 0..10 gives tu 1 eleven values and
	 * 71..79 gives tu 8 nine, the others ten each.
	 */
	public void Reset_tu() {
			int suiji = Math.abs(r1.nextInt() % 80);
			if (suiji >= 0 && suiji <= 10) {
				tu = 1;
			}
			if (suiji > 10 && suiji <= 20) {
				tu = 2;
			}
			if (suiji > 20 && suiji <= 30) {
				tu = 3;
			}
			if (suiji > 30 && suiji <= 40) {
				tu = 4;
			}
			if (suiji > 40 && suiji <= 50) {
				tu = 5;
			}
			if (suiji > 50 && suiji <= 60) {
				tu = 6;
			}
			if (suiji > 60 && suiji <= 70) {
				tu = 7;
			}
			if (suiji > 70 && suiji <= 80) {
				tu = 8;
			}
	}

	/**
	 * Builds bj, pl, ui, nm, zd_m and ld; nzd_m, dj_m and tx_m are assigned only in Init_Zhu,
	 * which must have run before run or Render reach a screen that uses them.
	 */
	public void Init() {
		Init_Bj();
		Init_Player();
		Init_Ui();
		Init_NPC();
		Init_ZD();
		Init_Load();
	}

	/**
	 * Replaces zd_m with a fresh ZdManager as well, so whatever the previous one held is dropped.
	 */
	public void Init_Zhu() {
		Init_Nzd();
		Init_Dj();
		Init_Tx();
		Init_ZD();
	}

	/**
	 * Reads the saved day markers, seeding both to 2 and writing them back when new_day is unset,
	 * then passes today's day of the month to push and reads day1 for the constructor's screen
	 * choice.
	 */
	public void Init_DengLu() {
		Calendar c = Calendar.getInstance();
		if (Tools.getPreference(mid, "new_day") != 0)
			newday = Tools.getPreference(mid, "new_day");
		else
			newday = 0;
		if (Tools.getPreference(mid, "old_day") != 0)
			oldday = Tools.getPreference(mid, "old_day");
		else
			oldday = 0;
		if (newday == 0) {
			oldday = 2;
			newday = oldday;
			Tools.setPreference(MID.mid, "new_day", newday);
			Tools.setPreference(MID.mid, "old_day", oldday);
			if (Tools.getPreference(mid, "old_day") != 0)
				oldday = Tools.getPreference(mid, "old_day");
			else
				oldday = 0;
		}
		day = c.get(Calendar.DAY_OF_MONTH);
		push();
		if (Tools.getPreference(mid, "day1") != 0)
			day1 = Tools.getPreference(mid, "day1");
		else
			day1 = 0;
	}

	/**
	 * day is a day of the month (1 to 31), so across a month boundary, for example 31 then 1, the
	 * difference is -30 and the else branch runs.
	 */
	void push() {
		// Today directly follows the saved day, e.g. saved 5 and today 6: only old_day moves to 6,
		// and new_day keeps its value.
		if (day - oldday == 1) {
			oldday = day;
			Tools.setPreference(MID.mid, "old_day", oldday);
		} else {
			// Any other gap, including a second launch on the same day (difference 0), sets both
			// markers to today.
			newday = day;
			Tools.setPreference(MID.mid, "new_day", newday);
			oldday = day;
			Tools.setPreference(MID.mid, "old_day", oldday);
		}
	}

	/**
	 * Loads saved progress; each key stored as 0 is read as absent and replaced by a default.
	 */
	public void InitTools() {
		if (Tools.getPreference(mid, "jinbi") != 0)
			num_gold.f = Tools.getPreference(mid, "jinbi");
		else
			num_gold.f = 0;
		if (Tools.getPreference(mid, "diyici") != 0)
			diyici = Tools.getPreference(mid, "diyici");
		else
			diyici = 0;// 0为首次
		xuanguan = new int[10];
		// 10 slots read from keys "a0" to "a9" when "a0" is nonzero, otherwise only slot 0 is set
		// to 1.
		if (Tools.getPreference(mid, "a0") != 0) {
			for (int b = 0; b < xuanguan.length; b++) {
				xuanguan[b] = Tools.getPreference(mid, "a" + b);
			}
		} else {
			xuanguan[0] = 1;
		}
		// level falls back to 1, not 0.
		if (Tools.getPreference(mid, "level") != 0)
			level = Tools.getPreference(mid, "level");
		else
			level = 1;
		
		if (Tools.getPreference(mid, "hp_star_1") != 0)
			hp_star_1 = Tools.getPreference(mid, "hp_star_1");
		else
			hp_star_1 = 0;
		if (Tools.getPreference(mid, "hp_star_2") != 0)
			hp_star_2 = Tools.getPreference(mid, "hp_star_2");
		else
			hp_star_2 = 0;
		if (Tools.getPreference(mid, "hp_star_3") != 0)
			hp_star_3 = Tools.getPreference(mid, "hp_star_3");
		else
			hp_star_3 = 0;
		if (Tools.getPreference(mid, "hp_star_4") != 0)
			hp_star_4 = Tools.getPreference(mid, "hp_star_4");
		else
			hp_star_4 = 0;
		if (Tools.getPreference(mid, "hp_star_5") != 0)
			hp_star_5 = Tools.getPreference(mid, "hp_star_5");
		else
			hp_star_5 = 0;
		if (Tools.getPreference(mid, "hp_star_6") != 0)
			hp_star_6 = Tools.getPreference(mid, "hp_star_6");
		else
			hp_star_6 = 0;
		if (Tools.getPreference(mid, "hp_star_7") != 0)
			hp_star_7 = Tools.getPreference(mid, "hp_star_7");
		else
			hp_star_7 = 0;
		if (Tools.getPreference(mid, "hp_star_8") != 0)
			hp_star_8 = Tools.getPreference(mid, "hp_star_8");
		else
			hp_star_8 = 0;
		
		// A stored value of 10 or less, including 0, becomes 10, so hp_full read here is never
		// below 10.
		if (Tools.getPreference(mid, "hp_full") > 10)
			hp_full = Tools.getPreference(mid, "hp_full");
		else
			hp_full = 10;
		
		// Kind_pl_level falls back to 1, not 0.
		if (Tools.getPreference(mid, "Kind_level") != 0)
			Kind_pl_level = Tools.getPreference(mid, "Kind_level");
		else
			Kind_pl_level = 1;
		
		// zha and liaoji_huoli are floats but come from integer preferences, so saved values are
		// whole numbers.
		if (Tools.getPreference(mid, "zhadanweili") != 0)
			zha = Tools.getPreference(mid, "zhadanweili");
		else
			zha = 0f;
		
		if (Tools.getPreference(mid, "liaoji_huoli") != 0)
			liaoji_huoli = Tools.getPreference(mid, "liaoji_huoli");
		else
			liaoji_huoli = 0f;
		
		if (Tools.getPreference(mid, "liaoji") != 0)
			liaoji = Tools.getPreference(mid, "liaoji");
		else
			liaoji = 0;
	}

	/**
	 * One MediaPlayer per long track; run starts and pauses them according to the screen.
	 */
	public void InitSound() {
		mp_bj = MediaPlayer.create(context, R.raw.sound_bj);
		mp_jinggao = MediaPlayer.create(context, R.raw.sound_chuxian);
		mp_boss = MediaPlayer.create(context, R.raw.sound_boss);
		mp_zd1 = MediaPlayer.create(context, R.raw.sound_zd1);
		mp_zd5_jiguang = MediaPlayer.create(context, R.raw.sound_zd5);
		mp_zhunbei = MediaPlayer.create(context, R.raw.sound_zhunbei);
		mp_fengmian = MediaPlayer.create(context, R.raw.sound_fengmian);
	}

	public void Init_SoundPool() {
		// Slots 8, 11 and 16 to 19 are never loaded and stay 0.
		sid = new int[20];
		// At most 8 effect streams play at once, on the music stream.
		sp = new SoundPool(8, AudioManager.STREAM_MUSIC, 100);
		sid[按键音] = sp.load(context, R.raw.sound_menu, 1);
		sid[导弹音效] = sp.load(context, R.raw.sound_zd2_daodan, 1);
		sid[铃声] = sp.load(context, R.raw.sound_ling, 1);
		sid[爆炸音效1] = sp.load(context, R.raw.sound_bao1, 1);
		sid[爆炸音效2] = sp.load(context, R.raw.sound_bao2, 1);
		sid[爆炸音效3] = sp.load(context, R.raw.sound_bao3, 1);
		sid[爆炸音效4] = sp.load(context, R.raw.sound_bao4, 1);
		sid[单次激光] = sp.load(context, R.raw.sound_zd3_danzi_ji_guang, 1);
		sid[吃护盾] = sp.load(context, R.raw.sound_chihudun, 1);
		sid[吃火力] = sp.load(context, R.raw.sound_chihuoli, 1);
		sid[星星] = sp.load(context, R.raw.sound_xing, 1);
		sid[胜利] = sp.load(context, R.raw.sound_shengli, 1);
		sid[失败] = sp.load(context, R.raw.sound_shibai, 1);
		sid[换火力] = sp.load(context, R.raw.sound_huanhuoli, 1);
	}

	/**
	 * id is a slot index such as 爆炸音效1, not a SoundPool sound id. Nothing plays while sound_onOff
	 * is false.
	 */
	public void playSounds(int id) {
		if (sound_onOff) {
			sp.play(sid[id], 1, 1, 1, 0, 1.0f);
		}
	}

	/**
	 * id goes straight to SoundPool.pause, which expects a stream ID as returned by play, not a
	 * slot index like the one playSounds takes.
	 */
	public void playSounds_Pause(int id) {
		sp.pause(id);
	}

	/**
	 * The listener only copies the three axis values, at the rate meant for games; it runs on a
	 * different thread from the game loop, which reads mx, my and mz without locking.
	 */
	public void InitSensorMgr() {
		sensorMgr = (SensorManager) context
				.getSystemService(Context.SENSOR_SERVICE);
		Sensor sensor = sensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		lsn = new SensorEventListener() {
			@Override
			public void onSensorChanged(SensorEvent e) {
				mx = e.values[SensorManager.DATA_X];
				my = e.values[SensorManager.DATA_Y];
				mz = e.values[SensorManager.DATA_Z];
			}

			@Override
			public void onAccuracyChanged(Sensor s, int accuracy) {
			}
		};
		sensorMgr.registerListener(lsn, sensor, SensorManager.SENSOR_DELAY_GAME);
	}

	/**
	 * Fills slots 1 to 8; slots 0 and 9 stay null.
	 */
	public void Init_Bj() {
		bj_im = new Bitmap[10];
		bj_im[1] = Tools.readBitMap(context, R.drawable.bj1);
		bj_im[2] = Tools.readBitMap(context, R.drawable.bj2);
		bj_im[3] = Tools.readBitMap(context, R.drawable.bj3);
		bj_im[4] = Tools.readBitMap(context, R.drawable.bj4);
		bj_im[5] = Tools.readBitMap(context, R.drawable.bj5);
		bj_im[6] = Tools.readBitMap(context, R.drawable.bj6);
		bj_im[7] = Tools.readBitMap(context, R.drawable.bj7);
		bj_im[8] = Tools.readBitMap(context, R.drawable.bj8);
		bj = new Map_bj(bj_im);
	}

	/**
	 * On the stage-clear screen nothing is loaded: pl_im ends null and pl keeps its previous
	 * Player. Otherwise slots 1 to 36 are filled, slot 0 stays null, and a new Player replaces pl.
	 */
	public void Init_Player() {
		if (pl_im != null) {
			pl_im = null;
		}
		if (canvasIndex != 过关界面) {
			pl_im = new Bitmap[37];
			pl_im[1] = Tools.readBitMap(context, R.drawable.player1_1);
			pl_im[2] = Tools.readBitMap(context, R.drawable.player1_2);
			pl_im[3] = Tools.readBitMap(context, R.drawable.player1_3);
			pl_im[4] = Tools.readBitMap(context, R.drawable.player2_1);
			pl_im[5] = Tools.readBitMap(context, R.drawable.player2_2);
			pl_im[6] = Tools.readBitMap(context, R.drawable.player2_3);
			pl_im[7] = Tools.readBitMap(context, R.drawable.player3_1);
			pl_im[8] = Tools.readBitMap(context, R.drawable.player3_2);
			pl_im[9] = Tools.readBitMap(context, R.drawable.player3_3);
			pl_im[10] = Tools.readBitMap(context, R.drawable.player_dun_1);
			pl_im[11] = Tools.readBitMap(context, R.drawable.player_dun_2);
			pl_im[12] = Tools.readBitMap(context, R.drawable.player_dun_3);
			pl_im[13] = Tools.readBitMap(context, R.drawable.liao1_1);
			pl_im[14] = Tools.readBitMap(context, R.drawable.liao1_2);
			pl_im[15] = Tools.readBitMap(context, R.drawable.liao1_3);
			pl_im[16] = Tools.readBitMap(context, R.drawable.liao1_4);
			pl_im[17] = Tools.readBitMap(context, R.drawable.liao1_5);
			pl_im[18] = Tools.readBitMap(context, R.drawable.liao1_6);
			pl_im[19] = Tools.readBitMap(context, R.drawable.liao1_7);
			pl_im[20] = Tools.readBitMap(context, R.drawable.liao1_8);
			pl_im[21] = Tools.readBitMap(context, R.drawable.liao2_1);
			pl_im[22] = Tools.readBitMap(context, R.drawable.liao2_2);
			pl_im[23] = Tools.readBitMap(context, R.drawable.liao2_3);
			pl_im[24] = Tools.readBitMap(context, R.drawable.liao2_4);
			pl_im[25] = Tools.readBitMap(context, R.drawable.liao2_5);
			pl_im[26] = Tools.readBitMap(context, R.drawable.liao2_6);
			pl_im[27] = Tools.readBitMap(context, R.drawable.liao2_7);
			pl_im[28] = Tools.readBitMap(context, R.drawable.liao2_8);
			pl_im[29] = Tools.readBitMap(context, R.drawable.liao3_1);
			pl_im[30] = Tools.readBitMap(context, R.drawable.liao3_2);
			pl_im[31] = Tools.readBitMap(context, R.drawable.liao3_3);
			pl_im[32] = Tools.readBitMap(context, R.drawable.liao3_4);
			pl_im[33] = Tools.readBitMap(context, R.drawable.liao3_5);
			pl_im[34] = Tools.readBitMap(context, R.drawable.liao3_6);
			pl_im[35] = Tools.readBitMap(context, R.drawable.liao3_7);
			pl_im[36] = Tools.readBitMap(context, R.drawable.liao3_8);
			pl = new Player(pl_im, this);
		}
	}

	public void Init_ZD() {
		zd_m = new ZdManager(2000, mid);
	}

	public void Init_Nzd() {
		nzd_m = new NzdManager(800, this);
	}

	public void Init_NPC() {
		nm = new NPCManager(100);
	}

	public void Init_Dj() {
		dj_m = new DjManager(100);
	}

	public void Init_Tx() {
		tx_m = new TxManager(1000, this);
	}

	/**
	 * Slots 0, 1 and 8 stay null.
	 */
	public void Init_Ui() {
		ui_im = new Bitmap[23];
		ui_im[2] = Tools.readBitMap(context, R.drawable.ui_score);
		ui_im[3] = Tools.readBitMap(context, R.drawable.ui_score_number);
		ui_im[4] = Tools.readBitMap(context, R.drawable.ui_gem_number);
		ui_im[5] = Tools.readBitMap(context, R.drawable.ui_zanting_true);
		ui_im[6] = Tools.readBitMap(context, R.drawable.ui_zanting_false);
		ui_im[7] = Tools.readBitMap(context, R.drawable.ui_pl_hp1);
		ui_im[9] = Tools.readBitMap(context, R.drawable.ui_num_shu1);
		ui_im[10] = Tools.readBitMap(context, R.drawable.ui_pl_hp_di);
		ui_im[11] = Tools.readBitMap(context, R.drawable.ui_pl_hp);
		ui_im[12] = Tools.readBitMap(context, R.drawable.ui_hp_di);
		ui_im[13] = Tools.readBitMap(context, R.drawable.ui_hp);
		ui_im[14] = Tools.readBitMap(context, R.drawable.ui_gem);
		ui_im[15] = Tools.readBitMap(context, R.drawable.warning_0);
		ui_im[16] = Tools.readBitMap(context, R.drawable.warning_1);
		ui_im[17] = Tools.readBitMap(context, R.drawable.warning_2);
		ui_im[18] = Tools.readBitMap(context, R.drawable.warning_3);
		ui_im[19] = Tools.readBitMap(context, R.drawable.warning_4);
		ui_im[20] = Tools.readBitMap(context, R.drawable.warning_5);
		ui_im[21] = Tools.readBitMap(context, R.drawable.warning_6);
		ui_im[22] = Tools.readBitMap(context, R.drawable.warning_7);
		ui = new Ui(ui_im, this);
	}

	public void Init_Load() {
		ld = new Load(this);
	}

	/**
	 * Fills g black, then draws the current screen into buf_g; run passes buf_g, so both name the
	 * same buffer. Calls run back to front, so each later one paints over the earlier ones, from
	 * background to menu. On 主界面 with zan set only the black fill is drawn, while 暂停界面 still draws
	 * the full scene under its menu.
	 */
	public void Render(Canvas g) {
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);
		g.drawRect(0, 0, KF_SW, KF_SH, paint);
		switch (canvasIndex) {
		case 主界面:
			// zan true freezes the scene out of view rather than showing the last frame, because
			// the buffer was just cleared to black.
			if (zan == false) {
				bj.Render(buf_g, this);// 背景
				nm.render_Di(buf_g, this);
				nm.render_Tian(buf_g, this);
				zd_m.Render(buf_g, this);
				nzd_m.Render(buf_g, this);
				dj_m.Render(buf_g, this);
				pl.Render(buf_g, this);
				tx_m.Render(buf_g, this);
				nm.Render_Hp(buf_g, this);
				ui.Render(buf_g, this);
				menu.Render(buf_g, this);
			}
			break;
		case 过关界面:
			bj.Render(buf_g, this);// 背景
			nm.render_Di(buf_g, this);
			nm.render_Tian(buf_g, this);
			zd_m.Render(buf_g, this);
			nzd_m.Render(buf_g, this);
			dj_m.Render(buf_g, this);
			pl.Render(buf_g, this);
			tx_m.Render(buf_g, this);
			nm.Render_Hp(buf_g, this);
			ui.Render(buf_g, this);
			menu.Render(buf_g, this);
			break;
		case Load:
			ld.Render(buf_g, this);
			break;
		case 选择关卡界面:
			menu_xg.Render(buf_g, this);
			break;
		case 商店界面:
			menu_sc.Render(buf_g, this);
			break;
		case 强化界面:
			menu_qh.Render(buf_g, this);
			tx_m.Render_qianghua(buf_g, this);
			break;
		case 选择玩家界面:
			menu_xpl.Render(buf_g, this);
			break;
		case 暂停界面:
			bj.Render(buf_g, this);// 背景
			nm.render_Di(buf_g, this);
			nm.render_Tian(buf_g, this);
			zd_m.Render(buf_g, this);
			nzd_m.Render(buf_g, this);
			dj_m.Render(buf_g, this);
			pl.Render(buf_g, this);
			tx_m.Render(buf_g, this);
			nm.Render_Hp(buf_g, this);
			ui.Render(buf_g, this);
			menu.Render(buf_g, this);
			break;
		case 失败界面:
			bj.Render(buf_g, this);
			ui.Render(buf_g, this);
			menu.Render(buf_g, this);
			break;
		case Loading界面: {
			bj.Render(buf_g, this);
			ui.Render(buf_g, this);
			menu.Render(buf_g, this);
		}
			break;
		case 主菜单界面:
			menu.Render(buf_g, this);
			break;
		case 帮助菜单界面:
			menu.Render(buf_g, this);
			break;
		case 关于菜单界面:
			menu.Render(buf_g, this);
			break;
		case 选择说明界面:
			menu.Render(buf_g, this);
			break;
		case 排行界面:
			menu_ph.Render(buf_g, this);
			break;
		case 计费界面:
			bj.Render(buf_g, this);// 背景
			nm.render_Di(buf_g, this);
			nm.render_Tian(buf_g, this);
			zd_m.Render(buf_g, this);
			nzd_m.Render(buf_g, this);
			dj_m.Render(buf_g, this);
			pl.Render(buf_g, this);
			tx_m.Render(buf_g, this);
			nm.Render_Hp(buf_g, this);
			ui.Render(buf_g, this);
			menu.Render(buf_g, this);
			break;
		case 登录界面:
			menu_mr.Render(buf_g, this);
			break;
		default:
			break;
		}
	}

	/**
	 * Each pass refreshes the digit widths, updates the current screen only while allzan is set,
	 * then renders and posts regardless, so screens keep drawing while updates are held.
	 */
	@Override
	public void run() {
		while (!mid.isDestroyed()) {
			try {
				long st = System.currentTimeMillis();
				Reset_num_gold_w(this);
				if (allzan) {
					switch (canvasIndex) {
					case 登录界面:
						// start is called on every frame while on these screens; on a player that
						// is already playing it keeps playing.
						if (sound_onOff) {
							mp_fengmian.start();
						}
						menu_mr.upDate(this);
						break;
					case 主菜单界面:
						if (sound_onOff) {
							mp_fengmian.start();
						}
						menu.upDate(this);
						ui.Updata(this);
						break;
					case 帮助菜单界面:
						if (sound_onOff) {
							mp_fengmian.start();
						}
						menu.upDate(this);
						ui.Updata(this);
						break;
					case 关于菜单界面:
						if (sound_onOff) {
							mp_fengmian.start();
						}
						menu.upDate(this);
						ui.Updata(this);
						break;
					case 选择玩家界面:
						if (sound_onOff) {
							mp_fengmian.start();
						}
						menu_xpl.upDate(this);
						pl.Updata_Wj_fi(this);
						zd_m.upDate(this);
						ui.Updata(this);
						break;
					case 排行界面:
						menu_ph.upDate(this);
						break;
					case 选择关卡界面:
						if (sound_onOff) {
							mp_fengmian.start();
						}
						menu_xg.upDate(this);
						ui.Updata(this);
						break;
					case 商店界面:
						menu_sc.upDate(this);
						break;
					case 强化界面:
						menu_qh.upDate(this);
						tx_m.UpDate(this);
						break;
					case 选择说明界面:
						menu.upDate(this);
						break;
					case Loading界面:
						if (sound_onOff) {
							// Entering play pauses the menu track and starts the preparation
							// track, again on every frame of this screen.
							mp_fengmian.pause();
							mp_zhunbei.start();
						}
						bj.upData(this);
						menu.upDate(this);
						pl.Updata(this);
						ui.Updata(this);
						break;
					case Load:
						if (zan == false) {
							ld.upDate(this);
						}
						break;
					case 主界面:
						if (zan == false) {
							// Counts frames only while the scene is updating, so time under zan
							// does not count toward the drag delay.
							if (t_40 <= 10)
								t_40++;
							bj.upData(this);
							nm.upData(this);
							pl.Updata(this);
							zd_m.upDate(this);
							nzd_m.upDate(this);
							dj_m.UpData(this);
							tx_m.UpDate(this);
							menu.upDate(this);
							ui.Updata(this);
						}
						break;
					case 暂停界面:
						menu.upDate(this);
						ui.Updata(this);
						// Pausing stops the background, warning and boss tracks; nothing in this
						// branch restarts them.
						if (sound_onOff) {
							mp_bj.pause();
							mp_jinggao.pause();
							mp_boss.pause();
						}
						break;
					case 失败界面:
						if (zan == false) {
							menu.upDate(this);
						}
						ui.Updata(this);
						break;
					case 过关界面:
						if (zan == false && sound_onOff) {
							mp_boss.pause();
						}
						menu.upDate(this);
						ui.Updata(this);
						break;
					default:
						break;
					}
				}
				// Render draws into buf, which is then scaled from 480x800 to the screen size.
				Render(buf_g);
				// Stretches the whole buffer to MID.SJ_SW by MID.SJ_SH; on a 720x1280 screen each
				// design pixel covers 1.5 screen pixels.
				Canvas canvas = holder.lockCanvas(null);
				canvas.drawBitmap(buf, null, new Rect(0, 0, MID.SJ_SW,
						MID.SJ_SH), new Paint());
				holder.unlockCanvasAndPost(canvas);
				long et = System.currentTimeMillis();
				// A pass that took 10 ms sleeps 15 ms, holding the loop to about 40 passes per
				// second; a pass of 25 ms or more does not sleep.
				if ((et - st) < 25) {
					Thread.sleep(25 - et + st);
				}
			} catch (Exception e) {
				// Any exception ends only the current pass; the loop continues with the next one.
				e.printStackTrace();
			}
		}
	}

	/**
	 * Ten per-stage values filled by InitTools, saved under keys a0 to a9.
	 */
	int xuanguan[];

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		px = e.getX();
		py = e.getY();
		// Converts screen pixels into design space: on a 720-wide screen a touch at x 360 becomes
		// 360 * 480 / 720 = 240.
		px = (px * KF_SW) / MID.SJ_SW;
		py = (py * KF_SH) / MID.SJ_SH;
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			switch (canvasIndex) {
			case 登录界面:
				menu_mr.onTouch_Down(px, py, this);
				break;
			case 计费界面:
				menu.onTouch_Down(px, py, this);
				break;
			case 主界面:
				menu.onTouch_Down(px, py, this);
				// The offset is taken only when pl.pl_m is neither 0 nor 6, cao_zuo is false and
				// t_40 has reached 10; otherwise the previous offset stays in drag_dx and drag_dy.
				if (pl.pl_m != 0) {
					if (pl.pl_m != 6 && cao_zuo == false) {
						if (t_40 >= 10) {
							drag_dx = px - pl.x;
							drag_dy = py - pl.y;
						}
					}
				}
				break;
			case 过关界面:
				menu.onTouch_Down(px, py, this);
				break;
			case 选择玩家界面:
				menu_xpl.onTouch_Down(px, py, this);
				break;
			case 强化界面:
				menu_qh.onTouch_Down(px, py, this);
				break;
			case 商店界面:
				menu_sc.onTouch_Down(px, py, this);
				break;
			case 选择关卡界面:
				menu_xg.onTouch_Down(px, py, this);
				break;
			case 暂停界面:
				menu.onTouch_Down(px, py, this);
				break;
			case 失败界面:
				menu.onTouch_Down(px, py, this);
				break;
			case 主菜单界面:
				menu.onTouch_Down(px, py, this);
				break;
			case 帮助菜单界面:
				menu.onTouch_Down(px, py, this);
				break;
			case 关于菜单界面:
				menu.onTouch_Down(px, py, this);
				break;
			case 选择说明界面:
				menu.onTouch_Down(px, py, this);
				break;
			case 排行界面:
				menu_ph.onTouch_Down(px, py, this);
				break;
			default:
				break;
			}
		}
		// Only these screens react to a finger lifting; the main screen's drag needs no end
		// handling because each move sets the position directly.
		if (e.getAction() == MotionEvent.ACTION_UP) {
			switch (canvasIndex) {
			case 登录界面:
				menu_mr.onTouch_Up(px, py, this);
				break;
			case 选择玩家界面:
				menu_xpl.onTouch_Up(px, py, this);
				break;
			case 选择关卡界面:
				menu_xg.onTouch_Up(px, py, this);
				break;
			case 商店界面:
				menu_sc.onTouch_Up(px, py, this);
				break;
			case 暂停界面:
				menu.onTouch_Up(px, py, this);
				break;
			case 强化界面:
				menu_qh.onTouch_Up(px, py, this);
				break;
			case 主菜单界面:
				menu.onTouch_Up(px, py, this);
				break;
			case 选择说明界面:
				menu.onTouch_Up(px, py, this);
				break;
			case 排行界面:
				menu_ph.onTouch_Up(px, py, this);
				break;
			default:
				break;
			}
		}
		if (e.getAction() == MotionEvent.ACTION_MOVE) {
			switch (canvasIndex) {
			case 主界面:
				if (pl.pl_m != 0) {
					if (pl.pl_m != 6 && cao_zuo == false) {
						if (t_40 >= 10) {
							// The drag applies only while the player is inside the allowed area,
							// then the clamps pull it back, keeping x within pw/4 of each side and
							// y within ph/2 of the top and bottom; with pw 80, x ends between 20
							// and 460.
							if (pl.x >= pl.pw / 4f
									&& pl.x <= KF_SW - pl.pw / 4f
									&& pl.y >= pl.ph / 2f
									&& pl.y <= KF_SH - pl.ph / 2f) {
								pl.x = px - drag_dx;
								pl.y = py - drag_dy;
							}
						}
						// These clamps run even before t_40 reaches 10.
						if (pl.x < pl.pw / 4f) {
							pl.x = pl.pw / 4f;
						}
						if (pl.x > KF_SW - pl.pw / 4f) {
							pl.x = KF_SW - pl.pw / 4f;
						}
						if (pl.y < pl.ph / 2f) {
							pl.y = pl.ph / 2f;
						}
						if (pl.y > KF_SH - pl.ph / 2f) {
							pl.y = KF_SH - pl.ph / 2f;
						}
					}
				}
				break;
			default:
				break;
			}
		}
		// Returning true consumes every event, so the view keeps receiving the move and up events
		// of each gesture.
		return true;
	}

	/**
	 * Sets the digit count of num_kill, num_gold and num_dj for drawing. Each chain tests from the
	 * largest bound down, so the last true test wins: 345 passes < 1000 and fails < 100, giving 3.
	 * Values of 0 or below give 1, and values of 1000000000 or more leave the width as it was.
	 */
	public void Reset_num_gold_w(MC mc) {
		if (num_kill.f < 1000000000) {
			num_kill_w = 9;
		}
		if (num_kill.f < 100000000) {
			num_kill_w = 8;
		}
		if (num_kill.f < 10000000) {
			num_kill_w = 7;
		}
		if (num_kill.f < 1000000) {
			num_kill_w = 6;
		}
		if (num_kill.f < 100000) {
			num_kill_w = 5;
		}
		if (num_kill.f < 10000) {
			num_kill_w = 4;
		}
		if (num_kill.f < 1000) {
			num_kill_w = 3;
		}
		if (num_kill.f < 100) {
			num_kill_w = 2;
		}
		if (num_kill.f < 10) {
			num_kill_w = 1;
		}
		if (num_gold.f < 1000000000) {
			num_gold_w = 9;
		}
		if (num_gold.f < 100000000) {
			num_gold_w = 8;
		}
		if (num_gold.f < 10000000) {
			num_gold_w = 7;
		}
		if (num_gold.f < 1000000) {
			num_gold_w = 6;
		}
		if (num_gold.f < 100000) {
			num_gold_w = 5;
		}
		if (num_gold.f < 10000) {
			num_gold_w = 4;
		}
		if (num_gold.f < 1000) {
			num_gold_w = 3;
		}
		if (num_gold.f < 100) {
			num_gold_w = 2;
		}
		if (num_gold.f < 10) {
			num_gold_w = 1;
		}
		if (num_dj.f < 1000000000) {
			num_dj_w = 9;
		}
		if (num_dj.f < 100000000) {
			num_dj_w = 8;
		}
		if (num_dj.f < 10000000) {
			num_dj_w = 7;
		}
		if (num_dj.f < 1000000) {
			num_dj_w = 6;
		}
		if (num_dj.f < 100000) {
			num_dj_w = 5;
		}
		if (num_dj.f < 10000) {
			num_dj_w = 4;
		}
		if (num_dj.f < 1000) {
			num_dj_w = 3;
		}
		if (num_dj.f < 100) {
			num_dj_w = 2;
		}
		if (num_dj.f < 10) {
			num_dj_w = 1;
		}
	}
}
