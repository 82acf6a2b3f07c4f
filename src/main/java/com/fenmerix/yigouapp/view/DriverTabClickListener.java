package com.fenmerix.yigouapp.view;

import android.view.View;

class DriverTabClickListener implements View.OnClickListener {
	final RolePageActivity activity;
	DriverTabClickListener(final RolePageActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		activity.userType = "2";
		activity.motorcadeTab.setTextColor(0xFF999999);
		activity.motorcadeTab.setBackgroundColor(0xFFFFFFFF);
		activity.personalTeamTab.setTextColor(0xFF999999);
		activity.personalTeamTab.setBackgroundColor(0xFFFFFFFF);
		activity.driverTab.setTextColor(0xFFFFFFFF);
		activity.driverTab.setBackgroundColor(0xFFFF9900);
		activity.switchRoleTabs(0, 1, 0);
		activity.tipText.setText("车主注册须知：\n"
				+ "1、 拥有自己的车辆或是车辆驾驶员\n"
				+ "2、 注册成功需要上传车辆照片和资质照片\n"
				+ "3、 车主通过APP、微信、电脑端上传和管理自己的车辆");
	}
}
