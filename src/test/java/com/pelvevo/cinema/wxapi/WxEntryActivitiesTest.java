/*
 * Robolectric tests that feed WeChat SDK messages to WXPayEntryActivity and WXEntryActivity as
 * intents. wx sends a message bundle through MMessageActV2 and returns the next activity intent
 * the application started. paid wraps a PayResp with a chosen error code, and pay installs a
 * PaySuccessNotifier listener before building the pay activity. The tests check whether the
 * activity finishes, which toasts appear and how often the listener ran, and also check a declared
 * permission.
 */
package com.pelvevo.cinema.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowToast.*;

import android.content.Intent;
import android.os.Bundle;

import com.pelvevo.cinema.Constants;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.*;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import payment.PaySuccessNotifier;

@RunWith(RobolectricTestRunner.class)
public class WxEntryActivitiesTest {
	private int paid;

	private static Intent wx(Consumer<Bundle> message) {
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = "com.pelvevo.cinema";
		// The new bundle is assigned before the consumer fills it, so the message fields are
		// written into args.bundle.
		message.accept(args.bundle = new Bundle());
		args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
		MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
		return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private static Intent paid(int errCode) {
		PayResp resp = new PayResp();
		resp.errCode = errCode;
		return wx(resp::toBundle);
	}

	private WXPayEntryActivity pay(Intent intent) {
		// The listener is static and outlives a test, so each call installs it again and the
		// increments land in this test instance's paid field.
		PaySuccessNotifier.setListener(() -> paid++);
		return Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
	}

	@Test
	public void paymentSuccessNotifiesAndFinishes() {
		assertTrue(pay(paid(0)).isFinishing());
		assertEquals(1, paid);
	}

	@Test
	public void failureAndCancelFinishWithToast() {
		assertTrue(pay(paid(-1)).isFinishing());
		assertEquals("支付失败", getTextOfLatestToast());
		assertTrue(pay(paid(-2)).isFinishing());
		assertEquals("用户取消支付", getTextOfLatestToast());
		assertEquals(0, paid);
	}

	@Test
	public void otherResultsStayOpenUntilASuccessIsRedelivered() {
		// An auth response sent to the pay activity counts toward the zero total checked below, so
		// it must produce neither a toast nor a notification.
		pay(wx(new SendAuth.Resp()::toBundle));
		WXPayEntryActivity a = pay(paid(1));
		assertFalse(a.isFinishing());
		assertEquals(0, shownToastCount() + paid);
		// Delivering a success to the open activity must notify once and then finish it.
		a.onNewIntent(paid(0));
		assertTrue(a.isFinishing());
		assertEquals(1, paid);
	}

	@Test
	public void shownMessageToastsItsExtInfo() {
		ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
		req.message = new WXMediaMessage();
		// A message with no media object must show no toast; only the later extInfo message counts
		// toward the single toast.
		Robolectric.buildActivity(WXEntryActivity.class, wx(req::toBundle)).setup();
		req.message = new WXMediaMessage(new WXAppExtendObject("Hall 2, row 5", ""));
		Robolectric.buildActivity(WXEntryActivity.class, wx(req::toBundle)).setup();
		assertEquals(1, shownToastCount());
		assertEquals("Hall 2, row 5", getTextOfLatestToast());
	}

	@Test
	public void jpushPermissionIsDeclared() throws Exception {
		assertEquals("com.pelvevo.cinema", RuntimeEnvironment.getApplication().getPackageManager()
				.getPermissionInfo(Constants.Permissions.jpushMessagePermission, 0).packageName);
	}
}
