/*
 * Shows the fragment at index 1 of the AlterPasswordType fragments list in the
 * tourist_car_main_tab_fragment container.
 */
package com.fenmerix.yigouapp.view;

import android.support.v4.app.Fragment;
import android.view.View;

import com.fenmerix.wischong.R;

class MainTabClickListener implements View.OnClickListener {
	final AlterPasswordType passwordActivity;
	MainTabClickListener(final AlterPasswordType passwordActivity) {
		this.passwordActivity = passwordActivity;
	}
	@Override
	public void onClick(View view) {
		System.out.println(123);
		// Index 1 must exist, or the get call throws an exception.
		passwordActivity.switchFragment(R.id.tourist_car_main_tab_fragment, (Fragment) passwordActivity.fragments.get(1), 1);
	}
}
