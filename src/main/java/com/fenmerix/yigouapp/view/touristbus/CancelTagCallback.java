/*
 * JPush callback for a tag-cancel request that only logs the returned status code; it changes no
 * state and shows nothing.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

/**
 * 极光取消标签回调：记录返回状态。
 */
class CancelTagCallback implements TagAliasCallback {
	final TouristCarMainTab tab;

	CancelTagCallback(TouristCarMainTab tab) {
		this.tab = tab;
	}

	@Override
	public void gotResult(int i, String s, Set set) {
		Log.i("info", "取消标签返回状态： " + i);

	}
}
