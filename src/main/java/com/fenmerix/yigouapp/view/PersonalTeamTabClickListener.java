/*
 * Selects the personal-fleet tab. It sets roleType to "3", highlights haveCarPersonTab, resets the
 * other two owner tabs, passes (1, 1, 0) to setLayoutVisibility and shows the personal-fleet
 * notice, which asks for an ID photo but no business licence.
 */
package com.fenmerix.yigouapp.view;

import android.view.View;

class PersonalTeamTabClickListener implements View.OnClickListener {
	final RolePageActivity activity;
	PersonalTeamTabClickListener(final RolePageActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		// Like "4", this role goes to the fleet creation screen after a successful registration.
		activity.roleType = "3";
		activity.haveCarCompanyTab.setTextColor(0xFF999999);
		activity.haveCarCompanyTab.setBackgroundColor(0xFFFFFFFF);
		activity.haveCarPersonTab
				.setTextColor(0xFFFFFFFF);
		activity.haveCarPersonTab.setBackgroundColor(0xFFFF9900);
		activity.haveCarDriverTab.setTextColor(0xFF999999);
		activity.haveCarDriverTab.setBackgroundColor(0xFFFFFFFF);
		activity.setLayoutVisibility(1, 1, 0);
		activity.hintText.setText("注册个人车队须知：\n" + "1、 本账号是车队管理账号，不能直接注册车辆\n"
				+ "2、 必须提供身份证照片，可以没有工商执照\n" + "3、 必须认证成功才能获得车队功能\n" + "4、 车队账号可以通过后台帮助车主或驾驶员添加车辆\n"
				+ "5、 车队管理功能大多数在PC端http://www.fleet.example/操作");
	}
}
