/*
 * Carries a view and its ad record so a custom click handler can later run the view's default
 * action through executeNext.
 */
package com.ixverio.core;

/**
 * 简单介绍: 交给自定义点击处理的持有者,
 * 开发者处理完点击后可调用executeNext执行自定义广告视图的默认处理
 */
public class IxverioHolder {
    private final IxverioACustomRelativelayout customRelativelayout;
    private IxverioADiyAdInfo diyAdInfo;

    /**
     * Package-private, so code outside this package only gets holders from onClick.
     */
    IxverioHolder(IxverioACustomRelativelayout customRelativelayout, IxverioADiyAdInfo diyAdInfo) {
        this.customRelativelayout = customRelativelayout;
        this.diyAdInfo = diyAdInfo;
    }

    /**
     * 启动设定好的预设执行动作
     */
    public void executeNext() {
        this.customRelativelayout.doNext(this.diyAdInfo);
    }
}
