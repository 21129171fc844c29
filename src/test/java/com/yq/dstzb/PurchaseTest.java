/*
 * Tests purchases. A BUY command with a pay code opens the pay dialog, and the clicked button
 * picks either Midas or carrier billing, chosen by SIM operator. Checks cover each SDK call, the
 * toast, replies to the engine and the Umeng pay report. Payments fail unless buyPaid has briefly
 * switched that SDK's paid flag on.
 */
package com.yq.dstzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import com.tencent.midas.api.APMidasPayAPI;
import com.tencent.tmgp.dstzb.R;
import com.unicom.dcLoader.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class PurchaseTest extends AppTest {
	/**
	 * Comma fields: 0 is the product id 1041, 2 reaches Unipay, 3 reaches EgamePay and 5 reaches
	 * GameInterface, as the expected log lines show.
	 */
	static final String PAYCODE = "1041,a,001,TOOLS1,b,30000000001";

	/** BUY from the engine opens the pay dialog; clicks one of its buttons. */
	static void buy(int button) {
		BusinessOperation.CommandBusinessFromCocos("CommandID=100;PayCode=" + PAYCODE);
		idle(500);
		ShadowDialog.getLatestDialog().findViewById(button).performClick();
	}

	/** Buys while the test lets the billing stand-in pay. */
	static void buyPaid(Consumer<Boolean> setPaid, int button) {
		setPaid.accept(true);
		try {
			buy(button);
		} finally {
			// Resets in finally because the paid flags are static and would leak into later tests
			// if buy throws.
			setPaid.accept(false);
		}
	}

	static String lastLog(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.get(logs.size() - 1).msg;
	}

	/** The carrier's SDK is set up at start, gets the code, answers unpaid, then pays when the test lets it. */
	static void carrier(String operator, String tag, int inits, String call, String failure,
			Consumer<Boolean> setPaid, int platform) {
		launch(operator);
		// inits counts the lines the SDK logged during launch: two under Unipay, one for the other
		// carriers.
		assertEquals(inits, ShadowLog.getLogsForTag(tag).size());
		buy(R.id.button_dx);
		assertEquals(call, lastLog(tag));
		assertEquals(failure, ShadowToast.getTextOfLatestToast());
		assertTrue(BusinessOperation.payflag);
		// payflag stays up while a payment is in flight and drops within 100 ms of looper time
		// after a failure.
		idle(100);
		assertFalse(BusinessOperation.payflag);
		assertEquals(List.of(), replies);

		buyPaid(setPaid, R.id.button_dx);
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("1041;"), replies);
		// One item 1041 priced 4000.0, paid for with 4.0, is reported with the source number given
		// for that carrier.
		assertEquals(List.of("pay 4.0 1041 1 4000.0 " + platform), reports);
	}

	@Test
	public void chinaMobile() {
		carrier("46007", "GameInterface", 1, "doBilling 30000000001", "购买失败", GameInterface::setPaid, 5);
	}

	@Test
	public void chinaUnicom() {
		carrier("46006", "Unipay", 2, "pay 001", "购买失败", Utils::setPaid, 6);
	}

	@Test
	public void chinaTelecom() {
		carrier("46011", "EgamePay", 1, "pay TOOLS1", "购买失败＝>道具TOOLS1支付失败：错误代码：-1", EgamePay::setPaid, 7);
	}

	@Test
	public void unknownOperatorFails() {
		launch("310260");
		// An operator code outside the known ones sets up no carrier SDK at launch, and buying
		// fails.
		assertEquals(0, ShadowLog.getLogsForTag("GameInterface").size() + ShadowLog.getLogsForTag("EgamePay").size());
		buy(R.id.button_dx);
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void closeDismissesPayDialog() {
		launch("46000");
		buy(R.id.button_close);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(List.of(), replies);
	}

	@Test
	public void midasBeforeSignInNeedsLogin() {
		launch("46000");
		buy(R.id.button_yyb);
		// Without sign-in, no Midas session matches the request's openId, so the needs-login
		// callback fires.
		assertEquals("登录态失效回调", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void midasGetsSignedGoodsRequestAndShowsUnpaid() {
		shjs activity = SignInTest.signIn(R.id.button_qq);
		buy(R.id.button_yyb);
		assertEquals("未支付", ShadowToast.getTextOfLatestToast());
		Map<String, String> goods = new HashMap<>();
		// Splits the logged request into key=value pairs on &; only the text between the first and
		// second = is kept as the value.
		for (String pair : lastLog("APMidasPayAPI").substring("launchPay ".length()).split("&"))
			goods.put(pair.split("=")[0], pair.split("=")[1]);
		assertEquals("1041*40*1", goods.get("payitem"));
		assertEquals("4000钱币*4000钱币", goods.get("goodsmeta"));
		assertEquals("1041", goods.get("app_metadata"));
		assertEquals("1", goods.get("appmode"));
		String[] parts = { "1041*40*1", "1", "4000钱币*4000钱币", "1041", "YOUR_MIDAS_APP_KEY" };
		Arrays.sort(parts);
		// sig is encodeBySHA of the field values and the app key, sorted as strings and joined
		// without separators.
		assertEquals(activity.encodeBySHA(String.join("", parts)), goods.get("sig"));
		assertEquals(List.of(), replies);
	}

	@Test
	public void midasPaidRepliesToEngine() {
		SignInTest.signIn(R.id.button_wx);
		buyPaid(APMidasPayAPI::setPaid, R.id.button_yyb);
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("1041;"), replies);
	}

	@Test
	public void pricesNamesAndIds() {
		// Price and name come from the first comma field; an unknown code gives 0 and an empty
		// name.
		assertEquals(190, BusinessOperation.PayCost("1051,a"));
		assertEquals("翻牌礼包", BusinessOperation.ItemName("1051,a"));
		assertEquals(290, BusinessOperation.PayCost("1048"));
		assertEquals("580钻石", BusinessOperation.ItemName("1048"));
		assertEquals(0, BusinessOperation.PayCost("1"));
		assertEquals("", BusinessOperation.ItemName("1"));
		assertEquals("1051", BusinessOperation.ProductId("1051,a,b"));
	}
}
