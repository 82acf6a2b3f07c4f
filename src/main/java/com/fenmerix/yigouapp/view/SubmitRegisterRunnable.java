package com.fenmerix.yigouapp.view;

class SubmitRegisterRunnable implements Runnable {
	final RolePageActivity activity;
	SubmitRegisterRunnable(final RolePageActivity activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		String flag = activity.api.register(activity.selectedCityName,
				activity.selectedDistrict, activity.detailAddress, activity.phone,
				activity.password, activity.nickname, activity.referralCode,
				activity.verifyCode, "app", activity.userType, activity);
		activity.registerHandler.sendEmptyMessage(Integer.valueOf(flag));
	}
}
