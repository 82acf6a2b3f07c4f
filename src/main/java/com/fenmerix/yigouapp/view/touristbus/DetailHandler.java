/*
 * Handler on the detail activity that turns load result codes into UI actions. It hides the
 * loading dialog, then shows the detail for 1 or an alert for 401.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

/** 处理 */
class DetailHandler extends Handler {
	/** 指针 */
	final TouristCarDetail owner;

	/** 放置指针 */
	DetailHandler(TouristCarDetail carDetail) {
		owner = carDetail;
	}

	/** 处理 */
	@Override
	public void handleMessage(Message msg) {
		// The dialog is closed for every message, whatever its code.
		if (owner.loadingDialog != null && owner.loadingDialog.isShowing()) {
			owner.loadingDialog.dismiss();
		}

		switch (msg.what) {
		case 1:// 加载详情
			owner.showDetail();
			break;
		case 401:// 出现了一个未知错误，请重新登录或重试
			MessageUtil.showAlert(owner, "出现了一个未知错误，请重新登录或重试");
			break;
		// Other codes, such as the -1 a failed load sends, only close the dialog.
		default:
			break;
		}
	}
}
