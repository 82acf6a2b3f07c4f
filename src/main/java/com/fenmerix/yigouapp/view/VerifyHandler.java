package com.fenmerix.yigouapp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.ToastUtil;

/**
 * 处理操作员验证结果
 */
class VerifyHandler extends Handler {

	final OperatorVerifyPop activity;

	VerifyHandler(OperatorVerifyPop activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.dialog != null && activity.dialog.isShowing()) {
			activity.dialog.dismiss();
		}
		switch (msg.what) {
		case 1:
			activity.operatorName = (String) msg.obj;
			ToastUtil.showToast(activity, "验证成功");
			Intent intent = new Intent();
			intent.putExtra("operator_name", activity.operatorName);
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
			break;
		case 0:
			ToastUtil.showToast(activity, "操作员编号或密码错误");
			break;
		case -1:
			ToastUtil.showToast(activity, "验证失败，请检查网络");
			break;
		default:
			ToastUtil.showToast(activity, "验证失败：" + msg.what);
			break;
		}
	}
}
