// Stand-in for the WeChat SDK's request from WeChat.
package wxmodel;

public class WxBaseReq {
}
