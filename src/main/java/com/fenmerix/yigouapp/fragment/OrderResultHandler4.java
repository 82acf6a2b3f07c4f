/*
 * Main-thread handler that turns result codes from TouristCarOrdersFragment's background work into
 * UI updates. Every message first closes the loading dialog, then the what code picks an alert, a
 * reload, a list refresh or a grab update; an unknown code is shown with its number.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.fenmerix.yigouapp.util.MessageUtil;

class OrderResultHandler4 extends Handler {
	final TouristCarOrdersFragment fragment;

	OrderResultHandler4(TouristCarOrdersFragment paramTouristCarOrdersFragment) {
		this.fragment = paramTouristCarOrdersFragment;
	}

	public void handleMessage(Message paramMessage) {
		// loadingDialog is created in onCreateView, so a message must not arrive before that.
		if (fragment.loadingDialog.isShowing()) {
			fragment.loadingDialog.dismiss();
		}
		Log.i("info", "加载列表结果:" + paramMessage.what);

		switch (paramMessage.what) {
		case 0:
			MessageUtil.showAlert(fragment.getActivity(), "系统繁忙，请稍后再试");
			break;
		case -1:
			MessageUtil.showAlert(fragment.getActivity(), "订单已过期");
			break;
		case 1:
			MessageUtil.showAlert(fragment.getActivity(), "报价成功");
			// A successful quote reloads from page 1 through refreshData, which queues the same
			// loadTask again.
			fragment.refreshData();
			break;
		case -2:
			MessageUtil.showAlert(fragment.getActivity(), "订单已被抢走");
			break;
		case 2:
			// On the first code 2, initListView enables pull-to-refresh and load-more; clearing
			// firstLoad keeps it from being wired again on later loads.
			if (fragment.firstLoad) {
				fragment.initListView();
				fragment.firstLoad = false;
			}
			fragment.refreshAdapter();
			break;
		case 3:
			// 点击了加载更多
			fragment.refreshAdapter();
			break;
		case 4:
			MessageUtil.showAlert(fragment.getActivity(), "获取失败，请检查网络连接或重试");
			break;

		case 5:
			MessageUtil.showAlert(fragment.getActivity(), "抢单成功");
			// Both fields are static, so the count and the disabled grab state outlive this
			// fragment instance.
			TouristCarOrdersFragment.grabCount++;
			TouristCarOrdersFragment.grabEnabled = false;
			break;
		case -3:
			MessageUtil.showAlert(fragment.getActivity(), "当前时间业务繁忙");
			break;
		default:
			MessageUtil.showAlert(fragment.getActivity(),
					"错误访问：" + paramMessage.what);
			break;

		}
	}
}
