/*
 * Confirms the supplement-route dialog. An empty input shows an alert and sends nothing. Otherwise
 * the dialog closes, a submitting spinner appears on the fragment and the typed route goes to a
 * background thread with the order number. Which thread runs depends on whether the order already
 * had route text.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.widget.EditText;

import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.util.MessageUtil;

class RouteEditConfirmListener implements DialogInterface.OnClickListener {
	final TouristCarHisFragment fragment;
	private final String routeContent;
	private final EditText edt;
	private final String orderNum;
	RouteEditConfirmListener(TouristCarHisFragment fragment,
			String routeContent, EditText edt, String orderNum) {
		this.fragment = fragment;
		this.routeContent = routeContent;
		this.edt = edt;
		this.orderNum = orderNum;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Existing route text sends the edit to TripOrderCheckThread; an empty one, meaning a
		// first route, sends it to TripOrderVerifyThread.
		if (!routeContent.equals("")) {
			String completeRoute = edt.getText().toString();
			if (edt.getText().toString().equals("")) {
				MessageUtil.showAlert(fragment.getActivity(), "请输入行程信息");
			} else {
				dialog.dismiss();
				fragment.loadingDialog = SpecialDialog.create(
						fragment.getActivity(), "提交中...");
				fragment.loadingDialog.show();
				new TripOrderCheckThread(this, orderNum,
						completeRoute).start();
			}
		} else {
			String firstRoute = edt.getText().toString();
			if (firstRoute.equals("")) {
				MessageUtil.showAlert(fragment.getActivity(), "请输入行程信息");
			} else {
				dialog.dismiss();
				fragment.loadingDialog = SpecialDialog.create(
						fragment.getActivity(), "提交中...");
				fragment.loadingDialog.show();
				new TripOrderVerifyThread(this, orderNum,
						firstRoute).start();
			}
		}
	}
	
}
