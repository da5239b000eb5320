// Stand-in for ShareSDK's WeChat app-extension object.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {
	public String extInfo;
}
