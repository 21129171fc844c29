package com.ixverio.api.listener;

/**
 * 简单介绍: 广告Listener，附带点击与安装回调
 */
public interface IxverioAIDataListener extends IxverioAIListener {
	/**
	 * 当应用安装成功时调用
	 */
	public void onInstallSuccess();

	/**
	 * 当广告被点击时调用
	 */
	public void onClicked();
}
