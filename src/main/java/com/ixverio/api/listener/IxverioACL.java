package com.ixverio.api.listener;

/**
 * 简单介绍: 广告加载监听
 */
public interface IxverioACL {
	/**
	 * 广告加载成功时调用
	 */
	public void onSuccess();

	/**
	 * 广告加载失败时调用
	 */
	public void onFailure();
}
