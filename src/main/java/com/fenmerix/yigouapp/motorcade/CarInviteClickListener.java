/*
 * Forwards a click on a row's invite button to the owning activity's showInviteDialog with four
 * fields of that row's UserSession, in this order: extra, session id, device type and union id.
 */
package com.fenmerix.yigouapp.motorcade;

import android.view.View;

import com.fenmerix.yigouapp.model.UserSession;

/**
 * 车辆列表中的邀请按钮点击事件
 */
class CarInviteClickListener implements View.OnClickListener {

	final CarListAdapter adapter;
	private final int position;

	CarInviteClickListener(CarListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Each field comes from a separate get(position) call on the shared cars list, using the
		// index captured when getView created this listener.
		adapter.invite.showInviteDialog(
				((UserSession) adapter.cars.get(position)).getExtra(),
				((UserSession) adapter.cars.get(position)).getSessionId(),
				((UserSession) adapter.cars.get(position)).getDeviceType(),
				((UserSession) adapter.cars.get(position)).getUnionId());
	}
}
