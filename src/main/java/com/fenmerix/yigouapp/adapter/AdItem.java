package com.fenmerix.yigouapp.adapter;

/**
 * 轮播广告：编号、图片地址、点击访问地址
 */
public class AdItem {
	private String id;
	private String imageUrl;
	private String targetUrl;

	public void setId(String id) {
		this.id = id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getTargetUrl() {
		return targetUrl;
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}
}
