/*
 * Handles result codes posted for the invite screen on the thread that owns this Handler: every
 * message first dismisses a showing progress dialog, then the what code picks an alert, a list
 * rebuild, a list update or a data refresh.
 */
package com.fenmerix.yigouapp.motorcade;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

class InviteUiHandler extends Handler
{
	final TouristCarMotorcadeInvite uiActivity;

	InviteUiHandler(TouristCarMotorcadeInvite uiActivity)
	{
		this.uiActivity = uiActivity;
	}

	public void handleMessage(Message msg)
	{
		if (uiActivity.progressDialog != null && uiActivity.progressDialog.isShowing())
		{
			uiActivity.progressDialog.dismiss();
		}
		switch (msg.what)
		{
		case 0:
			MessageUtil.showAlert(uiActivity, "您已邀请过该车辆，请等待回复");
			break;
		case 1:
			// While reloadEnabled is set, setupList runs once and the flag is cleared, so later
			// code-1 messages only call updateList.
			if (uiActivity.reloadEnabled)
			{
				uiActivity.setupList();
				uiActivity.reloadEnabled = false;
			}
			uiActivity.updateList();
			break;
		case 2:
			MessageUtil.showAlert(uiActivity, "已成功发送邀请，请等待司机回复了");
			break;
		case 4:
			uiActivity.updateList();
			break;
		case 5:
			uiActivity.refreshData();
			break;
		case -1:
			// 错误请求
			MessageUtil.showAlert(uiActivity, "错误访问");
			break;
		case 401:
			MessageUtil.showAlert(uiActivity, "出现了一个未知错误，请重新登录");
			break;
		default:
			MessageUtil.showAlert(uiActivity, "错误访问:" + msg.what);
			break;
		}
	}
}
