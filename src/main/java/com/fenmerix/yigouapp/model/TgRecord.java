package com.fenmerix.yigouapp.model;

import java.io.Serializable;

/**
 * 一条推广记录
 */
public class TgRecord implements Serializable {

	private static final long serialVersionUID = 1L;
	private String name;// 被推广人
	private String time;// 推广时间
	private String reward;// 推广所得

	public TgRecord(String name, String time, String reward) {
		this.name = name;
		this.time = time;
		this.reward = reward;
	}

	public String getName() {
		return name;
	}

	public String getTime() {
		return time;
	}

	public String getReward() {
		return reward;
	}
}
