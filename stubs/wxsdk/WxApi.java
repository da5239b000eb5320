// Stand-in for the WeChat SDK's API: reads WeChat's intent extras.
package wxsdk;

import android.content.Intent;

import wxmodel.WxBaseReq;
import wxmodel.WxBaseResp;

public class WxApi {
	public boolean handleIntent(Intent intent, WxEventHandler handler) {
		if (!intent.hasExtra("type")) {
			return false;
		}
		int type = intent.getIntExtra("type", 0);
		if (intent.hasExtra("errCode")) {
			handler.onResp(new WxBaseResp(type, intent.getIntExtra("errCode", 0)));
		} else {
			handler.onReq(new WxBaseReq());
		}
		return true;
	}
}
