package com.ixverio.api.listener;

/**
 * 简单介绍: 全屏广告Listener，附带点击与安装回调
 */
public interface IxverioAFDataListener extends IxverioAFListener {
	/**
	 * 当应用安装成功时呼叫
	 */
	public void onInstallSuccess();

	/**
	 * 当广告被点击时调用
	 */
	public void onClicked();
}
