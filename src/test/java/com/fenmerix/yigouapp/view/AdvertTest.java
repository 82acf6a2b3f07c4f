package com.fenmerix.yigouapp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;

import standin.Store;

/** J48: 发布广告（支付密码确认）与广告列表 */
@RunWith(RobolectricTestRunner.class)
public class AdvertTest {

	Store store;

	@Before
	public void logIn() {
		store = StandIn.store();
		YigouDataService.getInstance().submitWithContext("13800138001", "abc12345", RuntimeEnvironment.getApplication(), "");
	}

	static void type(MerchantReleaseAd form, int id, String text) {
		((EditText) form.findViewById(id)).setText(text);
	}

	/** 在时间选择界面确认当前时间，把结果交回发布界面 */
	static void pickNow(MerchantReleaseAd form, int button) {
		form.findViewById(button).performClick();
		Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
		DatePickerActivity picker = Robolectric.buildActivity(DatePickerActivity.class, pick).setup().get();
		picker.findViewById(R.id.date_picker_confirm).performClick();
		shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
	}

	/** 填好一条仅文字的广告 */
	static MerchantReleaseAd textAd(String title, String dailyLimit) {
		MerchantReleaseAd form = Robolectric.buildActivity(MerchantReleaseAd.class).setup().get();
		type(form, R.id.merchant_release_goods_set_title, title);
		type(form, R.id.merchant_release_goods_set_brief, "全场八折");
		type(form, R.id.merchant_release_goods_des, "本周末全场八折，欢迎光临");
		((Spinner) form.findViewById(R.id.Spinner_release_goods_dis_type)).setSelection(2);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		pickNow(form, R.id.merchant_release_goods_st);
		pickNow(form, R.id.merchant_release_goods_ed);
		type(form, R.id.merchant_release_goods_set_dis_point, "10");
		type(form, R.id.merchant_release_goods_set_click_point, "50");
		type(form, R.id.merchant_release_goods_set_daily_limit_point, dailyLimit);
		type(form, R.id.merchant_release_goods_total_point, "5000");
		return form;
	}

	/** 确认发布，在支付密码框里输入密码并确定 */
	static void releaseWith(final MerchantReleaseAd form, String payPassword) throws Exception {
		form.findViewById(R.id.merchant_release_goods_confirm).performClick();
		AlertDialog pay = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) pay.findViewById(R.id.merchant_ad_pay_psw)).setText(payPassword);
		pay.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		StandIn.waitFor(() -> !form.progressDialog.isShowing());
	}

	static String alertMessage() {
		return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
	}

	@Test
	public void releasedAdvertIsStoredAndListed() throws Exception {
		MerchantReleaseAd form = textAd("周末八折", "3000");
		releaseWith(form, "123456");
		assertEquals("广告发布成功，等待审核", alertMessage());
		JSONArray adverts = store.data.getJSONArray("adverts");
		JSONObject ad = adverts.getJSONObject(adverts.length() - 1);
		assertEquals("周末八折", ad.getString("title"));
		assertEquals("3", ad.getString("displayMode"));
		assertEquals("13800138001", ad.getString("userName"));
		assertEquals("0", ad.getString("state"));

		final NetADActivity list = Robolectric.buildActivity(NetADActivity.class).setup().get();
		StandIn.waitFor(() -> list.listView1 != null);
		TextView title = (TextView) list.adapter1.getView(0, null, list.listView1).findViewById(R.id.net_ad_item_title);
		assertEquals("周末八折", title.getText().toString());
		// 网站发布的广告也在第二个标签页，不在微信发布的第三页
		assertEquals("周末八折", ((java.util.Map) list.adapter2.getItem(0)).get("title"));
		assertEquals(ad.getString("startTime"), ((java.util.Map) list.adapter2.getItem(0)).get("time"));
		assertEquals(0, list.adapter3.getCount());
	}

	@Test
	public void wrongPayPasswordReleasesNothing() throws Exception {
		int before = store.data.optJSONArray("adverts") == null ? 0 : store.data.getJSONArray("adverts").length();
		releaseWith(textAd("新品上市", "3000"), "654321");
		assertEquals("支付密码错误", alertMessage());
		assertEquals(before, store.data.optJSONArray("adverts") == null ? 0 : store.data.getJSONArray("adverts").length());
	}

	@Test
	public void dailyLimitUnder3000IsRefusedBeforeThePayPassword() {
		MerchantReleaseAd form = textAd("新品上市", "2999");
		form.findViewById(R.id.merchant_release_goods_confirm).performClick();
		assertEquals("广告每日限额通币数量至少为3000个", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
	}
}
