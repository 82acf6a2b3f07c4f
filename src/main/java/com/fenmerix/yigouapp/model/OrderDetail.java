package com.fenmerix.yigouapp.model;

/**
 * 优惠券
 */
public class OrderDetail {

	private AddressInfo shippingAddress;
	private AddressInfo billingAddress;
	private AddressInfo contact;
	private String orderNo;
	private String orderStatus;
	private String createTime;
	private String payTime;
	private String shipTime;
	private String trackingNo;
	private String note;
	private String couponCode;

	public void setShippingAddress(AddressInfo shippingAddress) {
		this.shippingAddress = shippingAddress;
	}

	public AddressInfo getBillingAddress() {
		return billingAddress;
	}

	public void setBillingAddress(AddressInfo billingAddress) {
		this.billingAddress = billingAddress;
	}

	public AddressInfo getContact() {
		return contact;
	}

	public void setContact(AddressInfo contact) {
		this.contact = contact;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getPayTime() {
		return payTime;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public String getShipTime() {
		return shipTime;
	}

	public void setShipTime(String shipTime) {
		this.shipTime = shipTime;
	}

	public void setTrackingNo(String trackingNo) {
		this.trackingNo = trackingNo;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}
}
