/*
 * Stand-in for the carrier billing SDK, which no registry serves and which is not rebuilt here.
 * It charges nothing: every order ends unpaid. Only a test's own call to setPaidForTest makes it
 * answer paid.
 */
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {
	static final String INIT_OK = "100";
	static final String ORDER_OK = "1030000";
	static final String ORDER_UNPAID = "1040000";

	private static Purchase instance;
	private static boolean paid;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	/** For tests only: no code of the game, no setting and no start calls it. */
	public static void setPaidForTest(boolean _paid) {
		paid = _paid;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		HashMap<String, Object> info = new HashMap<String, Object>();
		info.put("Paycode", paycode);
		// Answers at once on the caller's thread, with no billing screen as the SDK has; paid
		// alone chooses ORDER_OK over ORDER_UNPAID.
		listener.onBillingFinish(paid ? ORDER_OK : ORDER_UNPAID, info);
	}

	public static String getReason(String code) {
		if (INIT_OK.equals(code)) {
			return "初始化成功";
		}
		if (ORDER_OK.equals(code)) {
			return "订购成功";
		}
		return "未付费(" + code + ")";
	}
}
