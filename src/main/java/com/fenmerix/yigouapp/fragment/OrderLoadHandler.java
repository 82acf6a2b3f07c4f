/*
 * Main result handler of the fragment. It dismisses any loading dialog that is showing, then acts
 * on the code. Codes 2 and 3 redraw the list from orderList. Codes 1, 0 and -1 answer order
 * actions, and only 1 reloads. Code 4, 401 and any other value show an alert.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

class OrderLoadHandler extends Handler {
	final OrderHistoryFragment fragment;

	OrderLoadHandler(OrderHistoryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
			fragment.loadingDialog.dismiss();
		}

		switch (msg.what) {
		case 401:
			MessageUtil.showAlert(fragment.getActivity(), "出现了一个未知错误，请重新登录");
			break;
		case 2:
			// The first code 2 enables pull-refresh and load-more; later ones only redraw the
			// list.
			if (fragment.firstVisit) {
				// 设置listview参数
				fragment.configureListView();
				fragment.firstVisit = false;
			}

			fragment.showOrderList();
			// 更新当前页面
			break;
		case 3:
			// 用于更新数据
			fragment.showOrderList();
			break;
		case 1:
			MessageUtil.showAlert(fragment.getActivity(), "成功");
			fragment.reloadData();
			break;
		case 0:
			MessageUtil.showAlert(fragment.getActivity(), "订单已过期");
			break;
		case -1:
			MessageUtil.showAlert(fragment.getActivity(), "错误访问");
			break;
		case 4:
			MessageUtil.showAlert(fragment.getActivity(), "获取失败，请重试");
			break;
		default:
			MessageUtil.showAlert(fragment.getActivity(), "获取失败，请重试");
			break;
		}
	}
}
