/*
 * Dialog callback that opens TouristCarMotorcadeRegist with a plain intent. It neither dismisses
 * the dialog itself nor finishes the main tab, so returning from registration lands back on the
 * tab.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.motorcade.TouristCarMotorcadeRegist;

/**
 * 开始注册车队对话框回调：跳转到车队注册页面。
 */
class StartMotorcadeRegListener implements DialogInterface.OnClickListener {
	final TouristCarMainTab tab;

	StartMotorcadeRegListener(TouristCarMainTab tab) {
		this.tab = tab;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(tab, TouristCarMotorcadeRegist.class);
		tab.startActivity(intent);
	}
}
