/*
 * Hosts the game view full screen and routes in-app purchases to their in-game rewards. onCreate
 * records the screen size, builds the MC game view and initialises the payment SDK. The game calls
 * one of the checkFee methods, which stores a product number in kind and then either grants the
 * item at once or picks a pay code and count in checkFee_MM and starts a payment through order.
 * When the payment succeeds, the callback reads kind again, shows a confirmation and calls the
 * matching Billing_Win method. That method changes MC's counters, saves some of them through
 * Tools.setPreference and switches the screen, while onPause and onResume set MC's pause flags and
 * pause its music players.
 */
package com.game.crystal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pay.mm.MMPay;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class MID extends Activity {
	private static final String PAYCODE = "Paycode";
	private static final String PRODUCTNUM = "ProductNUM";
	private static final int PRODUCT_NUM = 1;
	private static String mPaycode;
	/**
	 * Number of units passed to the payment call; checkFee_MM sets it together with LEASE_PAYCODE.
	 */
	private static int ORDERCOUNT;
	/**
	 * Pay code of the product being bought; empty until checkFee_MM picks one, and also the
	 * fallback value that readPaycode returns.
	 */
	private static String LEASE_PAYCODE = "";
	protected MMPay.IAPListener mListener;
	public static int SIM_ID;
	public static int SJ_SW, SJ_SH;
	public static Purchase purchase;
	MC mc;
	public static MID mid;
	FrameLayout frameLayout;
	LinearLayout layout;
	/**
	 * Product number of the current purchase; the checkFee methods write it, and it is read both
	 * when choosing a pay code and later in the payment success callback.
	 */
	int kind;
	boolean shi = false;
	private boolean isNextTrue = false;
	private int isBuy;

	/**
	 * Publishes the instance through the static mid field so code elsewhere, such as the
	 * Tools.setPreference calls below, can reach the activity.
	 */
	public MID() {
		mid = this;
		isBuy = 0;
	}

	private void savePaycode(String paycode) {
		SharedPreferences.Editor sharedata = getSharedPreferences("data", 0)
				.edit();
		sharedata.putString(PAYCODE, paycode);
		sharedata.commit();
	}

	/**
	 * Returns the pay code saved under PAYCODE, or the current LEASE_PAYCODE when none has been
	 * stored.
	 */
	private String readPaycode() {
		SharedPreferences sharedPreferences = getSharedPreferences("data", 0);
		String paycode = sharedPreferences.getString(PAYCODE, LEASE_PAYCODE);
		return paycode;
	}

	/**
	 * Reads the saved product count, falling back to PRODUCT_NUM (1) when nothing is stored.
	 */
	private int readProductNUM() {
		int num = getSharedPreferences("data", 0).getInt(PRODUCTNUM,
				PRODUCT_NUM);
		return num;
	}

	/**
	 * Starts a payment for the current LEASE_PAYCODE and size units; the result arrives later in
	 * the callback, so nothing has been granted when this returns.
	 */
	public void order(Context context, int size,
			OnPurchaseListener mListener) {
		MMPay.getInstance().pay(LEASE_PAYCODE, size, new MMPay.PayCallBack() {

			@Override
			public void paySuc() {
				Log.d("sys", "扣费成功11+code");
				// Branches on kind as it stands when the callback runs, not when the payment
				// began; kinds with no branch here, such as 1 or 6, get no reward from this path.
				if (kind == 2) {
					mc.mid.showMessageBox("恭喜您，您成功购买：无限复活！");
					Billing_Win_WuXian();
				} else if (kind == 3) {
					mc.mid.showMessageBox("恭喜您，您成功购买：火力全开！");
					Billing_Win_HuoLi();
				} else if (kind == 4) {
					mc.mid.showMessageBox("恭喜您，您成功购买：超级支援！");
					Billing_Win_ZhiYuan();
				} else if (kind == 5) {
					mc.mid.showMessageBox("恭喜您，您成功购买：超级炸弹！");
					Billing_Win_ZhaDan();
				} else if (kind == 7) {
					mc.mid.showMessageBox("恭喜您，您成功购买：+10水晶!");
					Billing_Win_ShuiJing01();
				} else if (kind == 8) {
					mc.mid.showMessageBox("恭喜您，您成功购买：+100水晶!");
					Billing_Win_ShuiJing02();
				} else if (kind == 9) {
					mc.mid.showMessageBox("恭喜您，您成功购买：+250水晶!");
					Billing_Win_ShuiJing03();
				} else if (kind == 10) {
					mc.mid.showMessageBox("恭喜您，您成功购买：+350水晶!");
					Billing_Win_ShuiJing04();
				} else if (kind == 11) {
					mc.mid.showMessageBox("恭喜您，您成功购买：+450水晶!");
					Billing_Win_ShuiJing05();
				} else if (kind == 12) {
					mc.mid.showMessageBox("恭喜您，您成功购买：+550水晶!");
					Billing_Win_ShuiJing06();
				} else if (kind == 13) {
					mc.mid.showMessageBox("恭喜您，您成功购买：+650水晶!");
					Billing_Win_ShuiJing07();
				} else if (kind == 14) {
					mc.mid.showMessageBox("恭喜您，您成功购买：+1000水晶!");
					Billing_Win_ShuiJing08();
				}
			}

			// A failed payment only shows a message; the screen and all counters stay as they
			// were.
			@Override
			public void payFail() {
				Log.e("sys", "扣费不成功回调");
				mc.mid.showMessageBox("购买商品失败！");
			}
		});
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, because Android rejects window
		// features requested after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mPaycode = readPaycode();

		// The screen size goes into the static SJ_SW and SJ_SH before the MC view is built.
		DisplayMetrics wh = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(wh);
		SJ_SW = wh.widthPixels;
		SJ_SH = wh.heightPixels;
		mc = new MC(this, this);
		setContentView(mc);
		MMPay.init(this);// 初始化

		// Only builds the exit confirmation dialog; nothing shows it here.
		Button_builder_exit();
	}
	/**
	 * 提示信息对话框
	 */
	AlertDialog.Builder builder_msg;
	/**
	 * Builds a fresh one-button dialog on every call; the button only plays the key sound before
	 * the dialog closes.
	 */
	public void showMessageBox(String msg) {
		builder_msg = new AlertDialog.Builder(this);
		builder_msg.setTitle(msg);
		builder_msg.setNegativeButton("确定",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						mc.playSounds(MC.按键音);
					}
				});
		builder_msg.show();
	}
	AlertDialog.Builder builder_conn;
	/**
	 * Same as showMessageBox, except that pressing the button ends the whole process.
	 */
	public void showMessageConn(String msg) {
		builder_conn = new AlertDialog.Builder(this);
		builder_conn.setTitle(msg);
		builder_conn.setNegativeButton("确定",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						mc.playSounds(MC.按键音);
						System.exit(0);
					}
				});
		builder_conn.show();
	}
	AlertDialog.Builder builder_exit;
	/**
	 * Prepares builder_exit with a confirm button that ends the process and a cancel button that
	 * only plays the key sound.
	 */
	public void Button_builder_exit() {
		builder_exit = new AlertDialog.Builder(this);
		builder_exit.setTitle("确定退出游戏?");
		builder_exit.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						mc.playSounds(MC.按键音);
						System.exit(0);
					}
				});
		builder_exit.setNegativeButton("取消",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						mc.playSounds(MC.按键音);
					}
				});

	}

	@Override
	protected void onResume() {
		super.onResume();
		 // allzan is set back to true on every resume, while zan is cleared only for the screens
		 // listed below.
		 mc.allzan = true;
		if (mc.canvasIndex == MC.登录界面) {
			mc.canvasIndex = MC.登录界面;
			mc.zan = false;
		}
		if (mc.canvasIndex == MC.主菜单界面) {
			mc.canvasIndex = MC.主菜单界面;
			mc.zan = false;
		}
		if (mc.canvasIndex == MC.帮助菜单界面) {
			mc.canvasIndex = MC.帮助菜单界面;
			mc.zan = false;
		}
		if (mc.canvasIndex == MC.关于菜单界面) {
			mc.canvasIndex = MC.关于菜单界面;
			mc.zan = false;
		}
		if (mc.canvasIndex == MC.Loading界面) {
			mc.canvasIndex = MC.Loading界面;
			mc.zan = false;
		}
		// On the main game screen the background player is paused again when sound is on, and zan
		// is cleared.
		if (mc.canvasIndex == MC.主界面) {
			if (mc.sound_onOff) {
				mc.mp_bj.pause();
			}
			mc.zan = false;
			mc.canvasIndex = MC.主界面;
		}
		if (mc.canvasIndex == 50) {
			mc.canvasIndex = 50;
			mc.zan = false;
		}
		if (mc.canvasIndex == MC.暂停界面) {
			mc.canvasIndex = MC.暂停界面;
			mc.zan = false;
		}
		if (mc.canvasIndex == MC.商店界面) {
			mc.canvasIndex = MC.商店界面;
			mc.zan = false;
		}
		if (mc.canvasIndex == MC.过关界面) {
			mc.canvasIndex = MC.过关界面;
			mc.zan = false;
		}
		if (mc.canvasIndex == MC.强化界面) {
			mc.canvasIndex = MC.强化界面;
			mc.zan = false;
		}
		if (mc.canvasIndex == MC.失败界面) {
			mc.canvasIndex = MC.失败界面;
			mc.zan = false;
		}
		// For MC.Load and screens 57 and 58, zan is left as it was.
		if (mc.canvasIndex == MC.Load) {
			mc.canvasIndex = MC.Load;
		}
		if (mc.canvasIndex == 57) {
			mc.canvasIndex = 57;
		}
		if (mc.canvasIndex == 58) {
			mc.canvasIndex = 58;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Every music player is paused when sound is on, whatever screen is current.
		mc.allzan = false;
		if (mc.sound_onOff) {
			mc.mp_bj.pause();
			mc.mp_jinggao.pause();
			mc.mp_boss.pause();
			mc.mp_zd1.pause();
			mc.mp_zd5_jiguang.pause();
			mc.mp_fengmian.pause();
			mc.mp_zhunbei.pause();
		}
		// Each listed screen sets zan to true; screens not listed, such as MC.Load, keep their
		// current zan.
		if (mc.canvasIndex == MC.登录界面) {
			mc.canvasIndex = MC.登录界面;
			mc.zan = true;
		}
		if (mc.canvasIndex == MC.主菜单界面) {
			mc.canvasIndex = MC.主菜单界面;
			mc.zan = true;
		}
		if (mc.canvasIndex == MC.帮助菜单界面) {
			mc.canvasIndex = MC.帮助菜单界面;
			mc.zan = true;
		}
		if (mc.canvasIndex == MC.关于菜单界面) {
			mc.canvasIndex = MC.关于菜单界面;
			mc.zan = true;
		}
		if (mc.canvasIndex == MC.Loading界面) {
			mc.canvasIndex = MC.Loading界面;
			mc.zan = true;
		}
		if (mc.canvasIndex == MC.主界面) {
			if (mc.sound_onOff) {
				mc.mp_bj.pause();
				mc.mp_jinggao.pause();
				mc.mp_boss.pause();
				mc.mp_zd1.pause();
				mc.mp_zd5_jiguang.pause();
				mc.mp_fengmian.pause();
				mc.mp_zhunbei.pause();
			}
			mc.zan = true;
			mc.canvasIndex = MC.主界面;
		}
		if (mc.canvasIndex == 50) {
			mc.canvasIndex = 50;
			mc.zan = true;
		}
		if (mc.canvasIndex == MC.暂停界面) {
			mc.canvasIndex = MC.暂停界面;
			mc.zan = true;
		}
		if (mc.canvasIndex == MC.商店界面) {
			mc.canvasIndex = MC.商店界面;
			mc.zan = true;
		}
		if (mc.canvasIndex == MC.过关界面) {
			mc.canvasIndex = MC.过关界面;
			mc.zan = true;
		}
		if (mc.canvasIndex == MC.强化界面) {
			mc.canvasIndex = MC.强化界面;
			mc.zan = true;
		}
		if (mc.canvasIndex == MC.失败界面) {
			mc.canvasIndex = MC.失败界面;
			mc.zan = true;
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the sensor listener held by MC so it stops receiving events once the
		// activity is destroyed.
		mc.sensorMgr.unregisterListener(mc.lsn);
	}

	Vibrator vibrator;

	/**
	 * 震动
	 */
	public void zhen() {
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		// Vibrates for 70 milliseconds.
		vibrator.vibrate(70);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The menu key ends the process at once, with no confirmation.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			System.exit(0);
		}
		// Back is consumed by returning true, so the default handler that would finish the
		// activity never sees it.
		if (keyCode == KeyEvent.KEYCODE_BACK)
			return true;
		return super.onKeyDown(keyCode, event);
	}

	// 按 kind 选择计费点并发起购买
	public void checkFee_MM(int SIM_ID) {
		Log.v("sys", "\u8d2d\u4e70\u6c34\u6676\u65b9\u6cd5\u542f\u52a88888888888888888");
		// Maps kind to a pay code and unit count, and kinds not listed keep the previous
		// LEASE_PAYCODE and ORDERCOUNT. For example, kind 8 selects pay code 07 with a count of 2,
		// and on success the callback adds 100 crystals.
		if (kind == 2) {
			LEASE_PAYCODE = "YOUR_MM_PAYCODE_01";
			ORDERCOUNT = 1;
		} else if (kind == 3) {
			LEASE_PAYCODE = "YOUR_MM_PAYCODE_02";
			ORDERCOUNT = 1;
		} else if (kind == 4) {
			LEASE_PAYCODE = "YOUR_MM_PAYCODE_14";
			ORDERCOUNT = 2;
		} else if (kind == 5) {
			LEASE_PAYCODE = "YOUR_MM_PAYCODE_15";
			ORDERCOUNT = 2;
		} else if (kind == 7) {
			LEASE_PAYCODE = "YOUR_MM_PAYCODE_06";
			ORDERCOUNT = 1;
		} else if (kind == 8) {
			LEASE_PAYCODE = "YOUR_MM_PAYCODE_07";
			ORDERCOUNT = 2;
		} else if (kind == 9) {
			LEASE_PAYCODE = "YOUR_MM_PAYCODE_08";
			ORDERCOUNT = 2;
		} else if (kind == 10) {
			LEASE_PAYCODE = "YOUR_MM_PAYCODE_09";
			ORDERCOUNT = 2;
		} else if (kind == 11) {
			LEASE_PAYCODE = "YOUR_MM_PAYCODE_10";
			ORDERCOUNT = 2;
		} else if (kind == 12) {
			LEASE_PAYCODE = "YOUR_MM_PAYCODE_11";
			ORDERCOUNT = 2;
		} else if (kind == 13) {
			LEASE_PAYCODE = "YOUR_MM_PAYCODE_12";
			ORDERCOUNT = 2;
		} else if (kind == 14) {
			LEASE_PAYCODE = "YOUR_MM_PAYCODE_13";
			ORDERCOUNT = 2;
		}

		mPaycode = readPaycode();
		// The payment uses the static fields just set; its result comes back later through the
		// callback in order.
		order(this, ORDERCOUNT, mListener);
	}

	/**
	 * Kind 1 grants its reward straight away without any payment.
	 */
	void checkFee_GuanKa() {
		kind = 1;
		mc.mid.Billing_Win_ZhengBan();
	}

	/**
	 * kind is set before calling checkFee_MM because that method and the later success callback
	 * both read the field, not the argument.
	 */
	void checkFee_WuXian() {
		kind = 2;
		mc.mid.checkFee_MM(2);
	}

	void checkFee_HuoLi() {
		kind = 3;
		mc.mid.checkFee_MM(3);
	}

	void checkFeeName_ZhiYuan() {
		kind = 4;
		mc.mid.checkFee_MM(4);
	}

	void checkFeeName_ZhaDan() {
		kind = 5;
		mc.mid.checkFee_MM(5);
	}

	/**
	 * Kinds 6 and 15 to 18 likewise skip payment and call their Billing_Win method directly.
	 */
	void checkFeeName_LiaoJi() {
		kind = 6;
		mc.mid.Billing_Win_LiaoJi();
	}

	void checkFee_ShuiJing01() {
		kind = 7;
		mc.mid.checkFee_MM(7);
	}

	void checkFee_ShuiJing02() {
		kind = 8;
		mc.mid.checkFee_MM(8);
	}

	void checkFee_ShuiJing03() {
		kind = 9;
		mc.mid.checkFee_MM(9);
	}

	void checkFee_ShuiJing04() {
		kind = 10;
		mc.mid.checkFee_MM(10);
	}

	void checkFee_ShuiJing05() {
		kind = 11;
		mc.mid.checkFee_MM(11);
	}

	void checkFee_ShuiJing06() {
		kind = 12;
		mc.mid.checkFee_MM(12);
	}

	void checkFee_ShuiJing07() {
		kind = 13;
		mc.mid.checkFee_MM(13);
	}

	void checkFee_ShuiJing08() {
		kind = 14;
		mc.mid.checkFee_MM(14);
	}

	void checkFeeName_ZhaDan6() {
		kind = 15;
		mc.mid.Billing_Win_ZhaDan6();
	}

	void checkFeeName_ZhiYuan6() {
		kind = 16;
		mc.mid.Billing_Win_ZhiYuan6();
	}

	void checkFeeName_FuHuo() {
		kind = 17;
		mc.mid.Billing_Win_FuHuo();
	}

	void checkFeeName_ShuiJing_QiangHua() {
		kind = 18;
		mc.mid.Billing_Win_ShuiJing_qianhua();
	}

	/**
	 * Saves diyici as 1 so it survives restarts, zeroes the nm timers, then restarts play through
	 * Reset_KaiShi(1).
	 */
	public void Billing_Win_ZhengBan() {
		 mc.diyici=1;
		 String sd = "diyici";
		 Tools.setPreference(MID.mid,sd, mc.diyici);
	  mc.nm.ZL_t=0;
	  mc.nm.level_t=0;
      mc.menu.Reset_KaiShi(1);
	}

	/**
	 * Reinitialises the menu through Init_CD before returning to the main menu screen.
	 */
	public void Billing_Failure_ZhengBan() {// 购买商品失败
		mc.menu.Init_CD();
		mc.canvasIndex = MC.主菜单界面;
	}

	/**
	 * Sets fuhuo to 1 in memory only; it is not saved, so it does not outlast the process.
	 */
	public void Billing_Win_WuXian() {
		mc.pl.fuhuo = 1;
		mc.canvasIndex = MC.商店界面;
	}

	/**
	 * Sets the player level to 5 and saves it under Kind_level before returning to the shop.
	 */
	public void Billing_Win_HuoLi() {
		mc.Kind_pl_level = 5;
		String Kind_level = "Kind_level";
		Tools.setPreference(MID.mid, Kind_level, mc.Kind_pl_level);
		mc.canvasIndex = MC.商店界面;
	}

	/**
	 * Adds 3 to num_shu2 in memory; unlike the crystal purchases, nothing is saved here.
	 */
	public void Billing_Win_ZhiYuan() {
		mc.ui.num_shu2.f += 3;
		mc.canvasIndex = MC.商店界面;
	}

	public void Billing_Win_ZhaDan() {
		mc.ui.num_shu1.f += 3;
		mc.canvasIndex = MC.商店界面;
	}

	public void Billing_Win_LiaoJi() {
		mc.liaoji = 1;
		String liaoji = "liaoji";
		Tools.setPreference(MID.mid, liaoji, mc.liaoji);
		mc.canvasIndex = MC.商店界面;
	}

	/**
	 * Adds to the crystal total and saves the whole new total under jinbi, so a total of 40
	 * becomes 50. The crystal methods below differ only in the amount added.
	 */
	public void Billing_Win_ShuiJing01() {// 增加水晶
		mc.num_gold.f += 10;
		String jinbi = "jinbi";
		Tools.setPreference(MID.mid, jinbi, mc.num_gold.f);
		mc.canvasIndex = MC.商店界面;
	}

	public void Billing_Win_ShuiJing02() {// 增加水晶
		mc.num_gold.f += 100;
		String jinbi = "jinbi";
		Tools.setPreference(MID.mid, jinbi, mc.num_gold.f);
		mc.canvasIndex = MC.商店界面;
	}

	public void Billing_Win_ShuiJing03() {// 增加水晶
		mc.num_gold.f += 250;
		String jinbi = "jinbi";
		Tools.setPreference(MID.mid, jinbi, mc.num_gold.f);
		mc.canvasIndex = MC.商店界面;
	}

	public void Billing_Win_ShuiJing04() {// 增加水晶
		mc.num_gold.f += 350;
		String jinbi = "jinbi";
		Tools.setPreference(MID.mid, jinbi, mc.num_gold.f);
		mc.canvasIndex = MC.商店界面;
	}

	public void Billing_Win_ShuiJing05() {// 增加水晶
		mc.num_gold.f += 450;
		String jinbi = "jinbi";
		Tools.setPreference(MID.mid, jinbi, mc.num_gold.f);
		mc.canvasIndex = MC.商店界面;
	}

	public void Billing_Win_ShuiJing06() {// 增加水晶
		mc.num_gold.f += 550;
		String jinbi = "jinbi";
		Tools.setPreference(MID.mid, jinbi, mc.num_gold.f);
		mc.canvasIndex = MC.商店界面;
	}

	public void Billing_Win_ShuiJing07() {// 增加水晶
		mc.num_gold.f += 650;
		String jinbi = "jinbi";
		Tools.setPreference(MID.mid, jinbi, mc.num_gold.f);
		mc.canvasIndex = MC.商店界面;
	}

	public void Billing_Win_ShuiJing08() {// 增加水晶
		mc.num_gold.f += 1000;
		String jinbi = "jinbi";
		Tools.setPreference(MID.mid, jinbi, mc.num_gold.f);
		mc.canvasIndex = MC.商店界面;
	}

	/**
	 * Only returns to the shop screen.
	 */
	public void Billing_Failure() {// 购买商品失败
		mc.canvasIndex = MC.商店界面;
	}

	/**
	 * Adds 6 to num_shu1, clears zan and resumes the main game screen instead of returning to the
	 * shop.
	 */
	public void Billing_Win_ZhaDan6() {
		mc.ui.num_shu1.f += 6;
		mc.zan = false;
		mc.canvasIndex = MC.主界面;
	}

	public void Billing_Failure_ZhaDan6() {// 购买商品失败
		mc.zan = false;
		mc.canvasIndex = MC.主界面;
	}

	public void Billing_Win_ZhiYuan6() {
		mc.ui.num_shu2.f += 6;
		mc.zan = false;
		mc.canvasIndex = MC.主界面;
	}

	// 原地复活
	public void Billing_Win_FuHuo() {
		// Resets t_40 and the player through pl.Reset, then unpauses and resumes the main game
		// screen.
		mc.t_40 = 0;
		mc.pl.Reset();
		mc.zan = false;
		mc.canvasIndex = MC.主界面;
	}

	/**
	 * Prepares the failure screen with Reset_shibai_m(1) and Init_GuoGuan(false) and switches to
	 * it. The key sound plays and background music pauses only when sound is on.
	 */
	public void Billing_Failure_FuHuo() {// 购买商品失败
		mc.zan = false;
		mc.menu.t_55 = 0;
		mc.menu.Reset_shibai_m(1);// 失败
		mc.menu.Init_GuoGuan(false);// 失败
		mc.canvasIndex = MC.失败界面;
		if (mc.sound_onOff) {
			mc.playSounds(MC.按键音);
			mc.mp_bj.pause();
		}
	}

	/**
	 * Adds 5000 crystals and saves the total under jinbi, then returns to the strengthening screen
	 * rather than the shop.
	 */
	public void Billing_Win_ShuiJing_qianhua() {
		mc.num_gold.f += 5000;
		String jinbi = "jinbi";
		Tools.setPreference(MID.mid, jinbi, mc.num_gold.f);
		mc.canvasIndex = MC.强化界面;
	}

	public void Billing_Failure_qianhua() {// 购买商品失败
		mc.canvasIndex = MC.强化界面;
	}

	public void dismissProgressDialog() {
	}
}
