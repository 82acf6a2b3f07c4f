/*
 * Handler for TouristCarMotorcadeUI that dismisses a showing progress dialog on every message,
 * then calls initViews on code 2, sent by MotorcadeLoadThread when a page loaded, and shows an
 * alert for code 3, 0, 401 or any other code.
 */
package com.fenmerix.yigouapp.motorcade;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

class MotorcadeUiHandler extends Handler
{
	
	final TouristCarMotorcadeUI uiActivity;

	MotorcadeUiHandler(TouristCarMotorcadeUI uiActivity)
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
			// 错误请求
			MessageUtil.showAlert(uiActivity, "错误访问");
			break;
		case 2:
			// 成功加载数据
			uiActivity.initViews();
			break;
		case 3:
			// 数据未获取
			MessageUtil.showAlert(uiActivity, "数据未获取");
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
