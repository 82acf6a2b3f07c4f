/*
 * Starts a new query by showing a progress dialog, stored in the activity's progressDialog field
 * where other code can reach it. It then posts an empty message 5 to the activity's handler and
 * leaves the query itself to whatever handles code 5.
 */
package com.fenmerix.yigouapp.motorcade;

import android.view.View;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

/**
 * 查询按钮点击事件
 */
class InviteQueryClickListener implements View.OnClickListener {

	final TouristCarMotorcadeInvite invite;

	InviteQueryClickListener(TouristCarMotorcadeInvite location) {
		this.invite = location;
	}

	@Override
	public void onClick(View v) {
		invite.progressDialog = SpecialDialog.create(invite, "\u67e5\u8be2\u4e2d...");
		invite.progressDialog.show();
		invite.handler.sendEmptyMessage(5);
	}
}
