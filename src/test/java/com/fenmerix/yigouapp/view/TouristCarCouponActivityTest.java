package com.fenmerix.yigouapp.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.fenmerix.yigouapp.StandIn.text;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;

@RunWith(RobolectricTestRunner.class)
public class TouristCarCouponActivityTest {

	/** The coupon list as the purse opens it (OpenCouponListener), for this user. */
	static TouristCarCouponActivity coupons(String phone, String password) throws Exception {
		StandIn.store();
		YigouDataService.getInstance().submitWithContext(phone, password, RuntimeEnvironment.getApplication(), "");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TouristCarCouponActivity.class);
		TouristCarCouponActivity screen = Robolectric.buildActivity(TouristCarCouponActivity.class, intent).setup().get();
		StandIn.waitFor(() -> !screen.loadingDialog.isShowing());
		return screen;
	}

	@Test
	public void theCustomersCouponShowsWithItsValueTermAndDates() throws Exception {
		TouristCarCouponActivity screen = coupons("13800138001", "abc12345");
		ListView list = screen.listView;
		assertEquals(1, screen.records.size());
		View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		assertEquals("新用户租车券", text(row, R.id.tourist_car_coupon_name));
		assertEquals("¥50", text(row, R.id.tourist_car_coupon_num));
		assertEquals("2026-01-01", text(row, R.id.tourist_car_coupon_s_time));
		assertEquals("2026-12-31", text(row, R.id.tourist_car_coupon_e_time));
		assertEquals("按照租车全款的5%抵扣", text(row, R.id.tourist_car_coupon_content));

		screen.onLoadMore();
		StandIn.waitFor(() -> !screen.loadingDialog.isShowing());
		assertEquals("无更多数据", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(1, screen.records.size());
	}

	@Test
	public void aUserWithoutCouponsIsToldSo() throws Exception {
		TouristCarCouponActivity screen = coupons("13800138002", "drv12345");
		assertEquals("无更多数据", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(0, screen.records.size());
	}
}
