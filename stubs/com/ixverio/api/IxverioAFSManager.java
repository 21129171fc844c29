// Stand-in for the ad SDK's full-screen ads (an ad service, not rebuilt): no ad network here, so a
// show answers onFailure().
package com.ixverio.api;

import android.content.Context;
import android.util.Log;

import com.ixverio.api.listener.IxverioAFDataListener;

public class IxverioAFSManager {
	private static final IxverioAFSManager INSTANCE = new IxverioAFSManager();
	private String appKey;

	public static IxverioAFSManager getInstance() {
		return INSTANCE;
	}

	public void init(Context context, String appKey) {
		this.appKey = appKey;
	}

	public void showFullScreenAd(Context context, IxverioAFDataListener listener) {
		Log.i("IxverioAFSManager", "showFullScreenAd " + appKey);
		listener.onFailure();
	}
}
