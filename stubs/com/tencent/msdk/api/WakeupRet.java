// Stand-in for MSDK's wake-up notice from QQ or WeChat: flag 0 when it is the signed-in account.
package com.tencent.msdk.api;

public class WakeupRet {
	public static final int NEED_LOGIN = 3001;
	public static final int NEED_SELECT_ACCOUNT = 3002;

	public int flag;
	public int platform;
	public String open_id;
}
