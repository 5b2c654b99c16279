/*
 * Receives purchase SDK callbacks and turns each status code into a result string printed to
 * standard output. The billing, query and unsubscribe callbacks also dismiss the progress dialog
 * on the owning activity. Only init completion reaches the handler, as message 10000 carrying the
 * text. The context passed in must be an MID, since the constructor casts it.
 */
package com.game.crystal;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
	private final String TAG = "IAPListener";

	private MID context;
	private IAPHandler iapHandler;

	public IAPListener(Context context, IAPHandler iapHandler) {
		this.context = (MID)context;
		this.iapHandler = iapHandler;
	}

	/**
	 * The download and apply hooks are empty; nothing happens at those stages.
	 */
	@Override
	public void onAfterApply() {

	}

	@Override
	public void onAfterDownload() {

	}

	@Override
	public void onBeforeApply() {

	}

	@Override
	public void onBeforeDownload() {

	}

	@Override
	public void onInitFinish(String code) {
		Log.d(TAG, "Init finish, status code = " + code);
		Message msg = iapHandler.obtainMessage(10000);

		String result = "初始化结果：" + Purchase.getReason(code);
		msg.obj = result;
		msg.sendToTarget();
	}



	@Override
	public void onBillingFinish(String code, HashMap extendInfoArray) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "订购结果：订购成功";
		iapHandler.obtainMessage(10001);

		// Any of these three codes takes the success path; each detail is appended only when the
		// map is present and that value is non-blank, so a null map leaves the plain success text.
		if ("1030000".equalsIgnoreCase(code) 
				|| "1020000".equalsIgnoreCase(code) 
				|| "1090003".equalsIgnoreCase(code)) {
			Log.d("sys", "扣费成功");
			if (extendInfoArray != null) {
				String leftday = (String) extendInfoArray.get("LeftDay");
				if (!(leftday == null || leftday.trim().length() == 0)) {
					result += ",剩余时间  " + leftday;
				}

				String orderID = (String) extendInfoArray
						.get("OrderId");
				if (!(orderID == null || orderID.trim().length() == 0)) {
					result += ",OrderID ： " + orderID;
				}

				String paycode = (String) extendInfoArray
						.get("Paycode");
				if (!(paycode == null || paycode.trim().length() == 0)) {
					result += ",Paycode:" + paycode;
				}

				String tradeid = (String) extendInfoArray
						.get("TradeID");
				if (!(tradeid == null || tradeid.trim().length() == 0)) {
					result += ",tradeID:" + tradeid;
				}

				String ordertype = (String) extendInfoArray
						.get("OrderType");
				if (!(ordertype == null || ordertype.trim().length() == 0)) {
					result += ",ORDERTYPE:" + ordertype;
				}

			}
		} else {
			// Every other code is reported through the SDK's reason text for it.
			result = "订购结果" + Purchase.getReason(code);
		}
		context.dismissProgressDialog();
		System.out.println(result);
	}

	/**
	 * 查询结果会在此返回。
	 */
	@Override
	public void onQueryFinish(String code, HashMap extendInfoArray) {
		Log.d(TAG, "license finish, status code = " + code);
		iapHandler.obtainMessage(10002);
		String result = "查询成功,该商品已购买";
		// Only code 1050000 counts as already bought; the detail lookups that follow read the map
		// without a null check.
		if (code.compareTo("1050000") != 0) {
			result = "查询结果：" + Purchase.getReason(code);
		} else {
			String leftday = (String) extendInfoArray.get("LeftDay");
			if (!(leftday == null || leftday.trim().length() == 0)) {
				result += "," + "剩余时间 ： " + leftday;
			}
			String orderid = (String) extendInfoArray.get("OrderId");
			if (!(orderid == null || orderid.trim().length() == 0)) {
				result += ",OrderID ："+ orderid;
			}

			String paycode = (String) extendInfoArray.get("Paycode");
			if (!(paycode == null || paycode.trim().length() == 0)) {
				result += ",Paycode:" + paycode;
			}
		}
		System.out.println(result);
		context.dismissProgressDialog();

	}

	@Override
	public void onUnsubscribeFinish(String code) {
		// The result text joins a fixed prefix with the SDK reason for the code.
		String result = "退订结果:" + Purchase.getReason(code);
		System.out.println(result);
		context.dismissProgressDialog();
	}

}
