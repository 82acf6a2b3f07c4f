package com.fenmerix.yigouapp.spinner;

import android.app.Dialog;
import android.content.Context;

/**
 * 自定义spinner弹出的选择对话框，内容由spinner添加
 */
public class SpinnerDialog extends Dialog {

	public SpinnerDialog(Context context, int theme) {
		super(context, theme);
	}
}
