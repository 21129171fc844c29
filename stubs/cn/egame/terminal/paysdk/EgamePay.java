// Stand-in for China Telecom's billing SDK (a carrier's billing service, not rebuilt): a payment is
// answered unpaid unless a test's own call to setPaid(true) lets it pay.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public class EgamePay {
	private static final String TAG = "EgamePay";
	private static boolean paid;

	public static void setPaid(boolean pays) {
		paid = pays;
	}

	public static void init(Activity activity) {
		Log.i(TAG, "init");
	}

	public static void pay(Activity activity, Map<String, String> payParams, EgamePayListener listener) {
		Log.i(TAG, "pay " + payParams.get("toolsAlias"));
		if (paid)
			listener.paySuccess(payParams);
		else
			listener.payFailed(payParams, -1);
	}
}
