package com.fenmerix.yigouapp.view.car;

import com.fenmerix.yigouapp.util.ToastUtil;

/**
 * 显示预约结果
 */
class AppointmentResultRunnable implements Runnable {

	final CarAppointmentSmallCar activity;
	private final String result;

	AppointmentResultRunnable(CarAppointmentSmallCar activity, String result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		if (result.equals("1")) {
			ToastUtil.showToast(activity, "预约成功，请等待司机联系");
		} else {
			ToastUtil.showToast(activity, "预约失败，请重试");
		}
	}
}
