package com.fenmerix.yigouapp.model;

/**
 * 接送机订单
 */
public class DriverInfo {

	private String publishDate;
	private String seatCount;
	private String startPlace;
	private String endPlace;
	private String driverName;
	private String getOrderTime;
	private String id;
	private String journey;
	private String userName;
	private String orderNum;
	private String orderPrice;
	private String state;
	private String contactPhone;
	private String contactName;
	private String remark;
	private String endSite;
	private String startSite;
	private String useTime;

	public DriverInfo(String publishDate, String seatCount, String startPlace, String endPlace, String driverName, String getOrderTime, String id, String journey, String userName, String orderNum, String orderPrice, String state, String contactPhone, String contactName, String remark, String endSite, String startSite, String useTime) {
		this.publishDate = publishDate;
		this.seatCount = seatCount;
		this.startPlace = startPlace;
		this.endPlace = endPlace;
		this.driverName = driverName;
		this.getOrderTime = getOrderTime;
		this.id = id;
		this.journey = journey;
		this.userName = userName;
		this.orderNum = orderNum;
		this.orderPrice = orderPrice;
		this.state = state;
		this.contactPhone = contactPhone;
		this.contactName = contactName;
		this.remark = remark;
		this.endSite = endSite;
		this.startSite = startSite;
		this.useTime = useTime;
	}

	public String getPublishDate() {
		return publishDate;
	}

	public String getSeatCount() {
		return seatCount;
	}

	public String getStartPlace() {
		return startPlace;
	}

	public String getEndPlace() {
		return endPlace;
	}

	public String getDriverName() {
		return driverName;
	}

	public String getId() {
		return id;
	}

	public String getUserName() {
		return userName;
	}

	public String getState() {
		return state;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public String getContactName() {
		return contactName;
	}

	public String getRemark() {
		return remark;
	}

	public String getEndSite() {
		return endSite;
	}

	public String getStartSite() {
		return startSite;
	}

	public String getUseTime() {
		return useTime;
	}
}
