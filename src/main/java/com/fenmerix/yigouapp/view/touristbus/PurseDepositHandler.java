/*
 * Main-thread handler for the purse screen's refresh and claim results. It first closes
 * loadingDialog, then acts on msg.what: 1 and 2 refresh views, 3 reloads data and toasts success,
 * and 4 alerts according to the reply string in obj.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

class PurseDepositHandler extends Handler {
	final TouristCarPurse purse;

	PurseDepositHandler(TouristCarPurse purse) {
		this.purse = purse;
	}
	@Override
	public void handleMessage(Message msg) {
		// RechargeDialogListener also stores its dialog in loadingDialog, so any message that
		// arrives while that dialog is open closes it.
		if (purse.loadingDialog.isShowing()) {
			purse.loadingDialog.dismiss();
		}

		switch (msg.what) {
		case 1:
			// 余额刷新
			purse.updateBalanceViews();
			break;
		case 2:
			// 团定金领取
			purse.updateTeamViews();
			break;
		case 3:
			// 成功回调
			purse.loadData();
			MessageUtil.showToast(purse, "领取提成成功");
			break;
		case 4:
			// 错误回调
			String result = (String) msg.obj;
			// For example, obj "-2" shows the seven-day wait alert, and "5" shows "error:5".
			if (result.equals("0")) {
				MessageUtil.showAlert(purse, "错误访问");
			} else if (result.equals("-2")) {
				MessageUtil.showAlert(purse, "当前时间不可提取押金,请7天后再试");
			} else {
				MessageUtil.showAlert(purse, "error:" + result);
			}
			break;
		case 401:
			MessageUtil.showAlert(purse, "出现了一个未知错误，请重新登录");
			break;
		default:
			purse.showToast("获取失败");
			break;
		}

	}
}
