package com.fenmerix.yigouapp.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆租用时间（日程）
 */
public class CarCache {

	private static List items = new ArrayList();
	private String startTime;
	private String endTime;
	private String plateNum;

	public CarCache(String startTime, String endTime, String plateNum) {
		this.startTime = startTime;
		this.endTime = endTime;
		this.plateNum = plateNum;
	}

	public static List getAll() {
		return items;
	}

	public static void setItems(List items) {
		CarCache.items = items;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getPlateNum() {
		return plateNum;
	}
}
