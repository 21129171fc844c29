/*
 * Hosts the Cocos2d-x game and connects it to Tencent MSDK login, Midas payment, two ad SDKs and
 * analytics lifecycle hooks. onCreate stores the activity in a static context, which the static
 * helpers for ads, toasts and vibration rely on. It then starts the SDKs and shows a login dialog
 * whose QQ and WeChat buttons start an MSDK login behind a waiting dialog. letUserLogin reads the
 * login record, copies the account and session values into the payment fields, initialises Midas
 * and closes both dialogs. getGoodsOrderFromClient uses those fields to launch a signed goods
 * purchase, and Midas reports the result through MidasPayCallBack.
 */
package com.yq.dstzb;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import cn.egame.terminal.sdk.log.EgameAgent;

import com.ixverio.api.IxverioAFSManager;
import com.ixverio.api.IxverioAIManager;
import com.ixverio.api.listener.IxverioAFDataListener;
import com.ixverio.api.listener.IxverioAIDataListener;
import com.tencent.midas.api.APMidasPayAPI;
import com.tencent.midas.api.APMidasResponse;
import com.tencent.midas.api.IAPMidasPayCallBack;
import com.tencent.midas.api.request.APMidasBaseRequest;
import com.tencent.midas.api.request.APMidasGameRequest;
import com.tencent.midas.api.request.APMidasGoodsRequest;
import com.tencent.midas.comm.APLog;
import com.tencent.msdk.WeGame;
import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.MsdkBaseInfo;
import com.tencent.msdk.api.TokenRet;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.consts.EPlatform;
import com.tencent.msdk.tools.Logger;
import com.tencent.tmgp.dstzb.R;
import com.umeng.analytics.game.UMGameAgent;
import com.unicom.dcLoader.Utils;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * Implements IAPMidasPayCallBack so that getGoodsOrderFromClient can pass this activity to
 * launchPay as the result listener.
 */
public class shjs extends Cocos2dxActivity implements
		IAPMidasPayCallBack {

	static {
		// Runs in the static initializer, so the native library is loaded when the class is
		// initialised, before onCreate runs.
		System.loadLibrary("cocos2dcpp");
	}

	/**
	 * Set only in onCreate. The static helpers ShowFullad, ShowAd, showToast and ShakeMobile use
	 * it, so calling them before onCreate has run fails on a null context.
	 */
	private static Context context;
	/**
	 * Non-null exactly while the login dialog exists: ShowLoginDialog builds it only when null,
	 * and letUserLogin and onDestroy dismiss it and reset it to null.
	 */
	private static Dialog dialog;

	public static ProgressDialog mProgressDialog;
	public static LocalBroadcastManager lbm;
	/**
	 * Shared by startWaiting and stopWaiting; startWaiting replaces it with a new ProgressDialog
	 * on each login attempt.
	 */
	public static ProgressDialog mAutoLoginWaitingDlg;
	public static BroadcastReceiver mReceiver;

	protected static int platform = EPlatform.ePlatform_None.val();

	// 登录态
	public int launchType = 0;

	// 定义支付环境参数
	public String offerId = "";
	public String userId = ""; // 用户账号
	public String userKey = ""; // accestoken
	/**
	 * sessionId and sessionType get different literal pairs in letUserLogin depending on whether
	 * the login came from QQ or WeChat, and both are copied into every Midas request.
	 */
	public String sessionId = "";
	public String sessionType = "";
	public String pf = "";
	public String pfKey = "";
	public String zoneId = ""; // 分区id

	public String saveNum = ""; // 购买的游戏币个数
	public String env = "test";

	public String goodsTokenUrl = "";
	public String goodsToken = "";

	public String appmode = "1"; // 1表示个人应用，2表示企业应用

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come first, because ShowFullad and ShowLoginDialog below read the static context.
		context = this;

		MsdkBaseInfo baseInfo = new MsdkBaseInfo();
		// QQ或QQ空间APP的ID,请开发者填写
		baseInfo.qqAppId = "YOUR_QQ_APP_ID";
		baseInfo.qqAppKey = "YOUR_QQ_APP_KEY";
		// 微信APP的ID，请开发者填写
		baseInfo.wxAppId = "YOUR_WX_APP_ID";
		// 微信APP的KEY，请开发者填写
		baseInfo.wxAppKey = "YOUR_WX_APP_KEY";
		// offerId,填写应用在应用宝平台的offerId
		baseInfo.offerId = "YOUR_OFFER_ID";
		WGPlatform.Initialized(this, baseInfo);

		WGPlatform.WGSetPermission(16777215);

		if (!TextUtils.isEmpty(getIntent().getStringExtra("wx_callback"))) {
			// 从微信登陆或分享跳转回游戏,不需要处理
		} else {

			try {
				// Wrapped in try so that an exception while handling the launch intent still lets
				// ad setup and the login dialog run.
				WGPlatform.handleCallback(this.getIntent());
				APLog.i("游戏页面onCreate", "游戏页面onCreate,已执行WGPlatform.handleCallback(this.getIntent());");
			} catch (Exception e) {
				e.printStackTrace();
			}

			BusinessOperation.init(context, "");

			// 初始化广告SDK
			IxverioAFSManager.getInstance().init(this,
					"YOUR_IXVERIO_APP_KEY");
			IxverioAIManager.getInstance().init(this,
					"YOUR_IXVERIO_APP_KEY");

			// Runs only after both ad managers have been initialised with the app key.
			IxverioAIManager.getInstance().preLoadAdList(context);

			ShowFullad();

			ShowLoginDialog();
		}

	}

	/**
	 * AF展示插屏广告
	 */
	public static void ShowFullad() {

		// Every listener callback is empty, so the game does not react to whether the full-screen
		// ad loads, fails or is closed.
		IxverioAFSManager.getInstance().showFullScreenAd(context,
				new IxverioAFDataListener() {

					@Override
					public void onSuccess() {

					}

					@Override
					public void onInstallSuccess() {

					}

					@Override
					public void onFailure() {

					}

					@Override
					public void onClosed() {

					}

					@Override
					public void onClicked() {

					}
				});
	}

	/**
	 * AI展示广告
	 */

	public static void ShowAd() {
		IxverioAIManager.getInstance().show(context);
		IxverioAIManager.getInstance().show(context,
				new IxverioAIDataListener() {
					@Override
					public void onSuccess() {

					}

					@Override
					public void onInstallSuccess() {

					}

					@Override
					public void onFailure() {

					}

					@Override
					public void onClosed() {

					}

					@Override
					public void onClicked() {

					}
				});
	}

	/**
	 * Only delegates to ShowAd.
	 */
	public static void ShowAIAdinfo() {
		ShowAd();
	}

	/**
	 * Builds the login dialog and registers the MSDK observers once; the null check on the static
	 * dialog skips all of this while a dialog already exists.
	 */
	void ShowLoginDialog() {
		if (dialog == null) {

			lbm = LocalBroadcastManager
					.getInstance(getApplicationContext());
			mReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					intent.getExtras().getString("Result");
				}
			};
			lbm.registerReceiver(mReceiver,
					new IntentFilter("com.yq.dstzb.LOCAL_ACTION"));
			// 初始化回调接口
			WGPlatform.WGSetObserver(new MsdkCallback(shjs.this));
			WGPlatform
					.WGSetSaveUpdateObserver(new SaveUpdateDemoObserver());
			WGPlatform.WGSetADObserver(new MsdkADCallback());
			// Called after the three observers are set, so whatever this callback produces is
			// handled by the observers registered just above.
			WGPlatform.handleCallback(getIntent());
			dialog = new Dialog(context, R.style.myDialogTheme);
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.splashscreen, null);

			layout.findViewById(R.id.button_qq).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							WGPlatform.WGLogin(EPlatform.ePlatform_QQ);
							// The argument only picks the waiting dialog's title: 0 gives the QQ
							// text and 1 the WeChat text.
							startWaiting(0);
						}
					});

			layout.findViewById(R.id.button_wx).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							WGPlatform.WGLogin(EPlatform.ePlatform_Weixin);
							startWaiting(1);
						}
					});

			dialog.setContentView(layout);
			dialog.show();
			// Not cancelable, so the back key cannot close the dialog; it closes only in
			// letUserLogin after a successful login, or in onDestroy.
			dialog.setCancelable(false);
			Window win = dialog.getWindow();
			win.getDecorView().setPadding(0, 0, 0, 0);
			WindowManager.LayoutParams lp = win.getAttributes();
			// The decor padding was cleared above, so MATCH_PARENT makes the dialog span the full
			// screen width while its height follows the layout.
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			win.setAttributes(lp);
		}
	}

	// 异账号时让用户选择使用本地账号或拉起账号
	public void showDiffLogin() {
		// Offers two choices: "local account" calls WGSwitchUser(false) and "launched account"
		// calls WGSwitchUser(true). If either switch returns false, the user is logged out.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("异账号提示");
		builder.setMessage("你当前拉起的账号与你本地的账号不一致，请选择使用哪个账号登陆：");
		builder.setPositiveButton("本地账号", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				Toast.makeText(shjs.this, "选择使用本地账号", Toast.LENGTH_LONG)
						.show();
				if (WGPlatform.WGSwitchUser(false) == false) {
					// 切换账号失败
					letUserLogout();
				}
			}
		});
		builder.setNeutralButton("拉起账号", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				Toast.makeText(shjs.this, "选择使用拉起账号", Toast.LENGTH_LONG)
						.show();
				if (WGPlatform.WGSwitchUser(true) == false) {
					// 切换账号失败
					letUserLogout();
				}
			}
		});
		builder.show();
	}

	// 读取登录记录并初始化支付
	public void letUserLogin() {
		LoginRet ret = new LoginRet();
		// Fills ret from MSDK's stored login record. A non-zero flag is handled as an error and
		// leads to logout, while a record from any platform other than QQ or WeChat is ignored.
		WGPlatform.WGGetLoginRecord(ret);
		Logger.d("flag: " + ret.flag);
		Logger.d("platform: " + ret.platform);
		if (ret.flag != 0) {
			// 游戏需要处理登陆错误
			Logger.d("UserLogin error!!!");

			WGPlatform.WGLogout();
		} else if (ret.platform == WeGame.QQPLATID) { // 游戏判断qq登陆成功
			String openId = ret.open_id;
			String openToken = "";
			String pf = ret.pf;
			String pf_key = ret.pf_key;

			// 游戏处理获取openToken的逻辑
			for (TokenRet tr : ret.token) {

				// Keeps the value of the token whose type is 2; when several match, the last one
				// wins, and with no match openToken stays empty.
				switch (tr.type) {
				case 2:
					openToken = tr.value;
					break;
				default:
					break;
				}
			}

			userId = openId;
			userKey = openToken;
			// These session values, like zoneId "1", go both into the Midas init request here and
			// later into each goods request.
			sessionId = "openid";
			sessionType = "kp_actoken";

			this.pf = pf;
			this.pfKey = pf_key;
			zoneId = "1";
			offerId = "YOUR_OFFER_ID";
			env = "test";
			APMidasBaseRequest initRequest = new APMidasGameRequest();
			initRequest.offerId = offerId;
			initRequest.openId = userId;
			initRequest.openKey = userKey;
			initRequest.sessionId = sessionId;
			initRequest.sessionType = sessionType;
			initRequest.pf = pf;
			initRequest.pfKey = pf_key;
			APMidasPayAPI.setEnv("release");
			APMidasPayAPI.init(shjs.this, initRequest);
			APMidasPayAPI.setLogEnable(false);

			// Login has finished, so the waiting dialog is closed. The login dialog is dismissed
			// and nulled so ShowLoginDialog could build it again.
			stopWaiting();

			if (dialog != null) {
				dialog.dismiss();
				dialog = null;
			}
		} else if (ret.platform == WeGame.WXPLATID) { // 用户判断微信登录成功
			String openId = ret.open_id;
			String openToken = "";
			String pf = ret.pf;
			String pf_key = ret.pf_key;

			// 游戏处理获取openToken的逻辑
			for (TokenRet tr : ret.token) {
				// Same flow as the QQ branch, but this branch reads the token of type 3 and uses
				// the WeChat session pair.
				switch (tr.type) {
				case 3:
					openToken = tr.value;
					break;
				default:
					break;
				}
			}

			userId = openId;
			userKey = openToken;
			sessionId = "hy_gameid";
			sessionType = "wc_actoken";

			this.pf = pf;
			this.pfKey = pf_key;
			zoneId = "1";
			offerId = "YOUR_OFFER_ID";
			env = "test";
			APMidasGameRequest initRequest = new APMidasGameRequest();
			initRequest.offerId = "YOUR_OFFER_ID";
			initRequest.openId = userId;
			initRequest.openKey = userKey;
			initRequest.sessionId = sessionId;
			initRequest.sessionType = sessionType;
			initRequest.pf = pf;
			initRequest.pfKey = pf_key;

			APMidasPayAPI.setEnv("release");
			APMidasPayAPI.init(shjs.this, initRequest);
			APMidasPayAPI.setLogEnable(false);
			stopWaiting();

			if (dialog != null) {
				dialog.dismiss();
				dialog = null;
			}
		}
	}

	public void letUserLogout() {

		// Used when an account switch fails; it only asks MSDK to log out.
		WGPlatform.WGLogout();
	}

	void startWaiting(int loginType) { // 开启登陆等待
		Logger.d("startWaiting");
		// Dismissing any earlier dialog first keeps a second login tap from leaving an old waiting
		// dialog on screen.
		stopWaiting();
		mAutoLoginWaitingDlg = new ProgressDialog(this);
		if (loginType == 0) {
			mAutoLoginWaitingDlg.setTitle("正在打开QQ，请耐心等待...");
		} else {
			mAutoLoginWaitingDlg.setTitle("正在打开微信，请耐心等待...");
		}
		mAutoLoginWaitingDlg.show();
	}

	void stopWaiting() { // 关闭登陆等待
		Logger.d("stopWaiting");
		// Safe to call repeatedly or before any startWaiting, because of the null and isShowing
		// checks; onResume and letUserLogin both rely on this.
		if (mAutoLoginWaitingDlg != null && mAutoLoginWaitingDlg.isShowing()) {
			mAutoLoginWaitingDlg.dismiss();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// *****需要在这里调用WGPlatform.handleCallback*****
		super.onNewIntent(intent);
		// Handles intents delivered to the running instance, such as a return from the QQ or
		// WeChat app, which onCreate would not see.
		WGPlatform.handleCallback(intent);
		APLog.i("游戏页面onNewIntent", "游戏页面onNewIntent,已执行WGPlatform.handleCallback(intent);");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// *****需要在这里调用WGPlatform.onActivityResult*****
		WGPlatform.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void MidasPayCallBack(APMidasResponse responseInfo) {
		APLog.i("MidasPayCallBack", "resultCode:" + responseInfo.resultCode);
		APLog.i("MidasPayCallBack", "resultMsg:" + responseInfo.resultMsg);
		APLog.i("MidasPayCallBack", "realSaveNum:" + responseInfo.realSaveNum);
		APLog.i("MidasPayCallBack", "payChannel:" + responseInfo.payChannel);
		APLog.i("MidasPayCallBack", "payState:" + responseInfo.payState);
		APLog.i("MidasPayCallBack", "provideState:" + responseInfo.provideState);

		// Only code 0 credits the purchase, by passing BusinessOperation.tempPayCode to
		// SucceedCallBack. Code 2 only shows a cancel toast, and any other code shows nothing
		// here.
		switch (responseInfo.resultCode) {
		case 0:
			Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
			BusinessOperation.SucceedCallBack(BusinessOperation.tempPayCode);
			break;
		case 2:
			Toast.makeText(this, "支付取消", Toast.LENGTH_LONG).show();
			break;
		default:
			break;
		}

		// Whatever the result code, a non-empty resultMsg is also shown, through showToast on the
		// UI thread.
		if (!TextUtils.isEmpty(responseInfo.resultMsg))
			showToast(responseInfo.resultMsg);
	}

	@Override
	public void MidasPayNeedLogin() {

		Toast.makeText(this, "登录态失效回调", Toast.LENGTH_LONG).show();
		APLog.i("MidasPayCallBack", "NeedLogin");
	}

	// 按计费点发起道具购买
	public void getGoodsOrderFromClient(String paycode) {

		// Reads the user and session fields set by letUserLogin; before a successful login they
		// are still empty strings.
		APMidasGoodsRequest request = new APMidasGoodsRequest();

		request.offerId = "YOUR_OFFER_ID";
		request.openId = userId;
		request.openKey = userKey;
		request.sessionId = sessionId;
		request.sessionType = sessionType;
		request.zoneId = zoneId;
		request.pf = pf;
		request.pfKey = pfKey;
		request.saveValue = "1";
		request.acctType = "common";
		request.tokenType = 3;

		// The goods description string, built and signed by getGoodsInfo, is passed in the
		// request's prodcutId field.
		request.prodcutId = getGoodsInfo(false, paycode);

		APMidasPayAPI.launchPay(shjs.this, request, this);
	}

	/**
	 * Builds the signed goods string for one purchase. The only caller passes isCanChange false,
	 * so mode is always "1" there.
	 */
	private String getGoodsInfo(boolean isCanChange, String paycode) {
		int unitPrice = BusinessOperation.PayCost(paycode);
		String goodsName = BusinessOperation.ItemName(paycode);
		String goodsDes = BusinessOperation.ItemName(paycode);
		String appTransferData = BusinessOperation.ProductId(paycode);
		String appKey = "YOUR_MIDAS_APP_KEY";
		String saveNum = "1";
		String productId = BusinessOperation.ProductId(paycode);
		HashMap<String, String> urlEncodeParams = new HashMap<String, String>();

		// For example, product id "p1" priced 6 gives payItem "p1*6*1", since saveNum is fixed at
		// "1".
		String payItem = productId + "*" + unitPrice + "*" + saveNum;
		String mode = "1"; // 个人应用
		if (isCanChange) {
			mode = "2"; // 企业应用
		}
		String goodsMeta = goodsName + "*" + goodsDes;

		String[] strArr = { payItem, mode, goodsMeta, appTransferData, appKey };
		APLog.i("APGoodsTokenReq", "排序前,payitem:" + strArr[0] + ";appmode:"
				+ strArr[1] + ";goodsmeta:" + strArr[2] + ";appTransferData:"
				+ strArr[3] + ";SecretKey:***");

		// Sorting the five values, key included, in natural String order fixes the order in which
		// they are joined for the signature.
		Arrays.sort(strArr);
		// 日志中不输出密钥
		String[] logArr = strArr.clone();
		// Masks the key in a clone for logging, so the sorted array used for the signature keeps
		// the real key.
		logArr[Arrays.asList(logArr).indexOf(appKey)] = "***";
		APLog.i("APGoodsTokenReq", "排序后,strArr[0]:" + logArr[0] + ";strArr[1]:"
				+ logArr[1] + ";strArr[2]:" + logArr[2] + ";strArr[3]:"
				+ logArr[3] + ";strArr[4]:" + logArr[4]);

		// The five sorted values are joined with no separators, and the result is what gets
		// digested.
		String str = strArr[0] + strArr[1] + strArr[2] + strArr[3] + strArr[4];

		urlEncodeParams.put("payitem", payItem);
		urlEncodeParams.put("appmode", mode); // 1——个人应用，2——企业应用
		urlEncodeParams.put("goodsmeta", goodsMeta);
		urlEncodeParams.put("app_metadata", appTransferData);

		// 用排序后拼接的字符串计算sig值
		SHA sha1 = new SHA();
		// Only the digest of the joined string is sent as "sig"; appKey itself is never put into
		// the map.
		String strEncode = sha1.Digest(str);

		urlEncodeParams.put("sig", strEncode);

		// The map holds payitem, appmode, goodsmeta, app_metadata and sig, and mapToString emits
		// them in HashMap iteration order.
		return mapToString(urlEncodeParams);
	}

	/**
	 * Joins entries as key=value separated by "&" and cuts the trailing "&". For example, a single
	 * entry a=1 gives "a=1", and an empty map gives "".
	 */
	public String mapToString(HashMap<String, String> encodeMap) {
		StringBuffer strBuff = new StringBuffer();
		for (Map.Entry<String, String> entry : encodeMap.entrySet()) {
			strBuff.append(entry.getKey());
			strBuff.append("=");
			strBuff.append(entry.getValue());
			strBuff.append("&");
		}
		if (strBuff.length() > 0) {
			strBuff.deleteCharAt(strBuff.length() - 1);
		}
		return strBuff.toString();
	}

	public String encodeBySHA(String str) {
		String cipherText = "";
		try {
			// 获得SHA-1摘要算法的MessageDigest对象
			MessageDigest md = MessageDigest.getInstance("SHA-1");
			// 使用指定的字节更新摘要
			md.update(str.getBytes("UTF-8"));
			// 获得摘要
			byte[] result = md.digest();
			// 把摘要转换成十六进制的字符串形式
			StringBuffer sb = new StringBuffer();
			for (byte b : result) {
				// Masking with 0xff turns a negative byte into 0 to 255, so -1 becomes 255 and
				// prints "ff" rather than a sign-extended value.
				int num = b & 0xff;
				// Values under 16 need a leading zero: byte 10 becomes "0a", which keeps every
				// byte exactly two hex digits wide.
				if (num < 0x10) {
					sb.append("0"); // 不足两位时补0
				}
				sb.append(Integer.toHexString(num));
			}
			// Upper-cased, so 255 ends up as "FF". If hashing or encoding throws, the method
			// returns an empty string.
			cipherText = sb.toString().toUpperCase();
		} catch (Exception e) {
			return cipherText;
		}
		return cipherText;
	}

	/**
	 * Can be called from any thread, because the toast is posted through runOnUiThread on the
	 * static context cast to Activity.
	 */
	public static void showToast(final String text) {
		((Activity) context).runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
			}
		});

	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		// Asks for RGB565 with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// TestCpp should create stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

	@Override
	public void onResume() {
		super.onResume();
		UMGameAgent.onResume(this);
		EgameAgent.onResume(this);
		Utils.getInstances().onResume(this);
		WGPlatform.onResume();
		// Coming back from the QQ or WeChat app resumes the activity, so any waiting dialog still
		// showing is closed here.
		stopWaiting();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// The ad opens on every restart unless BusinessOperation.payflag is true.
		if (BusinessOperation.payflag == false) {
			ShowAd();
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		UMGameAgent.onPause(this);
		EgameAgent.onPause(this);
		Utils.getInstances().onPause(this);
		WGPlatform.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// lbm is set only in ShowLoginDialog, so the check skips unregistering when the activity
		// never got that far.
		if (lbm != null)
			lbm.unregisterReceiver(mReceiver);
		WGPlatform.onDestory(this);
		// Clearing the static dialog lets a later onCreate build a new login dialog instead of
		// holding one from a destroyed activity.
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}

	}

	/***
	 * Android震动 */
	
	public static void ShakeMobile() {
		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		// With -1 as the repeat index below, this pattern waits 100 ms, vibrates for 400 ms and
		// stops.
		long[] pattern = {100, 400};
		vibrator.vibrate(pattern, -1);
	}
}
