/*
 * Selects the driver tab. It sets roleType to "2", highlights haveCarDriverTab, resets the other
 * two owner tabs, passes (0, 1, 0) to setLayoutVisibility and shows the driver registration
 * notice.
 */
package com.fenmerix.yigouapp.view;

import android.view.View;

class DriverTabClickListener implements View.OnClickListener {
	final RolePageActivity activity;
	DriverTabClickListener(final RolePageActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		// After a successful registration, RegisterResultHandler sends roleType "2" to the add-car
		// screen.
		activity.roleType = "2";
		activity.haveCarCompanyTab.setTextColor(0xFF999999);
		activity.haveCarCompanyTab.setBackgroundColor(0xFFFFFFFF);
		activity.haveCarPersonTab.setTextColor(0xFF999999);
		activity.haveCarPersonTab.setBackgroundColor(0xFFFFFFFF);
		activity.haveCarDriverTab.setTextColor(0xFFFFFFFF);
		activity.haveCarDriverTab.setBackgroundColor(0xFFFF9900);
		activity.setLayoutVisibility(0, 1, 0);
		activity.hintText.setText("车主注册须知：\n"
				+ "1、 拥有自己的车辆或是车辆驾驶员\n"
				+ "2、 注册成功需要上传车辆照片和资质照片\n"
				+ "3、 车主通过APP、微信、电脑端上传和管理自己的车辆");
	}
}
