// Stand-in for MSDK's platform ids (the QQ / WeChat sign-in service is not rebuilt).
package com.tencent.msdk;

import com.tencent.msdk.consts.EPlatform;

public class WeGame {
	public static final int QQPLATID = EPlatform.ePlatform_QQ.val();
	public static final int WXPLATID = EPlatform.ePlatform_Weixin.val();
}
