package com.fenmerix.yigouapp.view;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.ToastUtil;

/**
 * 输入支付密码后发布广告
 */
class PayPasswordConfirmListener implements DialogInterface.OnClickListener {

	final MerchantReleaseAd activity;
	private final View layout;

	PayPasswordConfirmListener(MerchantReleaseAd activity, View layout) {
		this.activity = activity;
		this.layout = layout;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String password = ((EditText) layout.findViewById(R.id.merchant_ad_pay_psw)).getText().toString();
		if (password.equals("")) {
			ToastUtil.show(activity, "请输入支付密码");
			return;
		}
		dialog.dismiss();
		activity.buildAdRequest();
		activity.adRequest.setPayPassword(password);
		activity.submitAd();
	}
}
