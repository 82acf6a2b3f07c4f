/*
 * JPush callback for a set-tag request that only logs the result code i; the message and the tag
 * set are ignored.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

/**
 * 极光设置标签回调：记录结果码，不触发额外UI。
 */
class SetTagCallback implements TagAliasCallback {
	final TouristCarMainTab tab;

	SetTagCallback(TouristCarMainTab tab) {
		this.tab = tab;
	}

	@Override
	public void gotResult(int i, String s, Set set) {

		Log.i("info", "设置tag结果: " + i);
	}
}
