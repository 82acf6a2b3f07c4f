/*
 * Positive-button handler for the not-logged-in prompt shown by
 * TouristCarOrdersFragment.checkLogin: it closes the prompt, opens LoginActivity with login_flag
 * set to "1", then finishes the hosting activity.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class LoginRedirectListener12 implements DialogInterface.OnClickListener {
    final TouristCarOrdersFragment fragment;

    LoginRedirectListener12(TouristCarOrdersFragment tesIndexFragment) {
        this.fragment = tesIndexFragment;
    }


    @Override
	public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				Intent intent = new Intent(fragment.getActivity(),
						LoginActivity.class);
				intent.putExtra("login_flag", "1");
				fragment.startActivity(intent);
				// Finishing the host after starting login means Back from the login screen does
				// not return here.
				fragment.getActivity().finish();
	}

}
