package com.ixverio.api.listener;

/**
 * 简单介绍: 开屏广告监听
 */
public interface IxverioASplashAdListener {
	/**
	 * 开屏广告呈现时呼叫的方法
	 */
	public void onSplashPresent();

	/**
	 * 当开屏广告加载失败时调用的方法
	 */
	public void onSplashLoadFailed();

	/**
	 * 当开屏广告关闭时调用此方法
	 */
	public void onSplashDismiss();
}
