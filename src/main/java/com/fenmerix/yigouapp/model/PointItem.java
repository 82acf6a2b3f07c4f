package com.fenmerix.yigouapp.model;

import java.io.Serializable;

/**
 * 一条积分（通币）记录
 */
public class PointItem implements Serializable {

	private static final long serialVersionUID = 1L;
	private String time;// 时间
	private String point;// 积分变化
	private String description;// 说明

	public PointItem(String time, String point, String description) {
		this.time = time;
		this.point = point;
		this.description = description;
	}

	public String getTime() {
		return time;
	}

	public String getPoint() {
		return point;
	}

	public String getDescription() {
		return description;
	}
}
