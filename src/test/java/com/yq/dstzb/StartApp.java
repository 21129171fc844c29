/*
 * Launches the activity the manifest names as launcher. It prints the application class, the
 * content view's first child and the latest dialog's texts. It asserts nothing, so it passes
 * whenever startup throws nothing.
 */
package com.yq.dstzb;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app under Robolectric as the manifest says and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Uses the package's launcher intent, so the class under test follows the manifest without
		// naming shjs.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println("application: " + app.getClass().getName());
		System.out.println("activity: " + activity.getClass().getName() + " content: "
				+ activity.findViewById(android.R.id.content).getClass().getSimpleName() + " > "
				+ ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getClass().getName());
		Dialog dialog = ShadowDialog.getLatestDialog();
		System.out.println("dialog showing: " + dialog.isShowing());
		print(dialog.getWindow().getDecorView());
	}

	private static void print(View view) {
		// Depth-first walk: TextViews, buttons included, print their class and text, and
		// ViewGroups recurse into their children in index order.
		if (view instanceof TextView)
			System.out.println("  " + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
