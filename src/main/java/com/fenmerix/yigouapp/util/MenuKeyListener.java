/*
 * Dialog key listener that consumes the search key by returning true and lets every other key
 * through.
 */
package com.fenmerix.yigouapp.util;

import android.content.DialogInterface;
import android.view.KeyEvent;

class MenuKeyListener implements DialogInterface.OnKeyListener {

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		return keyCode == KeyEvent.KEYCODE_SEARCH;// 拦截搜索键
	}

}
