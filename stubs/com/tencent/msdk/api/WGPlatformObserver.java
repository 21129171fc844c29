// Stand-in for MSDK's sign-in observer.
package com.tencent.msdk.api;

public interface WGPlatformObserver {
	void OnLoginNotify(LoginRet ret);

	void OnWakeupNotify(WakeupRet ret);
}
