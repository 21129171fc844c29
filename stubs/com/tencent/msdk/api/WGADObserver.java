// Stand-in for MSDK's ad observer.
package com.tencent.msdk.api;

public interface WGADObserver {
	void OnADNotify(ADRet ret);

	void OnADBackPressedNotify(ADRet ret);
}
