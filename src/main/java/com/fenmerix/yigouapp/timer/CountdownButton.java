package com.fenmerix.yigouapp.timer;

import android.os.CountDownTimer;
import android.widget.Button;

import com.fenmerix.yigouapp.callback.ActionCallback;

/**
 * 获取验证码按钮倒计时：计时中按钮不可点击并显示剩余秒数，结束后恢复按钮文字
 */
public class CountdownButton {

	private final Button button;
	private final String text; // 结束后恢复的文字
	private final CountDownTimer timer;
	private ActionCallback callback;

	/**
	 * @param button 倒计时的按钮
	 * @param text 结束后按钮上的文字
	 * @param seconds 倒计时秒数
	 * @param interval 间隔秒数
	 */
	public CountdownButton(Button button, String text, int seconds, int interval) {
		this.button = button;
		this.text = text;
		this.timer = new ButtonTimer(seconds * 1000L, interval * 1000L);
	}

	public void setCallback(ActionCallback callback) {
		this.callback = callback;
	}

	public void start() {
		button.setEnabled(false);
		timer.start();
	}

	class ButtonTimer extends CountDownTimer {

		ButtonTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			button.setText(millisUntilFinished / 1000 + "秒");
		}

		@Override
		public void onFinish() {
			button.setText(text);
			button.setEnabled(true);
			if (callback != null) {
				callback.onFinish();
			}
		}
	}
}
