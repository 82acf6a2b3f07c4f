package com.fenmerix.yigouapp.callback;

/**
 * 倒计时结束的回调
 */
public interface ActionCallback {

	void onFinish();
}
