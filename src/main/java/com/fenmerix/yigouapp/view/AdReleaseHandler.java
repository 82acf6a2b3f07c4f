package com.fenmerix.yigouapp.view;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

/**
 * 广告发布结果：1成功，0支付密码错误
 */
class AdReleaseHandler extends Handler {

	final MerchantReleaseAd activity;

	AdReleaseHandler(MerchantReleaseAd activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		switch (msg.what) {
		case 1:
			MessageUtil.showAlert(activity, "广告发布成功，等待审核");
			break;
		case 0:
			MessageUtil.showAlert(activity, "支付密码错误");
			break;
		case -1:
			MessageUtil.showAlert(activity, "发布失败，请检查网络");
			break;
		default:
			MessageUtil.showAlert(activity, "错误访问：" + msg.what);
			break;
		}
	}
}
