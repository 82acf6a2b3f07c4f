package com.fenmerix.yigouapp.model;

import java.util.List;

/**
 * 首页栏目及内容；list为最近一次取得的全部栏目
 */
public class ContentItem {

	private static List list;
	private String parentId;// 上级栏目编号，0为一级栏目
	private String title;
	private String url;// 点击访问地址
	private String imageUrl;// 图标地址
	private String status;// 1为不显示

	public ContentItem(String parentId, String title, String url,
			String imageUrl, String status) {
		this.parentId = parentId;
		this.title = title;
		this.url = url;
		this.imageUrl = imageUrl;
		this.status = status;
	}

	public static List getList() {
		return list;
	}

	public static void setList(List list) {
		ContentItem.list = list;
	}

	public String getParentId() {
		return parentId;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getStatus() {
		return status;
	}
}
