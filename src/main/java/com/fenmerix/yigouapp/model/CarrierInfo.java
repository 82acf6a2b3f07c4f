package com.fenmerix.yigouapp.model;

/**
 * 收款记录
 */
public class CarrierInfo {

	private String contactName;
	private String contactPhone;
	private String deliveryAddress;
	private String postCode;
	private String memo;
	private LocationInfo detail;

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getDeliveryAddress() {
		return deliveryAddress;
	}

	public void setDeliveryAddress(String deliveryAddress) {
		this.deliveryAddress = deliveryAddress;
	}

	public String getPostCode() {
		return postCode;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public LocationInfo getDetail() {
		return detail;
	}

	public void setDetail(LocationInfo detail) {
		this.detail = detail;
	}
}
