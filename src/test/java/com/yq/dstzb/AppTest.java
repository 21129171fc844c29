package com.yq.dstzb;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.tencent.msdk.api.WGPlatform;

import java.util.ArrayList;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/** Launches shjs as the app does, after resetting the statics that live on between tests. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.ShadowEngine.class)
public abstract class AppTest {
	static final List<String> replies = new ArrayList<>();

	/** The engine's native side: records each reply sent to it. */
	@Implements(BusinessOperation.class)
	public static class ShadowEngine {
		@Implementation
		protected static void CommandBusinessFromAndroid(String str) {
			replies.add(str);
		}
	}

	static shjs launch(String simOperator) {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(simOperator);
		ReflectionHelpers.setStaticField(shjs.class, "dialog", null);
		ReflectionHelpers.setStaticField(BusinessOperation.class, "dialog", null);
		WGPlatform.WGSetObserver(null);
		WGPlatform.WGLogout();
		replies.clear();
		return Robolectric.buildActivity(shjs.class).setup().get();
	}
}
