package com.yq.dstzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.Button;

import com.tencent.tmgp.dstzb.R;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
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
}
