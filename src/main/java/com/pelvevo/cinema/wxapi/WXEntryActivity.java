/*
 * Receives callbacks from the WeChat app. onCreate builds a WeChat API object and hands it the
 * launching intent, with this activity as the event handler. Messages that WeChat asks the app to
 * show are logged; if one carries app-extension data, its extInfo text appears as a short toast.
 * Other requests and responses are accepted without any action.
 */
package com.pelvevo.cinema.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import util.LogUtil;

public class WXEntryActivity extends WechatHandlerActivity implements
		IWXAPIEventHandler {
	private IWXAPI wxApi;
	private static final String appId = "YOUR_WECHAT_APP_ID";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wxApi = WXAPIFactory.createWXAPI(this, appId, false);
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
	}

	@Override
	public void onGetMessageFromWXReq(WXMediaMessage msg) {
		LogUtil.log("WXEntryActivity", "onGetMessageFromWXReq");
	}

	@Override
	public void onShowMessageFromWXReq(WXMediaMessage msg) {
		LogUtil.log("WXEntryActivity", "onShowMessageFromWXReq");
		// The null and type checks come before the cast, so a message with no media or another
		// media kind is logged but otherwise ignored.
		if (msg != null && msg.mediaObject != null
				&& (msg.mediaObject instanceof WXAppExtendObject)) {
			WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
			Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
		}
	}

}
