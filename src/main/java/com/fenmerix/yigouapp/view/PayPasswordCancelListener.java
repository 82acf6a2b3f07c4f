package com.fenmerix.yigouapp.view;

import android.content.DialogInterface;

/**
 * 取消输入支付密码
 */
class PayPasswordCancelListener implements DialogInterface.OnClickListener {

	final MerchantReleaseAd activity;

	PayPasswordCancelListener(MerchantReleaseAd activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
