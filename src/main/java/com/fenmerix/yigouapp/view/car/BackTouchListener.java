package com.fenmerix.yigouapp.view.car;

import android.view.MotionEvent;
import android.view.View;

/**
 * 按下返回按钮时变暗，松开恢复
 */
class BackTouchListener implements View.OnTouchListener {

	final CarGetOrderActivity activity;

	BackTouchListener(CarGetOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			v.setAlpha(0.5f);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			v.setAlpha(1.0f);
			break;
		}
		return false;
	}
}
