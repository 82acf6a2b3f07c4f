package com.fenmerix.yigouapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.YigouDataService;

@RunWith(RobolectricTestRunner.class)
public class TouristCarMainTabCallCenterTest {

	static void fill(TouristCarMainTabCallCenter center, String title, String content, String phone) {
		((EditText) center.findViewById(R.id.leave_words_title)).setText(title);
		((EditText) center.findViewById(R.id.leave_words_edt)).setText(content);
		((EditText) center.findViewById(R.id.leave_words_phone)).setText(phone);
		center.findViewById(R.id.leave_words_sub).performClick();
	}

	static String latestAlert() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void aWordNeedsATitleOfFifteenAPhoneAndContent() throws Exception {
		StandIn.store();
		YigouDataService.getInstance().submitWithContext("13800138003", "team1234", RuntimeEnvironment.getApplication(), "");
		TouristCarMainTabCallCenter center = Robolectric.buildActivity(TouristCarMainTabCallCenter.class).setup().get();
		fill(center, "", "内容", "13800138003");
		assertEquals("留言标题不能为空", latestAlert());
		fill(center, "一二三四五六七八九十一二三四五六", "内容", "13800138003");
		assertEquals("请确认留言标题在15字内", latestAlert());
		fill(center, "标题", "内容", "");
		assertEquals("手机号码不能为空", latestAlert());
		fill(center, "标题", "内容", "12345");
		assertEquals("手机号码格式不正确", latestAlert());
		fill(center, "标题", "", "13800138003");
		assertEquals("提交留言不能为空", latestAlert());
		assertNull(center.loadingDialog);
	}
}
