package com.fenmerix.yigouapp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.touristbus.TouristCarAlterUserInfo;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class RolePageActivityTest {

	/** The register screen for a customer, opened from the login screen's link and the role page's "use a car". */
	static RolePageActivity registerScreen() throws Exception {
		StandIn.store();
		Intent toLogin = new Intent().putExtra("login_flag", "1")
				.setClassName(RuntimeEnvironment.getApplication(), LoginActivity.class.getName());
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
		login.findViewById(R.id.la_regist).performClick();
		NewRegistActivity roles = Robolectric
				.buildActivity(NewRegistActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
		roles.findViewById(R.id.new_regist_use_car).performClick();
		final RolePageActivity screen = Robolectric
				.buildActivity(RolePageActivity.class, shadowOf(roles).getNextStartedActivity()).setup().get();
		StandIn.waitFor(() -> screen.countySpinner.getAdapter() != null);
		return screen;
	}

	static void type(RolePageActivity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	static String alert() {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null || !dialog.isShowing() ? null
				: ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}

	static void sendCode(RolePageActivity screen, String phone) throws Exception {
		type(screen, R.id.new_regist_phone, phone);
		screen.findViewById(R.id.new_regist_get_identifying).performClick();
		StandIn.waitFor(() -> "验证码已发送至手机,请注意查看".equals(alert()));
	}

	static void submit(RolePageActivity screen, String password, String code) {
		type(screen, R.id.new_regist_password, password);
		type(screen, R.id.new_regist_identifying, code);
		((CheckBox) screen.findViewById(R.id.new_regist_check_box)).setChecked(true);
		screen.findViewById(R.id.new_regist_confirm).performClick();
	}

	@Test
	public void newCustomerRegistersWithTheSmsCodeAndCanThenLogIn() throws Exception {
		final RolePageActivity screen = registerScreen();
		Store store = StandIn.store();
		StandIn.chooseWithSlowAnswers(screen.executor, () -> screen.provinceSpinner.setSelection(
				screen.provinceNames.indexOf("浙江省")));
		StandIn.waitFor(() -> "西湖区".equals(screen.countySpinner.getSelectedItem()));
		StandIn.chooseWithSlowAnswers(screen.executor, () -> screen.citySpinner.setSelection(
				screen.cityNames.indexOf("宁波市")));
		StandIn.waitFor(() -> "奉化区".equals(screen.countySpinner.getSelectedItem()));
		sendCode(screen, "13700000601");
		TextView getCode = (TextView) screen.findViewById(R.id.new_regist_get_identifying);
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertTrue(getCode.getText().toString().endsWith("秒后重新获取"));
		assertFalse(getCode.isEnabled());
		ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
		assertEquals("获取验证码", getCode.getText().toString());
		assertTrue(getCode.isEnabled());
		submit(screen, "reg12345", store.phoneCodes.get("13700000601"));
		StandIn.waitFor(() -> screen.isFinishing());
		assertEquals("注册成功,请认证身份", ShadowToast.getTextOfLatestToast());
		assertEquals(TouristCarAlterUserInfo.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		JSONObject user = store.user("13700000601");
		assertEquals("0", user.getString("actRole"));
		assertEquals("宁波市", user.getString("releaseArea"));
		assertEquals("奉化区", user.getString("releCounty"));
		assertEquals("1", YigouDataService.getInstance().submitWithContext("13700000601", "reg12345", screen, ""));
	}

	@Test
	public void malformedPhoneOrShortPasswordShowsItsMessageAndRegistersNoOne() throws Exception {
		RolePageActivity screen = registerScreen();
		type(screen, R.id.new_regist_phone, "1370000060");
		submit(screen, "reg12345", "123456");
		assertEquals("请输入正确手机号", alert());
		type(screen, R.id.new_regist_phone, "13700000602");
		submit(screen, "reg1234", "123456");
		assertEquals("密码位数不足,请修改", alert());
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(screen.loadingDialog);
		assertNull(StandIn.store().user("13700000602"));
	}

	@Test
	public void wrongSmsCodeOrAPhoneAlreadyRegisteredShowsTheServersAnswer() throws Exception {
		RolePageActivity screen = registerScreen();
		Store store = StandIn.store();
		sendCode(screen, "13700000603");
		String code = store.phoneCodes.get("13700000603");
		submit(screen, "reg12345", code.equals("000000") ? "111111" : "000000");
		StandIn.waitFor(() -> "验证码错误".equals(alert()));
		assertNull(store.user("13700000603"));

		sendCode(screen, "13800138001");
		submit(screen, "reg12345", store.phoneCodes.get("13800138001"));
		StandIn.waitFor(() -> "用户已存在".equals(alert()));
	}

	/** The older register screen, run by its Intent: a driver (type 1), a person (0) and a travel agency (2). */
	@Test
	public void theOlderRegisterScreenRegistersEachKindWithTheSmsCode() throws Exception {
		Store store = StandIn.store();
		String[] roles = { "0", "2", "1" };
		for (int type : new int[] { 1, 0, 2 }) {
			String phone = StandIn.newPhone();
			RegistActivity screen = StandIn.start(RegistActivity.class, new Intent().putExtra("regist_type", type));
			screen.phoneEdit.setText(phone);
			screen.sendCodeButton.performClick();
			StandIn.waitFor(() -> store.phoneCodes.get(phone) != null && !screen.loadingDialog.isShowing());
			screen.smsCodeEdit.setText(store.phoneCodes.get(phone));
			screen.pswEdit.setText("reg12345");
			if (type == 1) {
				screen.seatsEdit.setText("45");
			} else if (type == 2) {
				screen.nameEdit.setText("杭州假日旅行社");
			}
			screen.agreeCheck.setChecked(true);
			screen.registButton.performClick();
			StandIn.waitFor(() -> screen.isFinishing());
			assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
			assertEquals(roles[type], store.user(phone).getString("actRole"));
			assertEquals(type == 2 ? "杭州假日旅行社" : "", store.user(phone).getString("companyName"));
		}
	}
}
