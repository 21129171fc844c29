package com.ixverio.api.listener;

/**
 * 简单介绍: Banner广告监听
 */
public interface IxverioABListener extends IxverioACL {

}
