package com.fenmerix.wischong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.fenmerix.yigouapp.view.RolePageActivity;

@RunWith(RobolectricTestRunner.class)
public class TouristCarDriverTermsForUsageTest {

	@Test
	public void theRegistrationsClauseOpensTheTermsAndBackClosesThem() {
		Intent intent = new Intent().putExtra("role", "2");
		intent.setClassName("com.fenmerix.wischong", RolePageActivity.class.getName());
		RolePageActivity registration = Robolectric.buildActivity(RolePageActivity.class, intent).setup().get();
		registration.findViewById(R.id.new_regist_clause).performClick();
		Intent toTerms = shadowOf(registration).getNextStartedActivity();
		assertEquals(TouristCarDriverTermsForUsage.class.getName(), toTerms.getComponent().getClassName());
		TouristCarDriverTermsForUsage terms = Robolectric.buildActivity(TouristCarDriverTermsForUsage.class, toTerms)
				.setup().get();
		terms.findViewById(R.id.tourist_car_order_contract_back).performClick();
		assertTrue(terms.isFinishing());
	}
}
