// Stand-in for Midas's goods request: prodcutId carries the goods' parameters and sig.
package com.tencent.midas.api.request;

public class APMidasGoodsRequest extends APMidasBaseRequest {
	public int tokenType;
	public String prodcutId;
}
