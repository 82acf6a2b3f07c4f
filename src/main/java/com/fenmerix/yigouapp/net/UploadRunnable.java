/*
 * Carries one upload job onto a background thread and converts its result into a handler message.
 * Car registration sends 1 on code "1" and 12 otherwise. Approval sends its code parsed as an
 * integer, and any exception sends -101.
 */
package com.fenmerix.yigouapp.net;

import android.util.Log;

import java.util.ArrayList;
import java.util.Map;

class UploadRunnable implements Runnable {
	final MultipartUploader uploader;
	private final boolean isCarReg;
	private final Map params;
	private final ArrayList files;

	UploadRunnable(MultipartUploader uploader, boolean isCarReg, Map params, ArrayList files) {
		this.uploader = uploader;
		this.isCarReg = isCarReg;
		this.params = params;
		this.files = files;
	}

	@Override
	public void run() {

		try {
			String res = "";
			if (!isCarReg) {
				System.out.println("访问的这里123456");
				res = MultipartUploader.accessPostApproval(uploader, MultipartUploader.approveUrl, params, files);
			} else {
				System.out.println("访问的这里654321");

				res = uploader.postCarRegistration(MultipartUploader.regCarUrl, params, files);

				System.out.println(res);
			}
			if (isCarReg) {
				if (res.equals("1")) {
					uploader.handler.sendEmptyMessage(1);
				} else {
					uploader.handler.sendEmptyMessage(12);
				}
			} else {
				// A code that is not numeric makes Integer.valueOf throw, which falls into the
				// catch below and sends -101.
				uploader.handler.sendEmptyMessage(Integer.valueOf(res));
			}
		} catch (Exception ex) {

			Log.i("info", "====:  " + ex.toString());
			// This covers I/O failures, timeouts, bad casts and number-format errors alike.
			uploader.handler.sendEmptyMessage(-101);
			ex.printStackTrace();

		}

	}
}
