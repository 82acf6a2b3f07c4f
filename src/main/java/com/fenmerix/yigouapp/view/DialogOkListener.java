package com.fenmerix.yigouapp.view;

import android.content.DialogInterface;

/**
 * 无记录提示的确定：关闭提示并返回
 */
class DialogOkListener implements DialogInterface.OnClickListener {

	final PointDirActivity activity;

	DialogOkListener(PointDirActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}
}
