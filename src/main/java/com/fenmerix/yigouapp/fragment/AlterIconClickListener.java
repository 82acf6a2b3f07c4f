/*
 * Handles taps on the user-center icon-change button by only showing a toast saying the feature is
 * not open yet; no icon is changed.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.util.MessageUtil;

class AlterIconClickListener implements View.OnClickListener{
	final UserCenterFragment userFragment;

	AlterIconClickListener(UserCenterFragment userFragment) {
		this.userFragment = userFragment;
	}

    @Override
    public void onClick(View v) {
        MessageUtil.showToast(userFragment.getActivity(), "暂未开放,请耐心等待");
    }
}
