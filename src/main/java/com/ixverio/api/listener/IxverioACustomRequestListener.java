package com.ixverio.api.listener;

import com.ixverio.core.IxverioADiyAdInfo;

import java.util.List;

/**
 * 简单介绍: 自定义广告视图的Request Listener
 */

public interface IxverioACustomRequestListener {
	/**
	 * 
	 * @param infos 广告资料列表
	 * @param isHasMore 是否有更多的广告
	 */
	public void onResponse(List<IxverioADiyAdInfo> infos, boolean isHasMore);
}
