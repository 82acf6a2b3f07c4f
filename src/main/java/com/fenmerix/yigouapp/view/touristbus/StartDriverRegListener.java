/*
 * Dialog callback that opens TouristCarDriverRegCar, passing the "状态" extra set to "添加". The main
 * tab stays open beneath it.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * 开始注册司机对话框回调：跳转到司机注册页面。
 */
class StartDriverRegListener implements DialogInterface.OnClickListener {
	final TouristCarMainTab tab;

	StartDriverRegListener(TouristCarMainTab tab) {
		this.tab = tab;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(tab, TouristCarDriverRegCar.class);
		intent.putExtra("状态", "添加");
		tab.startActivity(intent);
	}
}
