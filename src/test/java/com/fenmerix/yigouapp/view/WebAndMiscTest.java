package com.fenmerix.yigouapp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;

import standin.Store;

/** J50: 网页（栏目、广告、激活页）、操作员验证、分享测试页 */
@RunWith(RobolectricTestRunner.class)
public class WebAndMiscTest {

	static Intent intent(Class<?> screen) {
		return new Intent(RuntimeEnvironment.getApplication(), screen);
	}

	@Test
	public void modulePageLoadsItsAddressAndSharesWhenAsked() {
		OnekeyShare.clearLastShown();
		WebViewCommon page = Robolectric.buildActivity(WebViewCommon.class,
				intent(WebViewCommon.class).putExtra("web_url", "http://apps.example/food").putExtra("flag_share", "1"))
				.setup().get();
		assertEquals("http://apps.example/food", shadowOf(page.webView).getLastLoadedUrl());
		page.findViewById(R.id.webView_common_share).performClick();
		assertEquals("客车帮推广", OnekeyShare.getLastShown().get("title"));
		assertEquals("http://images.example/Public/Index/Images/icon_cz.png", OnekeyShare.getLastShown().get("imageUrl"));
	}

	@Test
	public void pageNotForSharingHidesTheShareButton() {
		WebViewCommon page = Robolectric.buildActivity(WebViewCommon.class,
				intent(WebViewCommon.class).putExtra("web_url", "http://apps.example/food")).setup().get();
		assertEquals(View.INVISIBLE, page.findViewById(R.id.webView_common_share).getVisibility());
	}

	@Test
	public void activationPageIsTheMerchantsOwn() {
		PayActivity page = Robolectric.buildActivity(PayActivity.class,
				intent(PayActivity.class).putExtra("username", "13800138001")).setup().get();
		assertEquals("http://pay-site.example:8081/ebam/outside/activationPage?username=13800138001",
				shadowOf(page.webView).getLastLoadedUrl());
	}

	/** 登录一位商家码为ygt001的商家，其店里有操作员001（密码8888） */
	static void logInMerchant() throws Exception {
		Store store = StandIn.store();
		if (store.user("13800138008") == null) {
			store.data.getJSONArray("users").put(new JSONObject().put("id", "8").put("phone", "13800138008")
					.put("password", "shop8888").put("payPassword", "123456").put("isAc", "1").put("recName", "")
					.put("teamLeader", "").put("carCount", "0").put("companyName", "崇州茶馆").put("realName", "钱多")
					.put("actRole", "0").put("seats", "0").put("shopId", "S008").put("shopCode", "ygt008")
					.put("rebatePoint", "100").put("rebateRatio", "0.05"));
			store.data.put("operators", new JSONArray().put(new JSONObject().put("merchantNumber", "ygt008")
					.put("operatorNumber", "001").put("operatorPass", "8888").put("operatorName", "小王")));
		}
		YigouDataService.getInstance().submitWithContext("13800138008", "shop8888", RuntimeEnvironment.getApplication(), "");
	}

	static OperatorVerifyPop verify(String number, String password) throws Exception {
		logInMerchant();
		final OperatorVerifyPop pop = Robolectric.buildActivity(OperatorVerifyPop.class).setup().get();
		((EditText) pop.findViewById(R.id.operator_verify_num)).setText(number);
		((EditText) pop.findViewById(R.id.operator_verify_psw)).setText(password);
		ShadowToast.reset();
		pop.findViewById(R.id.operator_verify_sub).performClick();
		StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		return pop;
	}

	@Test
	public void operatorOfTheShopIsVerifiedAndNamed() throws Exception {
		OperatorVerifyPop pop = verify("001", "8888");
		assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
		assertTrue(pop.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(pop).getResultCode());
		assertEquals("小王", shadowOf(pop).getResultIntent().getStringExtra("operator_name"));
	}

	@Test
	public void wrongOperatorPasswordIsRefused() throws Exception {
		OperatorVerifyPop pop = verify("001", "0000");
		assertEquals("操作员编号或密码错误", ShadowToast.getTextOfLatestToast());
		assertTrue(!pop.isFinishing());
	}

	@Test
	public void testPageSharesTheSdksSample() {
		OnekeyShare.clearLastShown();
		TestActivity page = Robolectric.buildActivity(TestActivity.class).setup().get();
		page.findViewById(R.id.test_share).performClick();
		assertEquals("分享", OnekeyShare.getLastShown().get("title"));
		assertEquals("http://sharesdk.cn", OnekeyShare.getLastShown().get("url"));
	}
}
