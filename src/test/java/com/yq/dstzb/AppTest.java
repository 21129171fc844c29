/*
 * Base for the app's Robolectric tests. Shadows turn the engine's native entry point and Umeng's
 * game analytics into recorders, so tests compare plain strings. Each test calls launch first,
 * which resets shared statics and MSDK login and then sets up shjs; later steps idle the main
 * looper so posted work runs.
 */
package com.yq.dstzb;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.tencent.msdk.api.WGPlatform;
import com.umeng.analytics.game.UMGameAgent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Launches shjs as the app does, after resetting the statics that live on between tests. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppTest.ShadowEngine.class, AppTest.ShadowUmeng.class})
public abstract class AppTest {
	// Replies the app sent to the engine, and below them the Umeng reports, kept in order. They
	// are static so the static shadow methods can add to them, and only launch empties them.
	static final List<String> replies = new ArrayList<>();
	static final List<String> reports = new ArrayList<>();
	// Controller of the latest launch, kept so tests can drive pause, stop, restart or destroy.
	static ActivityController<shjs> controller;

	/** The engine's native side: records each reply sent to it. */
	@Implements(BusinessOperation.class)
	public static class ShadowEngine {
		@Implementation
		protected static void CommandBusinessFromAndroid(String str) {
			replies.add(str);
		}
	}

	/** Umeng's game analytics: records each report. */
	@Implements(UMGameAgent.class)
	public static class ShadowUmeng {
		@Implementation
		protected static void pay(double money, String item, int number, double price, int source) {
			// Doubles use Java's default formatting, so money 4 appears as 4.0 in expected
			// strings.
			reports.add("pay " + money + " " + item + " " + number + " " + price + " " + source);
		}

		@Implementation
		protected static void buy(String item, int number, double price) {
			reports.add("buy " + item + " " + number + " " + price);
		}

		@Implementation
		protected static void startLevel(String level) {
			reports.add("start " + level);
		}

		@Implementation
		protected static void failLevel(String level) {
			reports.add("fail " + level);
		}

		@Implementation
		protected static void finishLevel(String level) {
			reports.add("finish " + level);
		}
	}

	static void idle(long millis) {
		// Advances the paused main looper's clock by millis and runs every task due by then; later
		// posts stay queued.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static void sim(String simOperator) {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(simOperator);
	}

	static shjs launch(String simOperator) {
		sim(simOperator);
		// Static dialog fields outlive an activity, so they are nulled before the next one is
		// built.
		ReflectionHelpers.setStaticField(shjs.class, "dialog", null);
		ReflectionHelpers.setStaticField(BusinessOperation.class, "dialog", null);
		WGPlatform.WGSetObserver(null);
		WGPlatform.WGLogout();
		replies.clear();
		reports.clear();
		// setup runs create through resume and visible, so the SIM code and the resets above must
		// come first.
		controller = Robolectric.buildActivity(shjs.class).setup();
		return controller.get();
	}
}
