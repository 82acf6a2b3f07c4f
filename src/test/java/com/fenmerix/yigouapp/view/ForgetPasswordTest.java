package com.fenmerix.yigouapp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

	/** A user of the test's own (its password is changed), and the forgot-password screen opened from the login screen. */
	static ForgetPassword forgetScreen(String phone) throws Exception {
		StandIn.store().data.getJSONArray("users").put(new JSONObject().put("id", phone.substring(7)).put("phone", phone)
				.put("password", "old12345").put("payPassword", "123456").put("isAc", "1").put("recName", "")
				.put("teamLeader", "").put("carCount", "0").put("companyName", "").put("realName", "孙七")
				.put("actRole", "0").put("seats", "0"));
		Intent toLogin = new Intent().putExtra("login_flag", "1")
				.setClassName(RuntimeEnvironment.getApplication(), LoginActivity.class.getName());
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
		login.findViewById(R.id.la_forget).performClick();
		return Robolectric.buildActivity(ForgetPassword.class, shadowOf(login).getNextStartedActivity()).setup().get();
	}

	static void fill(ForgetPassword screen, String code, String newPassword, String again) {
		((EditText) screen.findViewById(R.id.forget_psw_sms)).setText(code);
		((EditText) screen.findViewById(R.id.forget_psw_new)).setText(newPassword);
		((EditText) screen.findViewById(R.id.forget_psw_sure)).setText(again);
		screen.findViewById(R.id.forget_psw_submit).performClick();
	}

	static void requestCode(ForgetPassword screen, String phone) throws Exception {
		((EditText) screen.findViewById(R.id.forget_psw_phone)).setText(phone);
		screen.findViewById(R.id.forget_psw_get_sms).performClick();
		StandIn.waitFor(() -> "发送成功！请等待！".equals(ShadowToast.getTextOfLatestToast()));
	}

	static String alert() {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}

	@Test
	public void smsCodeSetsTheNewPasswordThatThenLogsIn() throws Exception {
		final ForgetPassword screen = forgetScreen("13700000701");
		Store store = StandIn.store();
		requestCode(screen, "13700000701");
		Button getSms = (Button) screen.findViewById(R.id.forget_psw_get_sms);
		assertFalse(getSms.isEnabled());
		assertTrue(getSms.getText().toString().endsWith("秒"));
		fill(screen, store.phoneCodes.get("13700000701"), "new12345", "new12345");
		StandIn.waitFor(() -> screen.isFinishing());
		assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
		assertEquals("0", YigouDataService.getInstance().submitWithContext("13700000701", "old12345", screen, ""));
		assertEquals("1", YigouDataService.getInstance().submitWithContext("13700000701", "new12345", screen, ""));
	}

	@Test
	public void passwordsThatDifferOrAWrongCodeShowTheirMessageAndKeepThePassword() throws Exception {
		ForgetPassword screen = forgetScreen("13700000702");
		Store store = StandIn.store();
		((EditText) screen.findViewById(R.id.forget_psw_phone)).setText("13700000702");
		fill(screen, "123456", "new12345", "new12346");
		assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
		assertNull(screen.loadingDialog);

		requestCode(screen, "13700000702");
		String code = store.phoneCodes.get("13700000702");
		fill(screen, code.equals("000000") ? "111111" : "000000", "new12345", "new12345");
		StandIn.waitFor(() -> "验证码错误".equals(alert()));
		assertEquals("old12345", store.user("13700000702").getString("password"));
	}
}
