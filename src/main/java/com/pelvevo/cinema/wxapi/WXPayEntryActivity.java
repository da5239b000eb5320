/*
 * Receives the result of a WeChat payment. onCreate reads the WeChat app id from the manifest
 * metadata, builds the API object and passes it the launching intent; onNewIntent passes later
 * intents the same way. Payment responses decide the outcome: success notifies PaySuccessNotifier
 * and closes the screen, while a general failure or a user cancel closes it and shows a toast.
 */
package com.pelvevo.cinema.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.pelvevo.cinema.R;

import com.tencent.mm.opensdk.constants.ConstantsAPI;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import payment.PaySuccessNotifier;

import util.ToastUtil;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI wxApi;// 接口api
	private String appId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_result);
		try {
			PackageManager pm = getPackageManager();
			ApplicationInfo appInfo = pm.getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA);
			Bundle metaData = appInfo.metaData;
			// If the package lookup throws, appId stays null and is still passed to createWXAPI
			// below.
			appId = metaData.getString("wx_appid");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		wxApi = WXAPIFactory.createWXAPI(this, appId);
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		setIntent(intent);
		// Passing the new intent to handleIntent lets a result that arrives while this activity
		// already exists still reach onResp.
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// 5 is the response type of a payment
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			Log.e("baseResp", resp.errCode + "");
			if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
				PaySuccessNotifier.notifySuccess();
				finish();
			} else if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {
				finish();
				ToastUtil.show(this, "支付失败");
			} else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
				finish();
				ToastUtil.show(this, "用户取消支付");

			}
		}
	}
}
