package com.fenmerix.yigouapp.view.car;

import android.view.View;

import com.fenmerix.yigouapp.util.PhoneValidator;
import com.fenmerix.yigouapp.util.ToastUtil;
import com.fenmerix.yigouapp.widget.DialogUtil;

/**
 * 提交承运商（车主）登记
 */
class CarRentSubmitListener implements View.OnClickListener {

	final CarRentctivity activity;

	CarRentSubmitListener(CarRentctivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.collectForm();
		if (activity.carPhone.equals("")) {
			ToastUtil.showToast(activity, "请完善手机号");
		} else if (!PhoneValidator.isPhoneNumber(activity.carPhone)) {
			ToastUtil.showToast(activity, "手机号格式有误");
		} else if (activity.carNumber.equals("")) {
			ToastUtil.showToast(activity, "请完善车牌号");
		} else if (activity.usedYear.equals("")) {
			ToastUtil.showToast(activity, "请完善车辆使用年限");
		} else if (activity.carType.equals("")) {
			ToastUtil.showToast(activity, "请完善车型");
		} else if (activity.seatNumber.equals("")) {
			ToastUtil.showToast(activity, "请完善座位数");
		} else if (activity.expectedSalary.equals("")) {
			ToastUtil.showToast(activity, "请完善期望日薪");
		} else {
			activity.progressDialog = DialogUtil.createLoadingDialog(activity, "提交中...");
			activity.progressDialog.show();
			new CarRentSubmitThread(activity).start();
		}
	}
}
