// Stand-in for China Mobile's billing SDK (a carrier's billing service, not rebuilt): a payment is
// answered unpaid unless a test's own call to setPaid(true) lets it pay.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.util.Log;

public class GameInterface {
	private static final String TAG = "GameInterface";
	private static boolean paid;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public static void setPaid(boolean pays) {
		paid = pays;
	}

	public static void initializeApp(Activity activity) {
		Log.i(TAG, "initializeApp");
	}

	// resultCode 1 paid, 2 failed
	public static void doBilling(Activity activity, boolean isRepeated, boolean useSms, String billingIndex,
			String cpParam, IPayCallback callback) {
		Log.i(TAG, "doBilling " + billingIndex);
		callback.onResult(paid ? 1 : 2, billingIndex, paid ? "0" : "");
	}
}
