/*
 * Runs on the update handler's thread after a download. It closes UpdateUtil's progress dialog,
 * then starts installing the downloaded file.
 */
package com.fenmerix.yigouapp.util;

import android.content.Context;

class InstallTask implements Runnable {

	private final Context context;

	InstallTask(Context context) {
		this.context = context;
	}

	@Override
	public void run() {
		UpdateUtil.progressDialog.cancel();
		UpdateUtil.installApk(context);
	}
}
