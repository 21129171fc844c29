// Stand-in for the China Mobile billing helper (a carrier's billing service, not rebuilt).
package com.lylib;

import android.app.Activity;
import android.util.Log;

public class OBilling {
	public static void init(Activity activity) {
		Log.i("OBilling", "init");
	}

	public static void startBilling(Activity activity) {
		Log.i("OBilling", "startBilling");
	}
}
