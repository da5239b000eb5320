// Stand-in for ShareSDK's WeChat handler activity: reads WeChat's intent extras.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WXMediaMessage msg = new WXMediaMessage();
		if (getIntent().hasExtra("extInfo")) {
			WXAppExtendObject obj = new WXAppExtendObject();
			obj.extInfo = getIntent().getStringExtra("extInfo");
			msg.mediaObject = obj;
		}
		int type = getIntent().getIntExtra("type", 0);
		if (type == 3) {
			onGetMessageFromWXReq(msg);
		} else if (type == 4) {
			onShowMessageFromWXReq(msg);
		}
	}

	public void onGetMessageFromWXReq(WXMediaMessage msg) {
	}

	public void onShowMessageFromWXReq(WXMediaMessage msg) {
	}
}
