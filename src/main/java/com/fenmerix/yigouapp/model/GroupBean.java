package com.fenmerix.yigouapp.model;

import java.util.ArrayList;

/**
 * 应收账款：合计及列表
 */
public class GroupBean {

	private String title;
	private ArrayList tags;
	private ArrayList<CarrierInfo> records;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public ArrayList getTags() {
		return tags;
	}

	public void setTags(ArrayList tags) {
		this.tags = tags;
	}

	public ArrayList<CarrierInfo> getRecords() {
		return records;
	}

	public void setRecords(ArrayList<CarrierInfo> records) {
		this.records = records;
	}
}
