// Stand-in for Midas's pay callback.
package com.tencent.midas.api;

public interface IAPMidasPayCallBack {
	void MidasPayCallBack(APMidasResponse responseInfo);

	void MidasPayNeedLogin();
}
