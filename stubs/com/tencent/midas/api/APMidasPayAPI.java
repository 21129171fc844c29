// Stand-in for Midas, Tencent's billing service (not rebuilt): a payment needs the user that init
// signed in, and is answered unpaid unless a test's own call to setPaid(true) lets it pay.
package com.tencent.midas.api;

import android.app.Activity;
import android.util.Log;

import com.tencent.midas.api.request.APMidasBaseRequest;
import com.tencent.midas.api.request.APMidasGoodsRequest;

public class APMidasPayAPI {
	private static final String TAG = "APMidasPayAPI";
	private static APMidasBaseRequest session;
	private static boolean paid;

	public static void setPaid(boolean pays) {
		paid = pays;
	}

	public static void setEnv(String env) {
	}

	public static void setLogEnable(boolean enable) {
	}

	public static void init(Activity activity, APMidasBaseRequest request) {
		session = request;
	}

	public static void launchPay(Activity activity, APMidasBaseRequest request, IAPMidasPayCallBack callBack) {
		if (session == null || !session.openId.equals(request.openId)) {
			callBack.MidasPayNeedLogin();
			return;
		}
		Log.i(TAG, "launchPay " + ((APMidasGoodsRequest) request).prodcutId);
		APMidasResponse response = new APMidasResponse();
		if (paid) {
			response.realSaveNum = Integer.parseInt(request.saveValue);
		} else {
			response.resultCode = -1;
			response.resultMsg = "未支付";
		}
		callBack.MidasPayCallBack(response);
	}
}
