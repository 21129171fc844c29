// Stand-in for the ad SDK's interstitial ads (an ad service, not rebuilt): no ad network here, so a
// show answers onFailure().
package com.ixverio.api;

import android.content.Context;
import android.util.Log;

import com.ixverio.api.listener.IxverioAIDataListener;

public class IxverioAIManager {
	private static final IxverioAIManager INSTANCE = new IxverioAIManager();
	private String appKey;

	public static IxverioAIManager getInstance() {
		return INSTANCE;
	}

	public void init(Context context, String appKey) {
		this.appKey = appKey;
	}

	public void preLoadAdList(Context context) {
	}

	public void show(Context context) {
		Log.i("IxverioAIManager", "show " + appKey);
	}

	public void show(Context context, IxverioAIDataListener listener) {
		show(context);
		listener.onFailure();
	}
}
