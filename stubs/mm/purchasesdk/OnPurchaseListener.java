/*
 * Stand-in for the carrier billing SDK's listener, which no registry serves: only the callbacks
 * that com.pay.mm.MMPay and com.game.crystal.IAPListener implement.
 */
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onInitFinish(String code);

	void onBillingFinish(String code, HashMap<String, Object> extendInfoArray);

	void onQueryFinish(String code, HashMap<String, Object> extendInfoArray);

	void onUnsubscribeFinish(String code);

	void onBeforeApply();

	void onAfterApply();

	void onBeforeDownload();

	void onAfterDownload();
}
