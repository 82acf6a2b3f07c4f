package com.fenmerix.wischong;

import static org.junit.Assert.assertEquals;
import static com.fenmerix.yigouapp.StandIn.alertSaying;
import static com.fenmerix.yigouapp.StandIn.records;
import static com.fenmerix.yigouapp.StandIn.start;
import static com.fenmerix.yigouapp.StandIn.driver;

import android.content.Intent;
import android.widget.EditText;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.fenmerix.yigouapp.StandIn;

/** J28: a notice to the driver's customers, pushed or by SMS. */
@RunWith(RobolectricTestRunner.class)
public class TouristCarDriverSendMsgTest {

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
