/*
 * Turns result codes from the order tasks into UI actions for OrderListFragment. Every message
 * first dismisses the fragment's loading dialog, so loadingDialog must already exist, and
 * onCreateView creates it only for a signed-in user. Code 2 enables pulling on the first page and
 * refreshes the list, 1 reloads after a successful quote, and 5 increments grabCount. Codes
 * without a case show a generic error alert with the number.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.fenmerix.yigouapp.util.MessageUtil;

class OrderListHandler extends Handler {
	final OrderListFragment fragment;

	OrderListHandler(OrderListFragment bm1) {
		super();
		fragment = bm1;
	}

	@Override
	public void handleMessage(Message message) {
		if (fragment.loadingDialog.isShowing())
			fragment.loadingDialog.dismiss();
		Log.i("info", (new StringBuilder("加载列表结果:")).append(message.what).toString());
		switch (message.what) {
		case 0:
			MessageUtil.showAlert(fragment.getActivity(), "系统繁忙，请稍后再试");
			break;

		case 1:
			MessageUtil.showAlert(fragment.getActivity(), "报价成功");
			fragment.refreshData();
			break;

		case 2:
			if (fragment.firstLoad.booleanValue()) {
				fragment.setupPullList();
				fragment.firstLoad = Boolean.valueOf(false);
			}
			fragment.updateList();
			break;

		case 3:
			fragment.updateList();
			MessageUtil.showAlert(fragment.getActivity(), "无更多订单");
			break;

		case 4:
			MessageUtil.showAlert(fragment.getActivity(), "获取失败，请检查网络连接或重试");
			break;

		case 5:
			MessageUtil.showAlert(fragment.getActivity(), "抢单成功");
			OrderListFragment.grabCount = OrderListFragment.grabCount + 1;
			OrderListFragment.needsRefresh = false;
			break;

		case -3:
			MessageUtil.showAlert(fragment.getActivity(), "当前时间业务繁忙");
			break;

		case -2:
			MessageUtil.showAlert(fragment.getActivity(), "订单已被抢走");
			break;

		case -1:
			MessageUtil.showAlert(fragment.getActivity(), "订单已过期");
			break;

		default:
			MessageUtil.showAlert(fragment.getActivity(), (new StringBuilder(
					"错误访问：")).append(message.what).toString());
			break;
		}
	}
}
