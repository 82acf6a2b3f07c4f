package com.fenmerix.yigouapp.view;

import android.os.Message;
import android.util.Log;

import org.json.JSONObject;

/**
 * 操作员登录验证线程：1-验证通过（obj为操作员姓名），0-编号或密码错误，其余为错误码
 */
class VerifyThread extends Thread {

	final OperatorVerifyPop activity;
	private final String role;

	VerifyThread(OperatorVerifyPop activity, String role) {
		this.activity = activity;
		this.role = role;
	}

	@Override
	public void run() {
		Message msg = new Message();
		try {
			activity.merchantNumber = MyApplication.getUserInfo().getShopCode();
			Log.i("info", "操作员验证，当前角色：" + role + "，商家码：" + activity.merchantNumber);
			String result = OperatorVerifyPop.requestOperatorSign(activity.merchantNumber,
					activity.operatorNumber, activity.operatorPass);
			Log.i("info", "操作员验证返回：" + result);
			if (result.startsWith("{")) {
				JSONObject json = new JSONObject(result);
				msg.what = Integer.parseInt(json.getString("result"));
				msg.obj = json.optString("operatorName");
			} else {
				msg.what = Integer.parseInt(result);
			}
		} catch (Exception e) {
			e.printStackTrace();
			msg.what = -1;
		}
		activity.handler.sendMessage(msg);
	}
}
