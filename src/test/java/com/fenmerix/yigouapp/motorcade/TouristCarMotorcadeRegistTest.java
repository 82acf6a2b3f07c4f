package com.fenmerix.yigouapp.motorcade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.customcontrol.SelectPicPopupWindow;
import com.fenmerix.yigouapp.view.LoginActivity;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import standin.Store;

/** 注册车队: a company registers its motorcade, with a level, a county and its licence. */
@RunWith(RobolectricTestRunner.class)
public class TouristCarMotorcadeRegistTest {

	Context context = RuntimeEnvironment.getApplication();
	Store store;

	@Before
	public void start() {
		store = StandIn.store();
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Activity.MODE_PRIVATE);
		ShadowAlertDialog.reset();
	}

	/** The registration screen of a certified company (actRole 4, isAc 1, its own pay password, no motorcade), as 注册车队 opens it. */
	TouristCarMotorcadeRegist open(String phone) throws Exception {
		store.data.getJSONArray("users").put(new JSONObject().put("id", phone).put("phone", phone).put("password", "pw")
				.put("payPassword", "246810").put("isAc", "1").put("recName", "").put("teamLeader", "").put("carCount", "0")
				.put("companyName", "钱塘旅游客运有限公司").put("realName", "吴十").put("actRole", "4").put("seats", "0"));
		assertEquals("1", YigouDataService.getInstance().submitWithContext(phone, "pw", context, ""));
		final TouristCarMotorcadeRegist screen = Robolectric
				.buildActivity(TouristCarMotorcadeRegist.class, new Intent(context, TouristCarMotorcadeRegist.class))
				.setup().get();
		StandIn.waitFor(() -> screen.carTypeSpinner.isEnabled());
		return screen;
	}

	/** Opens the spinner's list dialog and taps the item with this text; waits for what the choice loads. */
	static void choose(Spinner spinner, String item) {
		spinner.performClick();
		ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.formcustomspinner_list);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			TextView text = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.itemText);
			if (item.equals(text.getText().toString())) {
				list.performItemClick(null, i, i);
				return;
			}
		}
		throw new AssertionError(item + " not in the list");
	}

	/** Taps the photo and takes a picture in the picture popup; the camera hands back its photo's uri, the crop runs. */
	static void takePhoto(TouristCarMotorcadeRegist screen, int viewId) throws Exception {
		screen.findViewById(viewId).performClick();
		ShadowActivity.IntentForResult toPopup = shadowOf(screen).getNextStartedActivityForResult();
		SelectPicPopupWindow popup = Robolectric.buildActivity(SelectPicPopupWindow.class, toPopup.intent).setup().get();
		popup.findViewById(R.id.btn_take_photo).performClick();
		ShadowActivity.IntentForResult toCamera = shadowOf(popup).getNextStartedActivityForResult();
		Bitmap shot = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
		shot.eraseColor(Color.GRAY);
		final ByteArrayOutputStream photo = new ByteArrayOutputStream();
		shot.compress(Bitmap.CompressFormat.JPEG, 90, photo);
		Uri uri = Uri.parse("content://com.android.camera2.files/photos/licence.jpg");
		shadowOf(screen.getContentResolver()).registerInputStreamSupplier(uri,
				() -> new ByteArrayInputStream(photo.toByteArray()));
		shadowOf(screen.getContentResolver()).registerOutputStreamSupplier(uri, () -> {
			photo.reset();
			return photo;
		});
		shadowOf(popup).receiveResult(toCamera.intent, Activity.RESULT_OK, new Intent().setData(uri));
		shadowOf(screen).receiveResult(toPopup.intent, shadowOf(popup).getResultCode(), shadowOf(popup).getResultIntent());
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void aCompanyRegistersItsMotorcade() throws Exception {
		final TouristCarMotorcadeRegist screen = open("13966660001");
		assertTrue(screen.motorcadeContentView.getText().toString().contains("中级车队保证金10000,可拥有车辆50"));
		screen.motorcadeNameEdit.setText("钱塘车队");
		choose(screen.carTypeSpinner, "中级车队");
		choose(screen.provinceSpinner, "浙江省");
		StandIn.waitFor(() -> screen.citySpinner.isEnabled());
		choose(screen.citySpinner, "杭州市");
		StandIn.waitFor(() -> screen.countySpinner.isEnabled());
		choose(screen.countySpinner, "西湖区");
		screen.findViewById(R.id.tourist_car_regist_motorcade_type_big).performClick();
		screen.companyEdit.setText("钱塘旅游客运有限公司");
		screen.principalEdit.setText("吴十");
		screen.principalPhoneEdit.setText("13966660001");
		screen.licenseEdit.setText("91330106MA27XK1234");
		takePhoto(screen, R.id.user_license_iv);
		assertTrue(TouristCarMotorcadeRegist.licenseFile.length() > 0);

		shadowOf(screen).clearNextStartedActivities();
		screen.findViewById(R.id.tourist_car_regist_motorcade_subinfo).performClick();
		final Intent[] next = new Intent[1];
		StandIn.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null
				|| ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
		assertEquals("申请成功，您需要重新登录才可查看并邀请车辆加入您的车队", ShadowToast.getTextOfLatestToast());
		JSONObject user = store.user("13966660001");
		JSONObject team = null;
		JSONArray teams = store.data.getJSONArray("teams");
		for (int i = 0; i < teams.length(); i++) {
			if (teams.getJSONObject(i).getString("teamNo").equals(user.getString("teamLeader"))) {
				team = teams.getJSONObject(i);
			}
		}
		assertEquals("钱塘车队", team.getString("teamName"));
		assertEquals("中级车队", team.getString("teamLevel"));
		assertEquals("13966660001", team.getString("mbName"));
		assertEquals("吴十", team.getString("linkMan"));
		assertEquals("2-6|30-55", team.getString("teamType"));
		assertEquals("91330106MA27XK1234", user.getString("businessLicense"));
	}

	@Test
	public void aMotorcadeWithoutNameIsNotSent() throws Exception {
		TouristCarMotorcadeRegist screen = open("13966660002");
		screen.companyEdit.setText("富阳客运");
		screen.findViewById(R.id.tourist_car_regist_motorcade_subinfo).performClick();
		assertEquals("请输入车队名称", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals("", store.user("13966660002").getString("teamLeader"));
	}
}
