package com.fenmerix.wischong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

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

/** J28: a notice to the driver's customers, pushed or by SMS. */
@RunWith(RobolectricTestRunner.class)
public class TouristCarDriverSendMsgTest {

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

	@Test
	public void aNoticeIsSentWithContentAndNotWithoutOrAfterTheSessionEnds() throws Exception {
		driver("13900000901");
		TouristCarDriverSendMsg screen = start(TouristCarDriverSendMsg.class, new Intent());
		screen.findViewById(R.id.tourist_car_driver_sendmsg_send).performClick();
		assertEquals("请输入发送内容。", ShadowToast.getTextOfLatestToast());

		((EditText) screen.findViewById(R.id.tourist_car_driver_sendmsg_sendcontext)).setText("明早八点东站集合");
		screen.findViewById(R.id.tourist_car_driver_sendmsg_send).performClick();
		alertSaying("消息推送成功");
		JSONArray notices = records("notices");
		JSONObject notice = notices.getJSONObject(notices.length() - 1);
		assertEquals("13900000901", notice.getString("mbName"));
		assertEquals("0", notice.getString("receiver"));
		assertEquals("1", notice.getString("type"));
		assertEquals("明早八点东站集合", notice.getString("content"));

		StandIn.store().sessions.values().removeIf(user -> "13900000901".equals(user.optString("phone")));
		screen.findViewById(R.id.tourist_car_driver_sendmsg_send).performClick();
		alertSaying("出现了一个未知错误，请重新登录");
		assertEquals(notices.length(), records("notices").length());
	}
}
