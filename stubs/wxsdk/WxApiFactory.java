// Stand-in for the WeChat SDK's API factory.
package wxsdk;

import android.content.Context;

public class WxApiFactory {
	public static WxApi createWxApi(Context context, String appId) {
		return new WxApi();
	}

	public static WxApi createWxApi(Context context, String appId, boolean checkSignature) {
		return new WxApi();
	}
}
