package com.fenmerix.yigouapp.util;

import android.content.Context;

/**
 * 提示信息（Toast）
 */
public class ToastUtil {

	public static void show(Context context, String message) {
		MessageUtil.showToast(context, message);
	}

	public static void showToast(Context context, String message) {
		MessageUtil.showToast(context, message);
	}

	public static void showMessage(Context context, String message) {
		MessageUtil.showToast(context, message);
	}
}
