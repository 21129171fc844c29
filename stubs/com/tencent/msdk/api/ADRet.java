// Stand-in for MSDK's ad notice.
package com.tencent.msdk.api;

public class ADRet {
	public String scene;
	public String viewTag;

	@Override
	public String toString() {
		return "scene=" + scene + "&viewTag=" + viewTag;
	}
}
