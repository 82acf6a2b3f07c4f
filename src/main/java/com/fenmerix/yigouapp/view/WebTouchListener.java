package com.fenmerix.yigouapp.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * 触摸网页时让WebView获得焦点（以便输入）
 */
class WebTouchListener implements View.OnTouchListener {

	final PayActivity activity;

	WebTouchListener(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_UP:
			if (!v.hasFocus()) {
				v.requestFocus();
			}
			break;
		}
		return false;
	}
}
