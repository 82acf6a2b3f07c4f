/*
 * Positive-button listener of the update dialog. It dismisses that dialog, builds a new horizontal
 * ProgressDialog in UpdateUtil's shared static field, and starts the download that fills in its
 * progress.
 */
package com.fenmerix.yigouapp.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.Log;

class UpdateClickListener implements android.content.DialogInterface.OnClickListener {

	private final Context context;
	private final String apkUrl;
	private final Handler handler;

	UpdateClickListener(Context context, String apkUrl, Handler handler) {
		this.context = context;
		this.apkUrl = apkUrl;
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

		// Must be set before startDownload, which shows it, and before DownloadThread sets its
		// maximum.
		UpdateUtil.progressDialog = new ProgressDialog(context);
		// Only outside touches are blocked, so the back key can still cancel this dialog.
		UpdateUtil.progressDialog.setCanceledOnTouchOutside(false);
		UpdateUtil.progressDialog.setTitle("正在下载");
		UpdateUtil.progressDialog.setMessage("请稍候");
		UpdateUtil.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		UpdateUtil.progressDialog.setProgress(0);

		Log.i("info", "下载APK" + ":" + apkUrl);
		UpdateUtil.startDownload(apkUrl, context, handler);

	}
};
