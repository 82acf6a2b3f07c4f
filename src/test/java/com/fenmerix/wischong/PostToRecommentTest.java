package com.fenmerix.wischong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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
	public void theCommentsPageLoadsAndItsPublishButtonOpensTheCallCentre() throws Exception {
		StandIn.store();
		YigouDataService.getInstance().submitWithContext("13800138001", "abc12345", RuntimeEnvironment.getApplication(), "");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostToRecomment.class);
		PostToRecomment screen = Robolectric.buildActivity(PostToRecomment.class, intent).setup().get();
		StandIn.waitFor(() -> !screen.progressDialog.isShowing());
		assertEquals(0, screen.dataList.size());
		screen.findViewById(R.id.leave_msg_publish).performClick();
		assertEquals(TouristCarMainTabCallCenter.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}
}
