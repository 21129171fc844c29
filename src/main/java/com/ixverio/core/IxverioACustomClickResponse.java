package com.ixverio.core;

/**
 * 简单介绍: 自定义广告视图的点击事件处理
 */
public interface IxverioACustomClickResponse {

	/**
	 * 当前广告被点击时回响
	 * 
	 * @param diyAdInfo   广告资料
	 * @param diyHolder   调用其executeNext方法以执行KuleyouACustomRelativelayout的doNext默认处理
	 */
	public void clickResponse(IxverioADiyAdInfo diyAdInfo, IxverioHolder diyHolder);
}
