package com.fenmerix.yigouapp.view.touristbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.fragment.TouristCarMainTabDriverEntry;
import com.fenmerix.yigouapp.fragment.TouristCarHomeFragment;
import com.fenmerix.yigouapp.fragment.TouristCarUserOrderHisTab;
import com.fenmerix.yigouapp.fragment.UserCenterFragment;
import com.fenmerix.yigouapp.view.LoginActivity;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

@RunWith(RobolectricTestRunner.class)
public class TouristCarMainTabTest {

	final Context context = RuntimeEnvironment.getApplication();

	/** Logs in as the login screen does and opens the main tab as its handler does. */
	TouristCarMainTab mainTab(String phone, String password) {
		StandIn.store();
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Context.MODE_PRIVATE);
		assertEquals("1", YigouDataService.getInstance().submitWithContext(phone, password, context, ""));
		Intent intent = new Intent().setClassName(context, TouristCarMainTab.class.getName());
		return Robolectric.buildActivity(TouristCarMainTab.class, intent).setup().get();
	}

	static Fragment shown(TouristCarMainTab tab) {
		return tab.getSupportFragmentManager().findFragmentById(R.id.tourist_car_main_tab_fragment);
	}

	static int color(TouristCarMainTab tab, int id) {
		return ((TextView) tab.findViewById(id)).getCurrentTextColor();
	}

	static String message(AlertDialog dialog) {
		TextView message = (TextView) dialog.findViewById(android.R.id.message);
		return message == null ? "" : message.getText().toString();
	}

	/** The dialog shown with this message or title (the start-up loads may show others after it). */
	static AlertDialog shownDialog(String text) {
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof AlertDialog && dialog.isShowing() && (message((AlertDialog) dialog).contains(text)
					|| String.valueOf(shadowOf((AlertDialog) dialog).getTitle()).contains(text))) {
				return (AlertDialog) dialog;
			}
		}
		return null;
	}

	@Test
	public void customerSeesTheHomeTabSwitchesTabsAndIsToldOfTheNewVersion() throws Exception {
		TouristCarMainTab tab = mainTab("13800138001", "abc12345");
		assertTrue(shown(tab) instanceof TouristCarHomeFragment);
		assertEquals(0xff0457A1, color(tab, R.id.tourist_car_tab_main_user_entry));
		StandIn.waitFor(() -> shownDialog("发现新版本：1.1") != null);
		tab.findViewById(R.id.tourist_car_home_order_his).performClick();
		Intent orders = shadowOf(tab).getNextStartedActivity();
		assertEquals(TouristCarUserOrderHisTab.class.getName(), orders.getComponent().getClassName());
		assertEquals("user", orders.getStringExtra("flag"));

		tab.findViewById(R.id.tourist_car_tab_main_driver_entry).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shown(tab) instanceof TouristCarMainTabDriverEntry);
		assertEquals(0xff0457A1, color(tab, R.id.tourist_car_tab_main_driver_entry));
		assertEquals(0xff2B2B2B, color(tab, R.id.tourist_car_tab_main_user_entry));
		tab.findViewById(R.id.tourist_car_tab_main_driver_reject).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shown(tab) instanceof UserCenterFragment);
		assertEquals(0xff0457A1, color(tab, R.id.tourist_car_tab_main_driver_reject));
		assertEquals(0xff2B2B2B, color(tab, R.id.tourist_car_tab_main_driver_entry));
	}

	/** Each view shows its label (a layout, in the view inside it) and has a size of its own. */
	static void showLabels(View screen, int[] ids, String... labels) {
		for (int i = 0; i < ids.length; i++) {
			View view = screen.findViewById(ids[i]);
			View label = view instanceof ViewGroup ? ((ViewGroup) view).getChildAt(0) : view;
			assertEquals(labels[i], label == null ? "" : ((TextView) label).getText().toString());
			view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
			assertTrue(labels[i], view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0);
		}
	}

	@Test
	public void driverTabUserCentreAndOrderTabBarShowWhatTheirViewsDo() {
		TouristCarMainTab tab = mainTab("13800138002", "drv12345");
		tab.findViewById(R.id.tourist_car_tab_main_driver_entry).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		showLabels(tab.getWindow().getDecorView(), new int[] { R.id.homepage_relayout_getorder,
				R.id.homepage_relayout_carmaneger, R.id.homepage_relayout_blacksub, R.id.homepage_relayout_addcar,
				R.id.homepage_relayout_motorcade_order_his, R.id.homepage_relayout_car },
				"我的任务", "我的车辆", "车队", "添加车辆", "车队订单", "订单记录");

		shadowOf(tab).clearNextStartedActivities();
		tab.findViewById(R.id.homepage_relayout_car).performClick();
		TouristCarUserUserOrderHisTab orders = Robolectric.buildActivity(TouristCarUserUserOrderHisTab.class,
				shadowOf(tab).getNextStartedActivity()).setup().get();
		showLabels(orders.getWindow().getDecorView(), new int[] { R.id.tourist_car_driver_get_orders_back,
				R.id.tourist_car_driver_order_success, R.id.tourist_car_driver_grab_orders_rent,
				R.id.tourist_car_driver_quote_orders }, "返回", "报价", "抢单", "成交记录");

		tab.findViewById(R.id.tourist_car_tab_main_driver_reject).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		showLabels(tab.getWindow().getDecorView(), new int[] { R.id.alter_user_icon, R.id.app_leave_words_reply,
				R.id.tourist_car_user_info, R.id.tourist_car_user_center_purse, R.id.tourist_car_user_center_phone_bind,
				R.id.app_serversion_inspect, R.id.tourist_car_user_center_psw_alter,
				R.id.tourist_car_user_center_account_exit, R.id.tourist_car_user_center_offline,
				R.id.tourist_car_user_center_invite_listing }, "修改头像", "查看留言", "用户基本信息", "钱包", "手机绑定",
				"版本检测", "密码修改", "注销", "线下订单", "邀请的订单");
	}

	@Test
	public void loginOlderThanThirtyDaysIsSentBackToTheLoginScreen() {
		StandIn.store();
		context.getSharedPreferences("welcome_launch", Context.MODE_PRIVATE).edit()
				.putString("lastTime", "2015-01-01 08:00").commit();
		TouristCarMainTab tab = mainTab("13800138001", "abc12345");
		AlertDialog expired = shownDialog("用户长时间未登录，已失效啦！请重新登录");
		expired.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(tab.isFinishing());
		assertEquals(LoginActivity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void driverWithAWonOrderIsAskedToHandleItAndTakenToTheOrders() throws Exception {
		// a driver of the test's own, so that only this order waits for him
		StandIn.store().data.getJSONArray("users").put(new JSONObject().put("id", "1101").put("phone", "13700001101")
				.put("password", "drv11011").put("payPassword", "123456").put("isAc", "1").put("recName", "")
				.put("teamLeader", "").put("carCount", "1").put("companyName", "").put("realName", "郑司机")
				.put("actRole", "2").put("seats", new JSONArray().put(33)));
		JSONArray orders = StandIn.store().data.optJSONArray("orders");
		if (orders == null) {
			StandIn.store().data.put("orders", orders = new JSONArray());
		}
		JSONObject won = new JSONObject().put("id", "9001").put("orderNum", "201506019001").put("mbName", "13800138001")
				.put("driver", "13700001101").put("state", "1");
		orders.put(won);
		try {
			TouristCarMainTab tab = mainTab("13700001101", "drv11011");
			StandIn.waitFor(() -> shownDialog("您有未处理订单,点击查看") != null);
			ListView items = shownDialog("您有未处理订单,点击查看").getListView();
			assertEquals("平台订单1个待处理", items.getAdapter().getItem(0));
			items.performItemClick(null, 0, 0);
			Intent next = shadowOf(tab).getNextStartedActivity();
			assertEquals(TouristCarUserUserOrderHisTab.class.getName(), next.getComponent().getClassName());
			assertEquals("1", next.getStringExtra("isUntreated"));
		} finally {
			for (int i = orders.length() - 1; i >= 0; i--) {
				if (orders.get(i) == won) {
					orders.remove(i);
				}
			}
		}
	}
}
