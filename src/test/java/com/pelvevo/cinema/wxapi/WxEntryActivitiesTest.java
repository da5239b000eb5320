package com.pelvevo.cinema.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowToast.*;

import android.content.Intent;

import com.pelvevo.cinema.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import payment.PaySuccessNotifier;

@RunWith(RobolectricTestRunner.class)
public class WxEntryActivitiesTest {
	private int paid;

	private static Intent wx(int type) {
		return new Intent().putExtra("type", type);
	}

	private WXPayEntryActivity pay(int type, int errCode) {
		PaySuccessNotifier.setListener(() -> paid++);
		return Robolectric.buildActivity(WXPayEntryActivity.class, wx(type).putExtra("errCode", errCode)).setup().get();
	}

	@Test
	public void paymentSuccessNotifiesAndFinishes() {
		assertTrue(pay(5, 0).isFinishing());
		assertEquals(1, paid);
	}

	@Test
	public void failureAndCancelFinishWithToast() {
		assertTrue(pay(5, -1).isFinishing());
		assertEquals("支付失败", getTextOfLatestToast());
		assertTrue(pay(5, -2).isFinishing());
		assertEquals("用户取消支付", getTextOfLatestToast());
		assertEquals(0, paid);
	}

	@Test
	public void otherResultsStayOpenUntilASuccessIsRedelivered() {
		pay(1, 0);
		WXPayEntryActivity a = pay(5, 1);
		assertFalse(a.isFinishing());
		assertEquals(0, shownToastCount() + paid);
		a.onNewIntent(wx(5).putExtra("errCode", 0));
		assertTrue(a.isFinishing());
		assertEquals(1, paid);
	}

	@Test
	public void shownMessageToastsItsExtInfo() {
		Robolectric.buildActivity(WXEntryActivity.class, wx(4).putExtra("extInfo", "Hall 2, row 5")).setup();
		Robolectric.buildActivity(WXEntryActivity.class, wx(4)).setup();
		assertEquals(1, shownToastCount());
		assertEquals("Hall 2, row 5", getTextOfLatestToast());
	}

	@Test
	public void jpushPermissionIsDeclared() throws Exception {
		assertEquals("com.pelvevo.cinema", RuntimeEnvironment.getApplication().getPackageManager()
				.getPermissionInfo(Constants.Permissions.jpushMessagePermission, 0).packageName);
	}
}
