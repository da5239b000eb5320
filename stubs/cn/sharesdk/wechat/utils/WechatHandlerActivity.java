// Stand-in for ShareSDK's WeChat handler activity.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.*;
import com.tencent.mm.opensdk.modelmsg.*;
import com.tencent.mm.opensdk.openapi.*;

public class WechatHandlerActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), new IWXAPIEventHandler() {
			@Override
			public void onReq(BaseReq req) {
				WXMediaMessage msg = new WXMediaMessage();
				if (req instanceof GetMessageFromWX.Req) {
					onGetMessageFromWXReq(msg);
				} else if (req instanceof ShowMessageFromWX.Req show) {
					if (show.message.mediaObject instanceof com.tencent.mm.opensdk.modelmsg.WXAppExtendObject ext) {
						WXAppExtendObject obj = new WXAppExtendObject();
						obj.extInfo = ext.extInfo;
						msg.mediaObject = obj;
					}
					onShowMessageFromWXReq(msg);
				}
			}

			@Override
			public void onResp(BaseResp resp) {
			}
		});
	}

	public void onGetMessageFromWXReq(WXMediaMessage msg) {
	}

	public void onShowMessageFromWXReq(WXMediaMessage msg) {
	}
}
