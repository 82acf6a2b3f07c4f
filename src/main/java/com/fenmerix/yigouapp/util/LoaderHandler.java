/*
 * Handler that receives ImageFetchTask results on its own thread. It puts each url-to-bitmap entry
 * into the loader's cache, saves the last one to a private file while external storage is mounted,
 * and reports it to the callback. All of this runs under the cache lock that ImageFetchTask also
 * holds around its callbacks.
 */
package com.fenmerix.yigouapp.util;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.Map;

class LoaderHandler extends Handler {

	final ImageLoader loader;
	private final LoadCallback callback;

	LoaderHandler(ImageLoader loader, LoadCallback callback) {
		this.loader = loader;
		this.callback = callback;
	}

	@Override
	public void handleMessage(Message msg) {
		// Ignores a message without an object, and no callback fires.
		if (msg.obj == null) {
			return;
		}

		synchronized (loader.cache) {
			Map<String, Bitmap> map = (Map<String, Bitmap>) msg.obj;
			Iterator<String> iterator = map.keySet().iterator();
			// ImageFetchTask sends one entry per message, so after the loop loader.url and
			// loader.bitmap hold that entry. A null bitmap is cached too.
			while (iterator.hasNext()) {
				loader.url = (String) iterator.next();				
				loader.bitmap = map.get(loader.url);
				loader.cache.put(loader.url,
						new SoftReference<Bitmap>(loader.bitmap));
			}

			// 判断sdcard是否挂载
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {

				// A failure here, such as a null url, is printed, and the callback below still
				// runs.
				try {
					// Uses the same naming rule as loadImages, so load finds the file later:
					// icon.jpg stays icon.jpg and icon becomes icon.png.
					String fileName = loader.url.substring(loader.url.lastIndexOf("/") + 1, loader.url.length());
					if(!fileName.endsWith(".jpg")&&!fileName.endsWith(".png"))//加上后缀，便于区分
						fileName += ".png";
					String filePATH = "/sdcard/images/" + fileName;
					loader.saveToFile(fileName, loader.bitmap, loader.context);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Runs on this handler's thread, so the callback can update views when the handler
			// belongs to the main thread.
			callback.onImageLoaded(loader.bitmap, loader.url);
		}
	}
}
