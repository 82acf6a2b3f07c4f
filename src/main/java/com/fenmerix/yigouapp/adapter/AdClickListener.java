package com.fenmerix.yigouapp.adapter;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.view.WebViewCommon;

/**
 * 点击广告打开其访问地址
 */
class AdClickListener implements View.OnClickListener {

	final AdCarousel carousel;
	private final AdItem item;

	AdClickListener(AdCarousel carousel, AdItem item) {
		this.carousel = carousel;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		String url = item.getTargetUrl();
		if (url == null || url.equals("")) {
			return;
		}
		Intent intent = new Intent(carousel.context, WebViewCommon.class);
		intent.putExtra("web_url", url);
		carousel.context.startActivity(intent);
	}
}
