package com.fenmerix.yigouapp.scratch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

@RunWith(RobolectricTestRunner.class)
public class Q5Scratch {

	static void login(String phone, String pwd) {
		Context context = RuntimeEnvironment.getApplication();
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Context.MODE_PRIVATE);
		System.out.println("login: " + YigouDataService.getInstance().submitWithContext(phone, pwd, context, ""));
	}

	static Activity open(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static void settle() throws Exception {
		for (int i = 0; i < 30; i++) {
			ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
			Thread.sleep(30);
		}
	}

	static void touch(View button) {
		long now = SystemClock.uptimeMillis();
		button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
		button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
	}

	static void print(String title, Activity a) {
		System.out.println("== " + title + ": " + a.getClass().getName() + " toast=" + ShadowToast.getTextOfLatestToast());
		print(a.getWindow().getDecorView(), "");
		android.app.AlertDialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
		if (d != null && d.isShowing()) {
			System.out.println(" -- alert: " + shadowOf(d).getTitle() + " / " + shadowOf(d).getMessage());
		}
	}

	static void print(View view, String ind) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		String id = "";
		try { id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : ""; } catch (Exception e) {}
		if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			System.out.println(ind + id + " [" + (text == null ? "" : text.toString().trim()) + "]");
		} else if (!id.isEmpty()) {
			System.out.println(ind + id + " <" + view.getClass().getSimpleName() + ">");
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), ind + " ");
			}
		}
	}

	static org.json.JSONObject addOrder(String price, String area) throws Exception {
		org.json.JSONArray orders = StandIn.store().data.optJSONArray("orders");
		if (orders == null) { StandIn.store().data.put("orders", orders = new org.json.JSONArray()); }
		int id = orders.length() + 1;
		org.json.JSONObject o = new org.json.JSONObject().put("id", "" + id).put("orderNum", "20300101" + id)
			.put("mbName", "13800138001").put("realName", "张伟").put("customerPhone", "13800138001")
			.put("departPlace", "杭州东站").put("destination", "千岛湖").put("useCarStart", "2031-05-01 08:00")
			.put("useCarEnd", "2031-05-02 18:00").put("vieWay", "杭州-千岛湖").put("carSeats", "45").put("orderPrice", price)
			.put("releaseArea", area).put("askTime", "2030-12-01 10:00:00").put("orderType", "car").put("state", "0")
			.put("offerTerm", "24").put("carNature", "0").put("ferriage", "0").put("shoppingComm", "0").put("chooseRoute", "0")
			.put("chooseFleet", "0").put("carLife", "-1").put("carBrand", "-1").put("needCarNum", "1").put("seatNum", "1")
			.put("remark", "").put("remarkPos", "").put("driverName", "").put("driverPhone", "").put("plateNum", "");
		orders.put(o);
		return o;
	}

	static void addCar() throws Exception {
		org.json.JSONArray cars = StandIn.store().data.optJSONArray("cars");
		if (cars == null) { StandIn.store().data.put("cars", cars = new org.json.JSONArray()); }
		cars.put(new org.json.JSONObject().put("plateNum", "浙A12345").put("mbName", "13800138002").put("carSeats", "45").put("orderArea", "杭州市,宁波市").put("carState", "1"));
	}

	static android.app.AlertDialog alert() {
		return org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
	}

	static View rowOf(Activity a, int listId, int pos) {
		android.widget.ListView lv = (android.widget.ListView) a.findViewById(listId);
		System.out.println("list count " + lv.getAdapter().getCount());
		return lv.getAdapter().getView(pos, null, lv);
	}

	@Test
	public void explore() throws Exception {
		StandIn.store();
		addCar();
		login("13800138002", "drv12345");
		Intent intent = new Intent().putExtra("city", "杭州市,宁波市").putExtra("plateNum", "浙A12345");
		intent.setClassName("com.fenmerix.wischong", "com.fenmerix.wischong.TouristCarDriverAlterOrderArea");
		Activity a = open(intent);
		settle();
		print("area", a);
		android.widget.Spinner sp = (android.widget.Spinner) a.findViewById(com.fenmerix.wischong.R.id.tourist_car_rent_add_car_orderplace);
		System.out.println("spinner count " + sp.getCount());
		sp.setSelection(3);
		settle();
		print("after select", a);
		((android.widget.EditText) a.findViewById(com.fenmerix.wischong.R.id.tourist_car_alter_orderarea_phone_edt)).setText("13800138002");
		a.findViewById(com.fenmerix.wischong.R.id.tourist_car_alter_orderarea_get_sms).performClick();
		settle();
		System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " code " + StandIn.store().phoneCodes.get("13800138002"));
		((android.widget.EditText) a.findViewById(com.fenmerix.wischong.R.id.tourist_car_alter_orderarea_sms)).setText(StandIn.store().phoneCodes.get("13800138002"));
		a.findViewById(com.fenmerix.wischong.R.id.tourist_car_driver_alter_orderarea_sub).performClick();
		settle();
		System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " finishing " + a.isFinishing() + " cars " + StandIn.store().data.get("cars"));

		intent = new Intent();
		intent.setClassName("com.fenmerix.wischong", "com.fenmerix.wischong.TouristCarDriverSendMsg");
		a = open(intent);
		((android.widget.EditText) a.findViewById(com.fenmerix.wischong.R.id.tourist_car_driver_sendmsg_sendcontext)).setText("明天八点出发");
		a.findViewById(com.fenmerix.wischong.R.id.tourist_car_driver_sendmsg_send).performClick();
		settle();
		print("sendmsg", a);
		System.out.println("notices " + StandIn.store().data.opt("notices"));

		org.json.JSONObject air = addOrder("300", "");
		air.put("orderType", "air").put("driver", "13800138002").put("phone", "13800138001").put("departPlace", "萧山机场").put("destination", "西湖").put("state", "1");
		intent = new Intent();
		intent.setClassName("com.fenmerix.wischong", "com.fenmerix.yigouapp.view.touristbus.TouristCarDriverTransAirRec");
		a = open(intent);
		settle();
		print("air", a);
		intent = new Intent();
		intent.setClassName("com.fenmerix.wischong", "com.fenmerix.wischong.TouristCarBlackList");
		a = open(intent);
		settle();
		print("black", a);
		intent = new Intent();
		intent.setClassName("com.fenmerix.wischong", "com.fenmerix.wischong.TouristCarDriverHandselList");
		a = open(intent);
		settle();
		print("handsel", a);
	}
}
