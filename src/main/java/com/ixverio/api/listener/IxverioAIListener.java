package com.ixverio.api.listener;

/**
 * 简单介绍: 广告Listener
 */
public interface IxverioAIListener extends IxverioACL {
	/**
	 * 当广告被关闭时调用
	 */
	public void onClosed();
}
