/*
 * Maps MSDK notices onto the shjs activity. Flag 0 signs the user in, a wake-up that needs an
 * account choice shows the other-account prompt, and any other flag logs out. sendResult relays a
 * string to shjs's receiver by local broadcast.
 */
package com.yq.dstzb;

import android.content.Intent;

import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.WGPlatformObserver;
import com.tencent.msdk.api.WakeupRet;
import com.tencent.msdk.tools.Logger;

/**
 * MSDK登录与拉起通知
 */
class MsdkCallback implements WGPlatformObserver {

	private final shjs activity;

	MsdkCallback(shjs activity) {
		this.activity = activity;
	}

	@Override
	public void OnLoginNotify(LoginRet ret) {
		Logger.d("OnLoginNotify flag: " + ret.flag);
		if (ret.flag == 0) {
			activity.letUserLogin();
		} else {
			activity.letUserLogout();
		}
	}

	@Override
	public void OnWakeupNotify(WakeupRet ret) {
		Logger.d("OnWakeupNotify flag: " + ret.flag);
		if (ret.flag == 0) {
			// 拉起的是本地账号
			activity.letUserLogin();
		} else if (ret.flag == WakeupRet.NEED_SELECT_ACCOUNT) {
			// 异账号
			activity.showDiffLogin();
		} else {
			activity.letUserLogout();
		}
	}

	// 发本地广播给shjs注册的接收器
	public static void sendResult(String result) {
		Intent intent = new Intent("com.yq.dstzb.LOCAL_ACTION");
		intent.putExtra("Result", result);
		// Reaches only receivers registered on shjs.lbm for this action; they read the string from
		// the Result extra.
		shjs.lbm.sendBroadcast(intent);
	}
}
