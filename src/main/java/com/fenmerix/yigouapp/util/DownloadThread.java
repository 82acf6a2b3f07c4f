/*
 * Background thread that downloads the update package from apkUrl over HTTP into a fixed file on
 * external storage. It advances UpdateUtil's shared progressDialog as bytes arrive, then has
 * UpdateUtil post the install step to the handler. UpdateUtil.progressDialog must be set before
 * start(). Any exception is only logged, so a failed download leaves the dialog open and installs
 * nothing.
 */
package com.fenmerix.yigouapp.util;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

class DownloadThread extends Thread {

	private final String apkUrl;

	private final Handler handler;
	private final Context context;

	DownloadThread(String apkUrl, Handler handler, Context context) {
		this.apkUrl = apkUrl;
		this.handler = handler;
		this.context = context;
	}

	@Override
	public void run() {
		HttpClient client = new DefaultHttpClient();
		HttpGet get = new HttpGet(apkUrl);
		HttpResponse response;
		HttpEntity entity;
		try {
			response = client.execute(get);
			entity = response.getEntity();
			// The content length is cast to int and used as the progress maximum. An unknown
			// length comes back as a negative value.
			int length = (int) entity.getContentLength(); 
			UpdateUtil.progressDialog.setMax(length);
			InputStream is = entity.getContent();
			FileOutputStream fileOutputStream = null;
			int count = 0;
			if (is != null) {
				File file = new File(Environment.getExternalStorageDirectory(),
						"/zhuancheupdate");
				fileOutputStream = new FileOutputStream(file);
				
				byte[] buf = new byte[1024];
				int ch = -1;
				// Copies in 1024-byte chunks until read returns -1. count keeps the running byte
				// total, so progress reaches the maximum once the whole body is written.
				while ((ch = is.read(buf)) != -1) {
					fileOutputStream.write(buf, 0, ch);
					count += ch;
					UpdateUtil.progressDialog.setProgress(count);
				}
			}
			fileOutputStream.flush();
			if (fileOutputStream != null) {
				fileOutputStream.close();
			}
			// Runs on this worker thread. postInstall moves the dialog cancel and the install onto
			// the handler's thread.
			UpdateUtil.postInstall(handler, context);
		} catch (Exception e) {
			Log.i("info", e.toString());
		}
	}
}
