package com.fenmerix.yigouapp.adapter;

import android.content.Context;

import com.fenmerix.yigouapp.model.ContentItem;
import com.fenmerix.yigouapp.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 把栏目内容的图标显示到首页的图标上
 */
public class ItemAdapter {

	final Context context;
	final ImageLoader imageLoader;

	public ItemAdapter(Context context) {
		this.context = context;
		this.imageLoader = new ImageLoader(context);
	}

	/**
	 * 依次加载各栏目内容的图标
	 */
	public static void bindItems(List contentItems, List imageViews, ItemAdapter adapter) {
		ArrayList urls = new ArrayList();
		ArrayList views = new ArrayList();
		for (int i = 0; i < contentItems.size() && i < imageViews.size(); i++) {
			urls.add(((ContentItem) contentItems.get(i)).getImageUrl());
			views.add(imageViews.get(i));
		}
		ImageLoader.loadImages(adapter.context, urls, views, adapter.imageLoader, false, false);
	}
}
