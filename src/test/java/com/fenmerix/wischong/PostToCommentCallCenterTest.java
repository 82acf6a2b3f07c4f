package com.fenmerix.wischong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PostToCommentCallCenterTest {

	@Test
	public void anEmptyCommentIsNotSubmitted() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostToCommentCallCenter.class);
		PostToCommentCallCenter screen = Robolectric.buildActivity(PostToCommentCallCenter.class, intent).setup().get();
		screen.ratingBar.setRating(4);
		((EditText) screen.findViewById(R.id.car_comment_leave_words_edt)).setText("");
		screen.findViewById(R.id.car_comment_leave_words_sub).performClick();
		assertEquals("提交留言不能为空", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(null, screen.progressDialog);
	}
}
