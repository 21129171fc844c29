package com.ixverio.api.listener;

/**
 * 简单介绍: 自定义广告视图的Request Listener，附带安装回调
 */
public interface IxverioACustomRequestDataListener extends IxverioACustomRequestListener {
	/**
	 * 当应用安装成功时调用
	 */
	public void onInstallSuccess();

}
