// Stand-in for the WeChat SDK's response from WeChat.
package wxmodel;

public class WxBaseResp {
	public int errCode;
	private final int type;

	public WxBaseResp(int type, int errCode) {
		this.type = type;
		this.errCode = errCode;
	}

	public int getType() {
		return type;
	}
}
