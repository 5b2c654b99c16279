/*
 * Wraps the mm purchase SDK in a singleton. init builds the instance, which registers the app info
 * and one shared IAPListener with Purchase. pay stores the caller's PayCallBack and places an
 * order, and the listener's billing result is passed back through that stored callback. init must
 * run before getInstance or pay.
 */
package com.pay.mm;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class MMPay {
	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";
	private Context context;
	private IAPListener iapListener;
	private static MMPay instance;
	private PayCallBack payCallBack;

	public interface PayCallBack {
		void paySuc();
		void payFail();
	}

	public static MMPay getInstance() {
		// When init was never called, this only logs and still returns null.
		if(instance==null){
			Log.e("MMPay","forget call init method!");
		}
		return instance;
	}

	public static void init(Context context) {
		instance = new MMPay(context);
	}

	public MMPay(Context context) {
		this.context = context;
		iapListener = new IAPListener();
		// Setup failures are only printed, so the instance exists even when SDK setup failed.
		try {
			Purchase.getInstance().setAppInfo(
					APPID, APPKEY);
			Purchase.getInstance().init(context,
					iapListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 按计费代码下单，结果通过回调返回
	 */
	public void pay(String payCode, int count, PayCallBack payCallBack) {
		// Only the latest callback is kept, so an earlier order's result goes to whichever
		// callback was stored last.
		this.payCallBack = payCallBack;
		try {
			Purchase.getInstance().order(context,
					payCode, iapListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public class IAPListener implements OnPurchaseListener {

		public IAPListener() {
		}

		public void onAfterApply() {
		}

		public void onAfterDownload() {
		}

		public void onBeforeApply() {
		}

		public void onBeforeDownload() {
		}

		public void onBillingFinish(String paramString,
				HashMap<String, Object> paramHashMap) {
			Log.d("IAPListener", "billing finish, status code = " + paramString);
			// Any status other than exactly "1030000", including null, is reported as a failure.
			if ("1030000".equals(paramString)) {
				payCallBack.paySuc();
			} else {
				payCallBack.payFail();
			}
		}

		public void onInitFinish(String paramString) {
			Toast.makeText(context, "初始化完成", Toast.LENGTH_LONG).show();
		}

		public void onQueryFinish(String paramString,
				HashMap<String, Object> paramHashMap) {
		}

		public void onUnsubscribeFinish(String paramString) {
		}
	}
}
