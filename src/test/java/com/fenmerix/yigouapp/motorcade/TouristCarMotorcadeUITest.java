package com.fenmerix.yigouapp.motorcade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.fenmerix.yigouapp.StandIn.text;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.fragment.MotorcadeFragment;
import com.fenmerix.yigouapp.model.UserSession;
import com.fenmerix.yigouapp.view.PopularizeActivity;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

@RunWith(RobolectricTestRunner.class)
public class TouristCarMotorcadeUITest {

	Context context = RuntimeEnvironment.getApplication();

	@Before
	public void forgetTheLastMotorcade() {
		StandIn.store();
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Activity.MODE_PRIVATE);
		UserSession.setSignType(null);
	}

	/** The motorcade screen as the driver entry's 车队管理 opens it. */
	TouristCarMotorcadeUI open(String phone, String password) throws Exception {
		assertEquals("1", YigouDataService.getInstance().submitWithContext(phone, password, context, ""));
		return Robolectric.buildActivity(TouristCarMotorcadeUI.class, new Intent(context, TouristCarMotorcadeUI.class))
				.setup().get();
	}

	static View shown(TouristCarMotorcadeUI screen) {
		return screen.getSupportFragmentManager().findFragmentById(R.id.car_drive_team_fl).getView();
	}

	@Test
	public void leaderSeesHisMotorcadeAndItsPopularizeCode() throws Exception {
		ShadowAlertDialog.reset();
		final TouristCarMotorcadeUI screen = open("13800138003", "team1234");
		StandIn.waitFor(() -> text(shown(screen), R.id.team_manager_number).equals("车队编号：1"));
		assertEquals("联系人：王芳", text(shown(screen), R.id.team_manager_contacts));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.tourist_car_driver_get_carmortorcode_more).getVisibility());

		screen.findViewById(R.id.tourist_car_driver_get_manager_team).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		MotorcadeFragment managed = (MotorcadeFragment) screen.getSupportFragmentManager()
				.findFragmentById(R.id.car_drive_team_fl);
		assertEquals("车队名称：西湖旅游车队", text(managed.getView(), R.id.motorcade_name));
		assertEquals("车队等级：中级车队", text(managed.getView(), R.id.motorcade_grade));

		managed.getView().findViewById(R.id.motorcade_generalize_btn).performClick();
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(PopularizeActivity.class.getName(), next.getComponent().getClassName());
		final PopularizeActivity popularize = Robolectric.buildActivity(PopularizeActivity.class, next).setup().get();
		final ImageView code = (ImageView) popularize.findViewById(R.id.popularize_qrcode_img);
		StandIn.waitFor(() -> code.getDrawable() instanceof BitmapDrawable);
		assertEquals(300, ((BitmapDrawable) code.getDrawable()).getBitmap().getWidth());
		assertTrue(StandIn.store().file("/files/qrcode/13800138003.png") != null);
	}

	@Test
	public void driverWithoutMotorcadeIsOfferedToRegisterOne() throws Exception {
		ShadowAlertDialog.reset();
		// a driver who leads no motorcade and has no car in one (teamLeader "", as the app keeps it after registering)
		StandIn.store().data.getJSONArray("users").put(new org.json.JSONObject().put("id", "13977770001")
				.put("phone", "13977770001").put("password", "pw").put("payPassword", "123456").put("isAc", "1")
				.put("recName", "").put("teamLeader", "").put("carCount", "0").put("companyName", "").put("realName", "郑十一")
				.put("actRole", "2").put("seats", "0"));
		TouristCarMotorcadeUI screen = open("13977770001", "pw");
		StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("数据未获取", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals(View.GONE, screen.findViewById(R.id.tourist_car_driver_get_carmortorcode_more).getVisibility());
		assertEquals("您还没有加入车队，同意车队的邀请即可加入", text(shown(screen), R.id.team_manager_prompt));

		screen.findViewById(R.id.tourist_car_driver_get_manager_team).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		View managed = shown(screen);
		assertEquals(View.GONE, managed.findViewById(R.id.motorcade_info_layout).getVisibility());
		managed.findViewById(R.id.motorcade_regist_btn).performClick();
		assertEquals(TouristCarMotorcadeRegist.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}
}
