package com.tencent.tmgp.dstzb.wxapi;

import com.tencent.msdk.weixin.BaseWXEntryActivity;

/**
 * 微信登陆或分享的回调界面
 */
public class WXEntryActivity extends BaseWXEntryActivity {

}
