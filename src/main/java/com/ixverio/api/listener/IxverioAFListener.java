package com.ixverio.api.listener;

/**
 * 简单介绍: 全屏广告Listener
 */
public interface IxverioAFListener extends IxverioACL {
	/**
	 * 当全屏广告被关闭时呼叫此方法
	 */
	public void onClosed();
}
