package com.fenmerix.wischong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

/** J27: changing a car's working area with a code sent to the phone; the grab list then uses the new area. */
@RunWith(RobolectricTestRunner.class)
public class TouristCarDriverAlterOrderAreaTest {

	/** A driver of his own, logged in through the app's own call. */
	static void driver(String phone) throws Exception {
		StandIn.store().data.getJSONArray("users").put(new JSONObject().put("id", phone).put("phone", phone)
				.put("password", "drv12345").put("payPassword", "123456").put("isAc", "1").put("recName", "")
				.put("teamLeader", "").put("carCount", "1").put("companyName", "").put("realName", "郑师傅")
				.put("actRole", "2").put("seats", new JSONArray().put(45)));
		Context context = RuntimeEnvironment.getApplication();
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Context.MODE_PRIVATE);
		assertEquals("1", YigouDataService.getInstance().submitWithContext(phone, "drv12345", context, ""));
	}

	/** The array data.<name> of the store, made if absent. */
	static JSONArray records(String name) throws Exception {
		JSONObject data = StandIn.store().data;
		if (data.optJSONArray(name) == null) {
			data.put(name, new JSONArray());
		}
		return data.getJSONArray(name);
	}

	/** An order of the seeded customer, starting in a month. */
	static JSONObject order(String type, String state) throws Exception {
		JSONArray orders = records("orders");
		String id = String.valueOf(4000 + orders.length());
		long month = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
		JSONObject order = new JSONObject().put("id", id).put("orderNum", "20300606" + id).put("mbName", "13800138001")
				.put("realName", "张伟").put("customerPhone", "13800138001").put("phone", "13800138001")
				.put("departPlace", "萧山机场").put("destination", "西湖")
				.put("useCarStart", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(month)))
				.put("carSeats", "45").put("orderPrice", "3000").put("releaseArea", "杭州市")
				.put("askTime", "2030-01-01 10:00:00").put("orderType", type).put("state", state);
		orders.put(order);
		return order;
	}

	/** The screen as the app starts it, by its Intent. */
	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		intent.setClassName("com.fenmerix.wischong", screen.getName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Waits until the screen has shown an alert with the message. */
	static void alertSaying(String message) throws Exception {
		StandIn.waitFor(() -> {
			for (Dialog dialog : ShadowDialog.getShownDialogs()) {
				if (dialog instanceof AlertDialog
						&& message.equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
					return true;
				}
			}
			return false;
		});
	}

	/** The flow layout's view of the area. */
	static View areaView(TouristCarDriverAlterOrderArea screen, String area) {
		ViewGroup flow = (ViewGroup) screen.findViewById(R.id.flowlayout);
		for (int i = 0; i < flow.getChildCount(); i++) {
			if (((TextView) flow.getChildAt(i)).getText().toString().equals(area)) {
				return flow.getChildAt(i);
			}
		}
		return null;
	}

	@Test
	public void theNewAreaIsStoredWithTheRightCodeAndTheGrabListUsesIt() throws Exception {
		driver("13900000801");
		JSONObject car = new JSONObject().put("plateNum", "浙A80801").put("mbName", "13900000801")
				.put("carSeats", "45").put("orderArea", "宁波市");
		records("cars").put(car);
		TouristCarDriverAlterOrderArea screen = start(TouristCarDriverAlterOrderArea.class,
				new Intent().putExtra("city", "宁波市").putExtra("plateNum", "浙A80801"));
		Spinner cities = (Spinner) screen.findViewById(R.id.tourist_car_rent_add_car_orderplace);
		StandIn.waitFor(() -> cities.getAdapter() != null && cities.getAdapter().getCount() == 4);
		StandIn.waitFor(() -> areaView(screen, "北京市") != null);
		areaView(screen, "北京市").performClick();
		areaView(screen, "宁波市").performClick();
		cities.setSelection(3);
		StandIn.waitFor(() -> areaView(screen, "成都市") != null);

		((EditText) screen.findViewById(R.id.tourist_car_alter_orderarea_phone_edt)).setText("13900000801");
		screen.findViewById(R.id.tourist_car_alter_orderarea_get_sms).performClick();
		StandIn.waitFor(() -> "发送成功！请等待！".equals(ShadowToast.getTextOfLatestToast()));
		String code = StandIn.store().phoneCodes.get("13900000801");
		EditText codeInput = (EditText) screen.findViewById(R.id.tourist_car_alter_orderarea_sms);
		codeInput.setText("000000".equals(code) ? "111111" : "000000");
		screen.findViewById(R.id.tourist_car_driver_alter_orderarea_sub).performClick();
		alertSaying("验证码错误");
		assertEquals("宁波市", car.getString("orderArea"));
		codeInput.setText(code);
		screen.findViewById(R.id.tourist_car_driver_alter_orderarea_sub).performClick();
		StandIn.waitFor(() -> screen.isFinishing());
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
		assertEquals("成都市", car.getString("orderArea"));

		order("car", "0").put("releaseArea", "成都市").put("departPlace", "成都东站");
		java.util.List recommended = YigouDataService.getInstance().queryByFour("", "浙A80801", "45", "");
		assertEquals(1, recommended.size());
		assertEquals("成都东站", ((com.fenmerix.yigouapp.model.UserProfile) recommended.get(0)).getSource());
	}
}
