// Stand-in for the WeChat SDK's callback interface.
package wxsdk;

import wxmodel.WxBaseReq;
import wxmodel.WxBaseResp;

public interface WxEventHandler {
	void onReq(WxBaseReq req);

	void onResp(WxBaseResp resp);
}
