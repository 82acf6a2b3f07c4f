package com.fenmerix.yigouapp.model;

/**
 * 专车订单（订单号）
 */
public class OrderItem {

	private String orderNum;

	public OrderItem(String orderNum) {
		this.orderNum = orderNum;
	}

	public String getOrderNum() {
		return orderNum;
	}
}
