/*
 * Handles result codes sent by background work on the leave-words screen, on the thread whose
 * looper was current when it was created. Each message first dismisses the loading dialog if it is
 * showing, then maps msg.what to an alert or a list refresh.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

class LeaveWordsHandler extends Handler {
	final TouristCarLeaveWords leaveWordsActivity;

	LeaveWordsHandler(TouristCarLeaveWords leaveWordsActivity) {
		super();
		this.leaveWordsActivity = leaveWordsActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		if(leaveWordsActivity.loadingDialog != null&&leaveWordsActivity.loadingDialog.isShowing()){
			leaveWordsActivity.loadingDialog.dismiss();
		}
		switch (msg.what) {
		case -1:
			MessageUtil.showAlert(leaveWordsActivity, "错误访问");
			break;
		case 0:
			MessageUtil.showAlert(leaveWordsActivity, "留言已过期");
			break;
		case 1:// 成功
			MessageUtil.showAlert(leaveWordsActivity, "成功");
			leaveWordsActivity.reloadData();
			break;
		case 2:// 正常更新列表
			// The first page with data (code 2) sets up pull-to-load once; clearing canLoadMore
			// stops later pages from setting it up again.
			if(leaveWordsActivity.canLoadMore){
				leaveWordsActivity.setupPullLoad();
				leaveWordsActivity.canLoadMore = false;
			}
			leaveWordsActivity.updateList();
			break;
		case 3:// 加载完最后一页
			leaveWordsActivity.updateList();
			break;
		case 4:
			MessageUtil.showAlert(leaveWordsActivity, "获取失败，请重试");
			break;
		case 401:
			MessageUtil.showAlert(leaveWordsActivity,
					"出现了一个未知错误，请重新登录");
			break;
		default:
			// 其他错误
			MessageUtil.showAlert(leaveWordsActivity, "获取失败，请重试");
			break;
		}
	}
}
