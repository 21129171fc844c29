/*
 * Ad observer for WGPlatform: each ad notify is logged and forwarded as text through
 * MsdkCallback.sendResult, and a back press on an ad closes the ad for its scene.
 */
package com.yq.dstzb;

import com.tencent.msdk.api.ADRet;
import com.tencent.msdk.api.WGADObserver;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.tools.Logger;

class MsdkADCallback implements WGADObserver{

	@Override
	public void OnADNotify(ADRet ret) {
		Logger.d("MsdkADCallback OnADNotify:" + ret.toString());
		MsdkCallback.sendResult(ret.toString());
	}

	@Override
	public void OnADBackPressedNotify(ADRet ret) {
		Logger.d("MsdkADCallback OnADBackPressedNotify:" + ret.toString());
		WGPlatform.WGCloseAD(ret.scene);
	}
	
}
