package com.ixverio.api.listener;

/**
 * 简单介绍: Banner广告监听，附带点击与安装回调
 */
public interface IxverioABDataListener extends IxverioABListener {
	/**
	 * 应用安装成功时调用
	 */
	public void onInstallSuccess();

	/**
	 * 当广告被点击时调用
	 */
	public void onClicked();
}
