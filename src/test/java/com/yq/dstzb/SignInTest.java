/*
 * Tests MSDK sign-in. The launch dialog's QQ and WeChat buttons log in, after which shjs holds the
 * user id, token and session type and gives them to Midas. Wake-up intents test the same-account,
 * other-account and no-account cases. The last tests cover the WeChat return activity and MSDK ad
 * notices. record and token read MSDK's stored login for comparison.
 */
package com.yq.dstzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.midas.api.APMidasPayAPI;
import com.tencent.midas.api.request.APMidasBaseRequest;
import com.tencent.msdk.WeGame;
import com.tencent.msdk.api.ADRet;
import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.TokenRet;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.tmgp.dstzb.R;
import com.tencent.tmgp.dstzb.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

public class SignInTest extends AppTest {

	static LoginRet record() {
		LoginRet ret = new LoginRet();
		WGPlatform.WGGetLoginRecord(ret);
		return ret;
	}

	static String token(int type) {
		// Returns the first token value of the wanted type, or null if none matches. QQ sign-in
		// stores type 2 as userKey; WeChat stores type 3.
		for (TokenRet tr : record().token)
			if (tr.type == type)
				return tr.value;
		return null;
	}

	/** Clicks a button of the sign-in dialog, then lets the login notice arrive. */
	static shjs signIn(int button) {
		shjs activity = launch("46000");
		Dialog signIn = ShadowDialog.getLatestDialog();
		signIn.findViewById(button).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// Some dialog is still showing right after the click. idle(0) runs the posted login
		// notice, which must close both the sign-in and the waiting dialogs.
		idle(0);
		assertFalse(signIn.isShowing());
		assertFalse(shjs.mAutoLoginWaitingDlg.isShowing());
		return activity;
	}

	static Intent wakeup(int platform, String openId) {
		// Extras as a wake-up carries them: an int platform and the openid of the waking account.
		return new Intent().putExtra("platform", platform).putExtra("openid", openId);
	}

	@Test
	public void qqSignInSetsUserAndToken() {
		shjs activity = signIn(R.id.button_qq);
		assertEquals(WeGame.QQPLATID, record().platform);
		assertEquals(record().open_id, activity.userId);
		assertEquals(token(2), activity.userKey);
		assertEquals("kp_actoken", activity.sessionType);
	}

	@Test
	public void weChatSignInTakesTokenType3AndFailedNoticeLogsOut() {
		shjs activity = signIn(R.id.button_wx);
		assertEquals(WeGame.WXPLATID, record().platform);
		assertEquals(token(3), activity.userKey);
		assertEquals("wc_actoken", activity.sessionType);
		// Reads the request Midas kept from init to show that the session id and type were handed
		// over.
		APMidasBaseRequest midas = ReflectionHelpers.getStaticField(APMidasPayAPI.class, "session");
		assertEquals(activity.sessionId, midas.sessionId);
		assertEquals(activity.sessionType, midas.sessionType);

		// After a notice built from a default LoginRet, the stored flag is non-zero, and
		// letUserLogin then leaves userId as the test set it.
		new MsdkCallback(activity).OnLoginNotify(new LoginRet());
		assertNotEquals(0, record().flag);
		activity.userId = "";
		activity.letUserLogin();
		assertEquals("", activity.userId);
	}

	@Test
	public void wakeupWithAnotherAccountLetsUserChoose() {
		shjs activity = signIn(R.id.button_qq);
		String local = activity.userId;
		activity.onNewIntent(wakeup(WeGame.QQPLATID, "woken"));
		idle(0);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("本地账号", prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		// The same platform with a different openid brings up the account prompt; the positive
		// button keeps the local user.
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		assertEquals(local, activity.userId);

		activity.onNewIntent(wakeup(WeGame.WXPLATID, "woken"));
		idle(0);
		// The neutral button takes the woken account, switching userId and the stored platform to
		// WeChat.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		idle(0);
		assertEquals("woken", activity.userId);
		assertEquals(WeGame.WXPLATID, record().platform);

		// nothing woke the app: the switch fails and the user is logged out
		activity.showDiffLogin();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		idle(0);
		assertNotEquals(0, record().flag);
	}

	@Test
	public void wakeupWithSameAccountSignsInAgainAndWithoutAccountLogsOut() {
		shjs activity = signIn(R.id.button_qq);
		String local = activity.userId;
		// Blanking userId proves the same-account wake-up signs in again rather than keeping the
		// old value.
		activity.userId = "";
		activity.onNewIntent(wakeup(WeGame.QQPLATID, local));
		idle(0);
		assertEquals(local, activity.userId);

		WGPlatform.WGLogout();
		ShadowAlertDialog.reset();
		activity.onNewIntent(wakeup(WeGame.QQPLATID, local));
		idle(0);
		// Once logged out, a wake-up raises no account prompt and the record stays failed.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertNotEquals(0, record().flag);
	}

	@Test
	public void weChatReturnHandsIntentToMsdkAndFinishes() {
		signIn(R.id.button_wx);
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, wakeup(WeGame.QQPLATID, "woken"))
				.create().get();
		// The entry activity finishes during create after passing its intent on. Idling then
		// delivers the wake-up, whose different openid brings up the other-account prompt.
		assertTrue(entry.isFinishing());
		idle(0);
		assertEquals("异账号提示", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void adNoticesReachReceiverAndCloseAd() {
		launch("46000");
		final String[] heard = new String[1];
		// Listens on the same manager and action that sendResult uses; the ad notice's toString
		// must arrive in the Result extra once the looper idles.
		shjs.lbm.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				heard[0] = intent.getStringExtra("Result");
			}
		}, new IntentFilter("com.yq.dstzb.LOCAL_ACTION"));
		ADRet ret = new ADRet();
		ret.scene = "pause";
		new MsdkADCallback().OnADNotify(ret);
		idle(0);
		assertEquals(ret.toString(), heard[0]);

		new MsdkADCallback().OnADBackPressedNotify(ret);
		// A back-press closes the ad by its scene name, which shows up as an MSDK log line.
		assertTrue(ShadowLog.getLogsForTag("MSDK").stream().anyMatch(l -> l.msg.equals("WGCloseAD pause")));
	}
}
