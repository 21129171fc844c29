// Stand-in for Midas's answer: resultCode 0 paid, 2 cancelled, other failed.
package com.tencent.midas.api;

public class APMidasResponse {
	public int resultCode;
	public String resultMsg = "";
	public int realSaveNum;
	public int payChannel;
	public int payState;
	public int provideState;
}
