// Stand-in for China Unicom's billing SDK (a carrier's billing service, not rebuilt): a payment is
// answered unpaid unless a test's own call to setPaid(true) lets it pay; the order id ends with the
// pay code.
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {
	private static final String TAG = "Unipay";
	private static final Utils INSTANCE = new Utils();
	private static boolean paid;

	public interface UnipayPayResultListener {
		// result 1 paid, 2 failed, 3 cancelled
		void PayResult(String orderId, int result, int code, String msg);
	}

	public static Utils getInstances() {
		return INSTANCE;
	}

	public static void setPaid(boolean pays) {
		paid = pays;
	}

	public void initSDK(Context context, UnipayPayResultListener listener) {
		Log.i(TAG, "initSDK");
	}

	public void onResume(Context context) {
	}

	public void onPause(Context context) {
	}

	public void pay(Context context, String payCode, UnipayPayResultListener listener) {
		Log.i(TAG, "pay " + payCode);
		// Answers at once inside pay, unlike Unicom's SDK, which reports after its payment screen
		// closes.
		listener.PayResult(System.currentTimeMillis() + payCode, paid ? 1 : 2, 0, paid ? "paid" : "unpaid");
	}
}
