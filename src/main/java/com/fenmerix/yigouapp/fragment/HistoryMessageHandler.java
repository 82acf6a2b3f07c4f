/*
 * Routes load results to the history fragment on the main thread. Each message first closes any
 * showing loading dialog. Codes 2 and 3 redraw the list, 1 reloads after a success alert, 11 shows
 * the text in obj, and other codes show fixed alerts.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

class HistoryMessageHandler extends Handler {

	final TouristCarHistoryFragment2 fragment;

	HistoryMessageHandler(TouristCarHistoryFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
			fragment.loadingDialog.dismiss();
		}
		switch (msg.what) {
			case 2:
				// 列表数据已加载
				if (fragment.hasCheckedLogin) {
					fragment.enablePullRefresh();
					fragment.hasCheckedLogin = false;
				}
				fragment.refreshList();
				break;
			case 4:
				MessageUtil.showAlert(fragment.getActivity(), "获取失败，请重试");
				break;
	
			case 3:
				// Cleared before refreshList, so that call redraws only if isFirstLoad is set.
				fragment.isLoadingMore=false;
				fragment.refreshList();
				MessageUtil.showAlert(fragment.getActivity(), "无更多订单");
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
			case 401:
				MessageUtil.showAlert(fragment.getActivity(),
						"出现了一个未知错误，请重新登录");
				break;
			case 11:
				MessageUtil.showAlert(fragment.getActivity(), (String) msg.obj);
				break;
			default:
				MessageUtil.showAlert(fragment.getActivity(), "获取失败，请重试");

		}
	}

}
