/*
 * Sends shjs the engine's CommandID=n;Key=value strings and checks what follows: replies, Umeng
 * reports, started intents, vibration, toasts and ad-log counts.
 */
package com.yq.dstzb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class EngineTest extends AppTest {

	static void command(String command) {
		BusinessOperation.CommandBusinessFromCocos(command);
		// Half a second of looper time lets any work a command posts run before the test asserts.
		idle(500);
	}

	/**
	 * Tests take a count before a call and compare it after, since launch itself may already have
	 * logged under the tag.
	 */
	static int logs(String tag) {
		return ShadowLog.getLogsForTag(tag).size();
	}

	@Test
	public void platformAndMusicReplies() {
		launch("46002");
		command("CommandID=102");
		sim("46001");
		command("CommandID=102");
		sim("46005");
		command("CommandID=102");
		sim("");
		command("CommandID=102");
		command("CommandID=101");
		// One launch, four SIM codes. Each 102 reads the operator when the command arrives, so
		// 46002, 46001, 46005 and no operator give 1, 2, 3 and 0.
		assertEquals(List.of("102;1", "102;2", "102;3", "102;0", "101;1"), replies);
	}

	@Test
	public void emptyOrUnknownCommandsDoNothing() {
		launch("46000");
		command("");
		command("PayCode=1041");
		command("CommandID=12345");
		// An empty command, one without CommandID and one with an unknown id reach neither the
		// engine nor Umeng.
		assertEquals(List.of(), replies);
		assertEquals(List.of(), reports);
	}

	@Test
	public void helmetAndLevelsReachUmeng() {
		launch("46000");
		command("CommandID=250;Helmet=gold,2,5");
		command("CommandID=300;Level=L1,0");
		command("CommandID=300;Level=L1,1");
		command("CommandID=300;Level=L2,2");
		// Helmet=gold,2,5 is item, count and price, giving buy gold 2 5.0. Level's second field
		// picks start for 0, fail for 1 and finish for 2.
		assertEquals(List.of("buy gold 2 5.0", "start L1", "fail L1", "finish L2"), reports);
	}

	@Test
	public void callPhoneDials() {
		shjs activity = launch("46000");
		command("CommandID=400;CallPhnoe=10086");
		Intent dial = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel://10086", dial.getDataString());
		BusinessOperation.CallPhone("");
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void engineStaticCalls() {
		shjs activity = launch("46000");
		shjs.ShakeMobile();
		assertArrayEquals(new long[] { 100, 400 },
				shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getPattern());
		shjs.showToast("hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		int ads = logs("IxverioAIManager");
		shjs.ShowAIAdinfo();
		assertEquals(ads + 2, logs("IxverioAIManager"));
		int fullAds = logs("IxverioAFSManager");
		shjs.ShowFullad();
		assertEquals(fullAds + 1, logs("IxverioAFSManager"));
	}

	@Test
	public void restartShowsAdUnlessPaying() {
		launch("46000");
		int ads = logs("IxverioAIManager");
		BusinessOperation.payflag = true;
		controller.pause().stop().restart();
		// While payflag is set, as during a payment, a restart shows no interstitial; once it is
		// cleared, a restart logs two ad lines.
		assertEquals(ads, logs("IxverioAIManager"));
		BusinessOperation.payflag = false;
		controller.pause().stop().restart();
		assertEquals(ads + 2, logs("IxverioAIManager"));
	}

	@Test
	public void destroyUnregistersReceiver() {
		launch("46000");
		// Reads LocalBroadcastManager's private receiver map to see shjs.mReceiver registered
		// before destroy and gone after.
		Map<?, ?> receivers = ReflectionHelpers.getField(shjs.lbm, "mReceivers");
		assertTrue(receivers.containsKey(shjs.mReceiver));
		controller.pause().stop().destroy();
		assertFalse(receivers.containsKey(shjs.mReceiver));
	}
}
