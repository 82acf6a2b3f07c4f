package com.fenmerix.yigouapp.view.touristbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.fenmerix.yigouapp.StandIn.text;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.json.JSONArray;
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
import com.fenmerix.yigouapp.fragment.TouristCarMainTabCallCenter;
import com.fenmerix.yigouapp.view.YigouDataService;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class TouristCarLeaveWordsTest {

	/** The message list as the user centre opens it ("查看留言"), loaded. */
	static TouristCarLeaveWords words() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TouristCarLeaveWords.class);
		TouristCarLeaveWords screen = Robolectric.buildActivity(TouristCarLeaveWords.class, intent).setup().get();
		StandIn.waitFor(() -> !screen.loadingDialog.isShowing());
		return screen;
	}

	static View row(TouristCarLeaveWords screen, int position) {
		ListView list = (ListView) screen.findViewById(R.id.tourist_car_his_common_list);
		return list.getAdapter().getView(list.getHeaderViewsCount() + position, null, list);
	}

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
	public void aWordLeftShowsInTheListAndItsReplyIsReadThere() throws Exception {
		Store store = StandIn.store();
		YigouDataService.getInstance().submitWithContext("13800138003", "team1234", RuntimeEnvironment.getApplication(), "");
		TouristCarLeaveWords before = words();
		before.findViewById(R.id.leave_msg_publish).performClick();
		Intent open = shadowOf(before).getNextStartedActivity();
		TouristCarMainTabCallCenter center = Robolectric.buildActivity(TouristCarMainTabCallCenter.class, open).setup().get();
		String title = "退款咨询" + StandIn.newPhone();
		fill(center, title, "定金何时退回？", "13800138003");
		StandIn.waitFor(() -> center.isFinishing());
		assertEquals("留言成功", latestAlert());
		assertEquals(TouristCarLeaveWords.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());

		JSONArray messages = store.data.getJSONArray("messages");
		JSONObject message = messages.getJSONObject(messages.length() - 1);
		assertEquals(title, message.getString("messageTitle"));
		assertEquals("定金何时退回？", message.getString("content"));
		assertEquals("0", message.getString("messageState"));
		TouristCarLeaveWords unanswered = words();
		assertEquals("状态：未回复", text(row(unanswered, 0), R.id.lms_sub_is_read));
		row(unanswered, 0).findViewById(R.id.lms_sub_is_reply).performClick();
		assertEquals("暂未回复", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(unanswered).getNextStartedActivity());

		// 客服回复
		message.put("reply", "已原路退回，请查收").put("replyTime", "2026-05-02 10:00:00").put("messageState", "1");
		TouristCarLeaveWords answered = words();
		View row = row(answered, 0);
		assertEquals("标题：" + title, text(row, R.id.lms_sub_title));
		assertEquals("状态：未读", text(row, R.id.lms_sub_is_read));
		row.findViewById(R.id.lms_sub_is_reply).performClick();
		Intent reply = shadowOf(answered).getNextStartedActivity();
		RePlyContentActivity content = Robolectric.buildActivity(RePlyContentActivity.class, reply).setup().get();
		assertEquals("回复内容：已原路退回，请查收", text(content.getWindow().getDecorView(), R.id.tv_reply_content));
		assertEquals("回复时间：2026-05-02 10:00:00", text(content.getWindow().getDecorView(), R.id.tv_reply_content_time));
		StandIn.waitFor(() -> "2".equals(message.getString("messageState")));
	}
}
