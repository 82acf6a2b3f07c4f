/*
 * Controls the get-code text during the verification wait. Each tick shows the whole seconds left
 * and keeps the text disabled. Finishing restores the label and enables it again.
 */
package com.fenmerix.yigouapp.view;

import android.os.CountDownTimer;

class VerifyCountDownTimer extends CountDownTimer {
	final RolePageActivity activity;
	VerifyCountDownTimer(final RolePageActivity activity, final long millisInFuture,
			final long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}
	@Override
	public void onFinish() {
		activity.getCodeText.setText("获取验证码");
		activity.getCodeText.setEnabled(true);
	}
	@Override
	public void onTick(long millisUntilFinished) {
		// Integer division truncates, so 59500 ms left shows 59.
		activity.getCodeText.setText(millisUntilFinished / 1000 + "秒后重新获取");
		activity.getCodeText.setEnabled(false);
	}
};
