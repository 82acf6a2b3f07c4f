/*
 * Shows the usage-terms layout without a title bar and passes its back button to
 * TermsCloseListener, which receives this activity; no other state is kept.
 */
package com.fenmerix.wischong;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

public class TouristCarDriverTermsForUsage extends Activity {


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tourist_car_driver_terms_for_usage);
		Button backButton = (Button) this.findViewById(R.id.tourist_car_order_contract_back);
		backButton.setOnClickListener(new TermsCloseListener(this));
	}
}
