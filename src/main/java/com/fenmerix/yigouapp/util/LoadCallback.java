package com.fenmerix.yigouapp.util;

import android.graphics.Bitmap;

/**
 * Callbacks for one image load. onImageLoaded can run synchronously inside load() on a cache or
 * file hit.
 */
public    interface LoadCallback {
		/**
		 * 加载完成
		 * 
		 * @param bitmap
		 *            加载的图片
		 * @param url
		 *            图片的url
		 */
		void onImageLoaded(Bitmap bitmap, String url);

		/**
		 * 开始下载
		 * 
		 * @param url
		 *            图片的URL
		 */
		void onDownloadStart(String url);

		/**
		 * 下载失败
		 * 
		 * @param url
		 *            图片的URL
		 */
		void onDownloadFailed(String url);
	}
