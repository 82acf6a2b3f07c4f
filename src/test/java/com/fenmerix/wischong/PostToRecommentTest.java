package com.fenmerix.wischong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.fenmerix.yigouapp.StandIn.text;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.fragment.TouristCarMainTabCallCenter;
import com.fenmerix.yigouapp.view.YigouDataService;

@RunWith(RobolectricTestRunner.class)
public class PostToRecommentTest {

	@Test
	public void aKeptCommentIsListedFirstTenAPageAndPublishOpensTheCallCentre() throws Exception {
		StandIn.store();
		for (int i = 0; i < 10; i++) {
			StandIn.records("comments").put(new JSONObject().put("id", String.valueOf(i + 1)).put("mbName", "13800138002")
					.put("content", "车很干净" + i).put("grade", "5.0").put("commentTime", "2016-03-1" + i + " 10:00:00"));
		}
		YigouDataService.getInstance().submitWithContext("13800138001", "abc12345", RuntimeEnvironment.getApplication(), "");
		PostToCommentCallCenter center = Robolectric.buildActivity(PostToCommentCallCenter.class,
				new Intent(RuntimeEnvironment.getApplication(), PostToCommentCallCenter.class)).setup().get();
		center.ratingBar.setRating(4);
		((EditText) center.findViewById(R.id.car_comment_leave_words_edt)).setText("司机准时，服务周到");
		center.findViewById(R.id.car_comment_leave_words_sub).performClick();
		StandIn.waitFor(() -> center.isFinishing());
		assertEquals("4.0", StandIn.records("comments").getJSONObject(10).getString("grade"));

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostToRecomment.class);
		PostToRecomment screen = Robolectric.buildActivity(PostToRecomment.class, intent).setup().get();
		StandIn.waitFor(() -> !screen.progressDialog.isShowing());
		ListView list = (ListView) screen.findViewById(R.id.tourist_car_his_common_list);
		View first = list.getAdapter().getView(1, null, list);
		assertEquals("司机准时，服务周到", text(first, R.id.car_comment_lms_sub_is_read_content));
		assertEquals("13800138001", text(first, R.id.car_comment_lms_user_name));
		assertEquals(10, screen.dataList.size());
		screen.onLoadMore();
		StandIn.waitFor(() -> screen.dataList.size() == 11);
		screen.findViewById(R.id.leave_msg_publish).performClick();
		assertEquals(TouristCarMainTabCallCenter.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}
}
