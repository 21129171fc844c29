// Stand-in for MSDK's ad notice.
package com.tencent.msdk.api;

public class ADRet {
	public String scene;

	@Override
	public String toString() {
		return "ADRet scene=" + scene;
	}
}
