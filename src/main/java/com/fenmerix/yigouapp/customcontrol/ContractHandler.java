package com.fenmerix.yigouapp.customcontrol;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

/**
 * 合同加载结果：2 显示合同，3 暂无合同，4 获取失败
 */
class ContractHandler extends Handler {
	final TouristCarDriverUserOrderContract contract;

	ContractHandler(TouristCarDriverUserOrderContract object) {
		this.contract = object;
	}

	@Override
	public void handleMessage(Message msg) {
		if (contract.dialog != null && contract.dialog.isShowing()) {
			contract.dialog.dismiss();
		}
		switch (msg.what) {
		case 2:
			contract.fillContract();
			break;
		case 3:
			MessageUtil.showAlert(contract, "暂无该订单的合同");
			break;
		case 4:
			MessageUtil.showAlert(contract, "获取合同失败，请重试");
			break;
		default:
			MessageUtil.showAlert(contract, "错误访问:" + msg.what);
			break;
		}
	}
}
