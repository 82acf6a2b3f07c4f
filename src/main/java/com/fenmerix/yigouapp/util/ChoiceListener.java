/*
 * Callback that ChoiceDialog invokes with whichever confirm or cancel view was clicked.
 */
package com.fenmerix.yigouapp.util;

import android.view.View;

/**
 * 对话框点击回调接口
 */
public interface ChoiceListener {
	
	public void onChoiceClick(View v);
}
