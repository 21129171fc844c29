/*
 * Checks startup and CrashHandler. Launch must leave shjs resumed with the Cocos2d-x GL surface as
 * content, the carrier billing SDK set up once, and the sign-in dialog offering QQ and WeChat.
 */
package com.yq.dstzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.Button;

import com.tencent.tmgp.dstzb.R;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class StartTest extends AppTest {

	@Test
	public void launchShowsEngineViewAndSignInDialog() {
		shjs activity = launch("46000");
		assertTrue(activity.isResumed());
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertEquals(1, ShadowLog.getLogsForTag("GameInterface").size());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("QQ登录", ((Button) dialog.findViewById(R.id.button_qq)).getText());
		assertEquals("微信登录", ((Button) dialog.findViewById(R.id.button_wx)).getText());
	}

	@Test
	public void crashHandlerLogsAndHandsOnOnce() {
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		List<Throwable> handed = new ArrayList<>();
		Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> handed.add(ex));
		try {
			CrashHandler.getInstance().init(RuntimeEnvironment.getApplication());
			// The second init finds CrashHandler already installed, so it keeps the recorder as
			// its next handler instead of itself.
			CrashHandler.getInstance().init(RuntimeEnvironment.getApplication());
			RuntimeException crash = new RuntimeException("crash");
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
			// One crash reaches the recorder exactly once and is logged with its throwable.
			assertEquals(List.of(crash), handed);
			assertEquals(crash, ShadowLog.getLogsForTag("CrashHandler").get(0).throwable);
		} finally {
			// Restores the JVM-wide default so later tests run without CrashHandler or the
			// recorder.
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
	}
}
