/*
 * Application startup: loads the native library megjb, installs CrashHandler, then initializes the
 * Utils pay SDK with a listener that ignores results, before any activity runs.
 */
package com.yq.dstzb;

import android.app.Application;

import com.unicom.dcLoader.Utils;

public class CmgameApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		System.loadLibrary("megjb");
		CrashHandler.getInstance().init(getApplicationContext());
	     Utils.getInstances().initSDK(this, new Utils.UnipayPayResultListener(){
				@Override
				public void PayResult(String arg0, int arg1, int arg2,
						String arg3) {
				}			     
			 });
	}

}
