/*
 * Runnable run on TaskExecutor's pool that downloads one image URL and decodes it to a Bitmap. It
 * sends a one-entry url-to-bitmap map to the handler, which is a LoaderHandler when
 * ImageLoader.load creates the task. The start and failure callbacks run while holding the shared
 * cache's lock.
 */
package com.fenmerix.yigouapp.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

class ImageFetchTask implements Runnable {

	final ImageLoader loader;

	private String url;

	private Handler handler;
	private LoadCallback callback;

	public ImageFetchTask(ImageLoader loader, String url, Handler handler,
			LoadCallback callback) {
		this.loader = loader;
		this.url = url;
		this.handler = handler;
		this.callback = callback;
	}

	@Override
	public void run() {
		try {
			synchronized (loader.cache) {
				callback.onDownloadStart(url);
			}
			Bitmap bitmap = null;
			// A null or empty URL skips the download and sends a null bitmap under that key.
			if (url != null && !"".equals(url)) {
				// 获取网络流
				Log.i("info", "获取数据的url" + url);
				byte[] data = loader.downloadBytes(url);
				// 转化成缓存数据
				bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
			}
			// The bitmap can be null, from a skipped URL or from bytes that decodeByteArray cannot
			// decode, so the receiver must accept null.
			Message msg = handler.obtainMessage();
			Map<String, Bitmap> map = new HashMap<String, Bitmap>();
			map.put(url, bitmap);
			msg.obj = map;
			handler.sendMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception reports failure instead of sending a message. This includes a non-200
			// response, where openUrlStream returns null and readStream then throws
			// NullPointerException.
			synchronized (loader.cache) {
				callback.onDownloadFailed(url);
			}

		}
	}
}
