package com.fenmerix.yigouapp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.fenmerix.yigouapp.StandIn;

@RunWith(RobolectricTestRunner.class)
public class YigouDataServiceTest {

	final YigouDataService service = YigouDataService.getInstance();
	final Context context = RuntimeEnvironment.getApplication();

	/** A user of the stand-in's own, so that changing its password leaves the seeded users alone. */
	static void addUser(String phone, String password, String isAc) throws Exception {
		StandIn.store().data.getJSONArray("users").put(new JSONObject().put("id", phone.substring(7))
				.put("phone", phone).put("password", password).put("payPassword", "123456").put("isAc", isAc)
				.put("recName", "").put("teamLeader", "").put("carCount", "0").put("companyName", "")
				.put("realName", "测试").put("actRole", "0").put("seats", "0"));
	}

	@Test
	public void rightPasswordAnswersOneAndKeepsTheUsersIdRoleAndCookie() {
		StandIn.store();
		assertEquals("1", service.submitWithContext("13800138003", "team1234", context, ""));
		assertEquals("13800138003", MyApplication.getUserInfo().getUserId());
		assertEquals("4", MyApplication.getUserInfo().getActRole());
		assertTrue(MyApplication.getUserInfo().getSeats().contains("45"));
		String cookie = MyApplication.getInstance().getSessionId();
		assertEquals("13800138003", StandIn.store().sessions.get(cookie.substring("JSESSIONID=".length())).optString("phone"));
	}

	@Test
	public void wrongPasswordAnswersTheServersFailureCodeAndLeavesNoSession() {
		StandIn.store();
		assertEquals("0", service.submitWithContext("13800138001", "abc12346", context, ""));
		assertNull(MyApplication.getInstance().getSessionId());
		assertNull(MyApplication.getUserInfo().getUserId());
	}

	@Test
	public void changedPasswordIsTheOneThatLogsIn() throws Exception {
		addUser("13700000501", "first123", "1");
		assertEquals("1", service.submitWithContext("13700000501", "first123", context, ""));
		assertEquals("0", service.saveTriple("1", "wrong123", "second12"));
		assertEquals("1", service.saveTriple("1", "first123", "second12"));
		assertEquals("0", service.submitWithContext("13700000501", "first123", context, ""));
		assertEquals("1", service.submitWithContext("13700000501", "second12", context, ""));
	}

	@Test
	public void malformedLoginAnswerGivesTheNetworkErrorCodeAndNoSession() throws Exception {
		// isAc must be a number; the parser fails on the answer before it keeps the cookie
		addUser("13700000502", "third123", "");
		assertEquals("-3", service.submitWithContext("13700000502", "third123", context, ""));
		assertNull(MyApplication.getInstance().getSessionId());
	}
}
