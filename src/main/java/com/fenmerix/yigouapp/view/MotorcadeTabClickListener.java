/*
 * Selects the company-fleet tab. It sets roleType to "4", highlights haveCarCompanyTab, resets the
 * person and driver tabs, passes (1, 0, 0) to setLayoutVisibility and shows the notice for
 * registering a company fleet.
 */
package com.fenmerix.yigouapp.view;

import android.view.View;

class MotorcadeTabClickListener implements View.OnClickListener {
	final RolePageActivity activity;
	MotorcadeTabClickListener(final RolePageActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		// After registration, any roleType other than "0", "1" or "2" opens the fleet creation
		// screen.
		activity.roleType = "4";
		activity.haveCarCompanyTab
				.setTextColor(0xFFFFFFFF);
		activity.haveCarCompanyTab
				.setBackgroundColor(0xFFFF9900);
		activity.haveCarPersonTab.setTextColor(0xFF999999);
		activity.haveCarPersonTab.setBackgroundColor(0xFFFFFFFF);
		activity.haveCarDriverTab.setTextColor(0xFF999999);
		activity.haveCarDriverTab.setBackgroundColor(0xFFFFFFFF);
		activity.setLayoutVisibility(1, 0, 0);
		activity.hintText.setText("注册公司车队须知：\n"
				+ "1、 本账号是车队管理账号，不能直接注册车辆\n"
				+ "2、 必须提供公司工商营业执照照片、负责人身份证照片\n"
				+ "3、 必须认证成功才能获得车队功能\n"
				+ "4、 车队账号可以通过后台帮助车主或驾驶员添加车辆\n"
				+ "5、 车队管理功能大多数在PC端http://www.fleet.example/操作");
	}
}
