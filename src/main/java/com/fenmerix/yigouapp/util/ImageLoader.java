/*
 * Three-tier image loader. load first checks the static in-memory cache of soft references keyed
 * by URL. It then tries a private app file named after the URL. Otherwise it queues an
 * ImageFetchTask, whose result LoaderHandler caches, saves and delivers. Results reach callers
 * through LoadCallback, and load's return value is non-null only on a memory or file hit.
 * loadImages runs this over parallel lists of URLs and ImageViews.
 */
package com.fenmerix.yigouapp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class ImageLoader {
	// 使用SoftReference对Bitmap进行引用，
	// 让系统能够更高效地回收图片资源。
	static HashMap<String, SoftReference<Bitmap>> cache = new HashMap<String, SoftReference<Bitmap>>();

	Context context;
	/**
	 * Hold the entry LoaderHandler wrote most recently. All pending downloads of this loader share
	 * them.
	 */
	Bitmap bitmap = null;
	String url = null;

	public ImageLoader(Context context) {
		this.context = context;
	}

	/**
	 * 加载图片
	 * 
	 * @param context
	 * @param urls
	 * @param imageViews
	 * @param loader
	 * @param showRegCar
	 * @param showUserInfo
	 */
	public static void loadImages(Context context, ArrayList urls,
			ArrayList imageViews, ImageLoader loader, Boolean showRegCar,
			Boolean showUserInfo) {
		// Skips empty URLs and one fixed placeholder address. Each remaining URL gets a file name
		// from its last path segment. A URL ending in /photo gives photo.png, and one ending in
		// /photo.jpg keeps photo.jpg.
		for (int i = 0; i < urls.size(); i++) {
			String url = (String) urls.get(i);
			if (url == null || TextUtils.isEmpty(url) || url.equals("")
					|| url.equals("http://app.example/kcbFile"))
				continue;
			Log.i("info", "url:  " + url);
			String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
			if (!fileName.endsWith(".jpg") && !fileName.endsWith(".png"))// 加上后缀，便于区分
				fileName += ".png";
			if (url != null && !TextUtils.isEmpty(url)) {
				// Each URL gets its own ImageViewCallback over the same shared lists, and the
				// callback matches the result back to its view by URL equality.
				loader.load(fileName, url, true, new ImageViewCallback(context,
						urls, imageViews, showRegCar, showUserInfo));
			}
 		}
	}

	// 读取输入流数据
	@SuppressWarnings("resource")
	public static byte[] readStream(InputStream inputStream) throws IOException {
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		byte[] buffer = new byte[128];
		int len = 0;
		// Copies in 128-byte chunks until read returns -1, then closes both streams. The input
		// stream is closed here, so callers cannot reuse it.
		while ((len = (inputStream.read(buffer))) != -1) {
			bout.write(buffer, 0, len);
		}
		bout.close();
		inputStream.close();
		return bout.toByteArray();
	}

	/**
	 * 下载url指向的图片
	 * 
	 * @throws IOException
	 */
	public static byte[] downloadBytes(String url) throws IOException {
		InputStream inputStream = openUrlStream(url);
		byte[] bytes = readStream(inputStream);
		return bytes;
	}

	/**
	 * Returns null for any status other than 200. The connect timeout is 15 seconds, and no read
	 * timeout is set here.
	 */
	public static InputStream openUrlStream(String url) throws IOException {
		URL httpUrl = new URL(url);
		HttpURLConnection connection = (HttpURLConnection) httpUrl
				.openConnection();
		connection.setRequestMethod("GET");
		connection.setConnectTimeout(15 * 1000);
		int code = connection.getResponseCode();
		Log.i("image", code + "");
		if (code == 200) {
			return connection.getInputStream();
		} else {
			return null;
		}
	}

	/**
	 * Reads from the app's private files directory. A missing file returns null instead of
	 * throwing.
	 */
	public Bitmap loadFromFile(String fileName, Context context) {
		Bitmap bitmap = null;
		try {
			FileInputStream in = context.openFileInput(fileName);
			bitmap = BitmapFactory.decodeStream(in);
		} catch (FileNotFoundException e) {
		}
		return bitmap;
	}

	/**
	 * 加载图片
	 * 
	 * @param fileName
	 * 
	 * @param url
	 * 
	 * @param override
	 * 
	 * @param action
	 * @return
	 */
	public Bitmap load(String fileName, String url, boolean override,
			LoadCallback action) {

		Bitmap bitmap = null;
		// A key can remain after its soft reference has been cleared. In that case lookup falls
		// through to the file and network steps.
		if (cache.containsKey(url)) {

			bitmap = cache.get(url).get();
			if (bitmap != null) {
				action.onImageLoaded(bitmap, url);
				Log.i("info", "缓存获取111");
				return bitmap;
			}
		}

		System.out.println("从本地获取图片开始");
		bitmap = loadFromFile(fileName, context);
		System.out.println("从本地获取图片结束");
		Log.i("info", "本地获取");
		if (bitmap != null) {
			// Puts a file hit back into the memory cache, so the next load of this URL is served
			// from memory.
			cache.put(url, new SoftReference<Bitmap>(bitmap));
			action.onImageLoaded(bitmap, url);
		} else {
			Log.i("info", "网络获取");

			// LoaderHandler is created on the calling thread, which therefore needs a Looper,
			// normally the main thread. The download runs on the shared pool, and its result comes
			// back to this thread.
			LoaderHandler handler = new LoaderHandler(this, action);
			ImageFetchTask task = new ImageFetchTask(this, url, handler,
					action);
			TaskExecutor.getInstance().execute(task);
		}

		// null here means the result will arrive later through the callback.
		return bitmap;
	}

	/**
	 * 保存图片
	 * 
	 * @param fileName
	 * 
	 * @param bitmap
	 * 
	 * @param context
	 */
	public void saveToFile(String fileName, Bitmap bitmap, Context context) {
		try {
			FileOutputStream rawFileOut = context.openFileOutput(fileName,
					Context.MODE_PRIVATE);
			// PNG ignores the quality value 100 and stays lossless. Callers pass the same
			// last-segment name that load uses, so load can find the file again.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, rawFileOut);
			rawFileOut.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
