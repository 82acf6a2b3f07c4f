package com.fenmerix.yigouapp.view.car;

import android.view.View;
import android.widget.EditText;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.PhoneValidator;
import com.fenmerix.yigouapp.util.ToastUtil;

/**
 * 确认路程，检查下单手机号后提交
 */
class SubmitClickListener implements View.OnClickListener {

	final CarMapConfirmPop activity;

	SubmitClickListener(CarMapConfirmPop activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String phone = ((EditText) activity.findViewById(R.id.car_map_pop_phone_edt)).getText().toString();
		if (phone.equals("")) {
			ToastUtil.show(activity, "请输入手机号");
		} else if (!PhoneValidator.isPhoneNumber(phone)) {
			ToastUtil.show(activity, "手机号格式有误");
		} else {
			activity.submitRequest();
		}
	}
}
