package com.fenmerix.yigouapp.view;

import android.content.DialogInterface;

/**
 * 无记录提示的确定：关闭提示并返回
 */
class DialogOkListener2 implements DialogInterface.OnClickListener {

	final TgRecordActivity activity;

	DialogOkListener2(TgRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}
}
