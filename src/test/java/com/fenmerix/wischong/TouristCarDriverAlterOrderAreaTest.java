package com.fenmerix.wischong;

import static org.junit.Assert.assertEquals;
import static com.fenmerix.yigouapp.StandIn.alertSaying;
import static com.fenmerix.yigouapp.StandIn.records;
import static com.fenmerix.yigouapp.StandIn.start;
import static com.fenmerix.yigouapp.StandIn.driver;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.YigouDataService;

/** J27: changing a car's working area with a code sent to the phone; the grab list then uses the new area. */
@RunWith(RobolectricTestRunner.class)
public class TouristCarDriverAlterOrderAreaTest {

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

		TouristCarDriverHandselListTest.order("car", "0").put("releaseArea", "成都市").put("departPlace", "成都东站");
		java.util.List recommended = YigouDataService.getInstance().queryByFour("", "浙A80801", "45", "");
		assertEquals(1, recommended.size());
		assertEquals("成都东站", ((com.fenmerix.yigouapp.model.UserProfile) recommended.get(0)).getSource());
	}
}
