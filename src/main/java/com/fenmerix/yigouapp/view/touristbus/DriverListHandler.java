/*
 * Handler on the driver order list activity that closes the progress dialog and then acts on a
 * result code. Codes 0, 4, -1 and any unknown code show alerts, 1 shows success and refreshes, and
 * 2 and 3 update the list.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.model.DriverInfo;
import com.fenmerix.yigouapp.util.MessageUtil;

/** 处理 */
class DriverListHandler extends Handler {
	/** 指针 */
	final AirDriverGetList owner;

	/** 放置指针 */
	DriverListHandler(AirDriverGetList driverList) {
		owner = driverList;
	}

	/** 处理 */
	@Override
	public void handleMessage(Message msg) {
		// progressDialog must be non-null here, since isShowing is called without a check.
		if (owner.progressDialog.isShowing()) {
			owner.progressDialog.dismiss();
		}

		switch (msg.what) {
		case 0:
			MessageUtil.showAlert(owner, "订单已过期或被抢走");
			break;
		case 1:
			MessageUtil.showAlert(owner, "成功");
			owner.refreshData();
			break;
		case 2:
			// visible works as a first-load flag, so load-more is enabled only once.
			if (owner.visible == true) {// 第一次加载
				owner.enableLoadMore();// 打开上划加载
				owner.visible = false;
			}
			owner.updateList();
			// The next page start is the id of the last list entry parsed as an int. For example,
			// a last id "57" sets pageIndex to 57. The list must be non-empty and the id numeric.
			String nextStartStr = ((DriverInfo) owner.orderList.get(owner.orderList
					.size() - 1)).getId();
			owner.pageIndex = Integer.parseInt(nextStartStr);
			break;
		case 3:
			owner.updateList();
			break;
		case 4:
			MessageUtil.showAlert(owner, "获取失败，请重试");
			break;
		case -1:
			MessageUtil.showAlert(owner, "错误访问");
			break;
		default:
			MessageUtil.showAlert(owner, "获取失败，请重试");
		}
	}
}
