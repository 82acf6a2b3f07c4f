package com.fenmerix.yigouapp.widget;

import android.app.Dialog;
import android.content.Context;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

/**
 * 加载中对话框
 */
public class DialogUtil {

	public static Dialog createLoadingDialog(Context context, String msg) {
		return SpecialDialog.create(context, msg);
	}

	public static Dialog createProgressDialog(Context context, String msg) {
		return SpecialDialog.create(context, msg);
	}
}
