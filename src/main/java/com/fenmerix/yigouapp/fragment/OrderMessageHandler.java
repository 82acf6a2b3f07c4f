/*
 * Handler that turns numeric result codes, including the 2, 3 and 4 sent by OrderLoadTask, into UI
 * changes on the TouristCarDriverGetOrderNot fragment. Each message first closes the loading
 * dialog, then shows an alert, reloads or extends the list, or updates the fragment's static order
 * counters.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.fenmerix.yigouapp.util.MessageUtil;

class OrderMessageHandler extends Handler {
	final TouristCarDriverGetOrderNot fragment;

	OrderMessageHandler(TouristCarDriverGetOrderNot touristCarDriverGetOrderNot) {
		fragment = touristCarDriverGetOrderNot;
	}

	@Override
	public void handleMessage(Message msg) {
        // Dismissing before the switch means the loading dialog closes for every code, including
        // unknown ones.
        if (fragment.loadingDialog.isShowing()) {
            fragment.loadingDialog.dismiss();
        }
        Log.i("info","加载列表结果:"+msg.what);
		switch (msg.what) {
            case 0://系统繁忙
                MessageUtil.showAlert(fragment.getActivity(), "系统繁忙，请稍后再试");
                break;
            case -1://订单已过期
				MessageUtil.showAlert(fragment.getActivity(), "订单已过期");
                break;
            case -2://订单已被抢走
                MessageUtil.showAlert(fragment.getActivity(), "订单已被抢走");
                break;
            case -3://业务繁忙
                MessageUtil.showAlert(fragment.getActivity(), "当前时间业务繁忙");
                break;

			case 1: {// 报价成功
				MessageUtil.showAlert(fragment.getActivity(), "报价成功");
				// After a successful quote the fragment reloads its data.
				fragment.refreshData();
			}
			break;

			case 2: {// 列表加载
                // With autoRefresh set, the list view is rebuilt before updating; clearing the
                // flag makes later pages only update the existing list.
                if(fragment.autoRefresh){
                    fragment.initListView();
                    fragment.autoRefresh = false;
                }
                fragment.updateList();
			}
			break;

			case 3: {// 没有更多订单
				// loadMore is cleared before the list is refreshed and the no-more-orders alert is
				// shown.
				fragment.loadMore = false;
				fragment.updateList();
				MessageUtil.showAlert(fragment.getActivity(), "无更多订单");
			}
			break;
			case 4: {// 列表加载失败
				MessageUtil.showAlert(fragment.getActivity(), "获取失败，请检查网络连接或重试");
			}
			break;
			case 5: {// 抢单成功
				MessageUtil.showAlert(fragment.getActivity(), "抢单成功");
                // These are static, so the count and flag are shared by every instance of the
                // fragment.
                TouristCarDriverGetOrderNot.orderCount++;
				TouristCarDriverGetOrderNot.firstLoad = false;
			}
			break;
			// Any unlisted code is shown as an error alert carrying its number.
			default:
                MessageUtil.showAlert(fragment.getActivity(), "错误访问：" + msg.what);
		}
	}
}
