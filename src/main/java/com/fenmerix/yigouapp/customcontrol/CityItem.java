package com.fenmerix.yigouapp.customcontrol;

import java.util.List;

/**
 * 城市（名称及拼音）
 */
public class CityItem {

	private static List items;
	String name;
	private String pinyin;

	public CityItem() {
	}

	public CityItem(String name, String pinyin) {
		this.name = name;
		this.pinyin = pinyin;
	}

	public static void setItems(List items) {
		CityItem.items = items;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPinyin() {
		return pinyin;
	}
}
