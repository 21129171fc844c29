// Stand-in for MSDK, the QQ / WeChat sign-in service (not rebuilt): WGLogin signs in at once as a
// local account of the platform; a wake-up intent (extras "platform" and "openid") from QQ or
// WeChat is compared with the signed-in account. Notices come later on the main thread, as from the
// QQ / WeChat apps.
package com.tencent.msdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.msdk.WeGame;
import com.tencent.msdk.consts.EPlatform;
import com.tencent.msdk.tools.Logger;

import java.util.UUID;

public class WGPlatform {
	private static WGPlatformObserver observer;
	private static LoginRet record = new LoginRet();
	private static LoginRet woken;

	/**
	 * Only logs here, while MSDK uses these app ids to register with QQ and WeChat.
	 */
	public static void Initialized(Activity activity, MsdkBaseInfo baseInfo) {
		Logger.d("Initialized qqAppId=" + baseInfo.qqAppId + " wxAppId=" + baseInfo.wxAppId);
	}

	public static void WGSetPermission(int permission) {
	}

	public static void WGSetObserver(WGPlatformObserver platformObserver) {
		observer = platformObserver;
	}

	public static void WGSetSaveUpdateObserver(WGSaveUpdateObserver saveUpdateObserver) {
	}

	public static void WGSetADObserver(WGADObserver adObserver) {
	}

	public static void WGLogin(EPlatform platform) {
		signIn(account(platform.val(), UUID.randomUUID().toString()));
	}

	public static void WGGetLoginRecord(LoginRet ret) {
		ret.flag = record.flag;
		ret.platform = record.platform;
		ret.open_id = record.open_id;
		ret.pf = record.pf;
		ret.pf_key = record.pf_key;
		ret.token = record.token;
	}

	public static void WGLogout() {
		record = new LoginRet();
	}

	public static boolean handleCallback(Intent intent) {
		String openId = intent.getStringExtra("openid");
		if (openId == null || observer == null)
			return false;
		final WakeupRet ret = new WakeupRet();
		ret.platform = intent.getIntExtra("platform", 0);
		ret.open_id = openId;
		if (record.flag != 0) {
			ret.flag = WakeupRet.NEED_LOGIN;
		} else if (record.platform == ret.platform && record.open_id.equals(openId)) {
			ret.flag = 0;
		} else {
			ret.flag = WakeupRet.NEED_SELECT_ACCOUNT;
			woken = account(ret.platform, openId);
		}
		final WGPlatformObserver to = observer;
		notice(new Runnable() {
			public void run() {
				to.OnWakeupNotify(ret);
			}
		});
		return true;
	}

	// true: sign in as the account that woke the app; false: keep the local one.
	public static boolean WGSwitchUser(boolean switchToLaunchUser) {
		LoginRet next = switchToLaunchUser ? woken : record;
		woken = null;
		if (next == null || next.flag != 0)
			return false;
		signIn(next);
		return true;
	}

	public static void WGCloseAD(String scene) {
		Logger.d("WGCloseAD " + scene);
	}

	public static void onResume() {
	}

	public static void onPause() {
	}

	public static void onDestory(Activity activity) {
	}

	/**
	 * Results are ignored here, unlike MSDK, which passes them on so a QQ sign-in can finish.
	 */
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	// QQ gives an access token (type 1) and a pay token (2); WeChat an access (3) and a refresh token (5).
	private static LoginRet account(int platform, String openId) {
		LoginRet ret = new LoginRet();
		ret.flag = 0;
		ret.platform = platform;
		ret.open_id = openId;
		boolean qq = platform == WeGame.QQPLATID;
		ret.token.add(new TokenRet(qq ? 1 : 3, UUID.randomUUID().toString()));
		ret.token.add(new TokenRet(qq ? 2 : 5, UUID.randomUUID().toString()));
		return ret;
	}

	private static void signIn(final LoginRet ret) {
		record = ret;
		final WGPlatformObserver to = observer;
		if (to != null)
			notice(new Runnable() {
				public void run() {
					to.OnLoginNotify(ret);
				}
			});
	}

	private static void notice(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
