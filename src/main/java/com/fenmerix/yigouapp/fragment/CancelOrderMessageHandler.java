/*
 * Turns cancel-order result codes into alerts. It first closes any showing loading dialog, then
 * maps what (1, 0, -1, -3, 401) to fixed messages; any other code gets a generic retry alert.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

class CancelOrderMessageHandler extends Handler {
	final TouristCarHistoryFragment2 fragment;

	CancelOrderMessageHandler(TouristCarHistoryFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
	if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
			fragment.loadingDialog.dismiss();
		}
		switch (msg.what) {
		case 1:
			MessageUtil.showAlert(fragment.getActivity(), "取消成功");
			// Only success reloads the list; every other code leaves it as it is.
			fragment.reloadData();
			break;
		case 0:
			MessageUtil.showAlert(fragment.getActivity(), "请在接单十分钟后取消");
			break;
		case -1:
			MessageUtil.showAlert(fragment.getActivity(), "当前订单状态不允许取消");
			break;
		case -3:
			MessageUtil.showAlert(fragment.getActivity(), "请先催付定金至少一次");
			break;
		case 401:
			MessageUtil.showAlert(fragment.getActivity(),
					"出现了一个未知错误，请重新登录");
			break;
		default:
			MessageUtil.showAlert(fragment.getActivity(), "错误访问，请重试");

		}
	}

}
