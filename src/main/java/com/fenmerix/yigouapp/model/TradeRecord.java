package com.fenmerix.yigouapp.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 留言
 */
public class TradeRecord implements Serializable {

	private static List items = new ArrayList();
	private String id;
	private String name;
	private String type;
	private String amount;
	private String createTime;
	private String status;
	private String ownerName;
	private String note;
	private String ownerPhone;

	public TradeRecord(String id, String name, String type, String amount, String createTime, String status) {
		this.id = id;
		this.name = name;
		this.type = type;
		this.amount = amount;
		this.createTime = createTime;
		this.status = status;
	}

	public static List getItems() {
		return items;
	}

	public static void setItems(List items) {
		TradeRecord.items = items;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public String getAmount() {
		return amount;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getStatus() {
		return status;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public String getNote() {
		return note;
	}

	public String getOwnerPhone() {
		return ownerPhone;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setOwnerPhone(String ownerPhone) {
		this.ownerPhone = ownerPhone;
	}
}
