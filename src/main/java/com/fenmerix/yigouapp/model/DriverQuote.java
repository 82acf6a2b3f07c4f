package com.fenmerix.yigouapp.model;

/**
 * 司机报价；defaultOperator 为报价列表返回的提示，currentOperator 为支付返回的提示
 */
public class DriverQuote {

	private static String defaultOperator;
	private static String currentOperator;
	private String offerId;
	private String orderId;
	private String driverName;
	private String driverPhone;
	private String driverQuote;
	private String driverLoginName;
	private String orderNum;
	private String quoteTime;
	private String plateNum;
	private String offerState;
	private String phoneViewFlag = "0";
	private String phoneUnlockFlag = "0";

	public DriverQuote(String offerId, String orderId, String driverName, String driverPhone, String driverQuote, String driverLoginName, String orderNum, String quoteTime, String plateNum, String offerState) {
		this.offerId = offerId;
		this.orderId = orderId;
		this.driverName = driverName;
		this.driverPhone = driverPhone;
		this.driverQuote = driverQuote;
		this.driverLoginName = driverLoginName;
		this.orderNum = orderNum;
		this.quoteTime = quoteTime;
		this.plateNum = plateNum;
		this.offerState = offerState;
	}

	public static String getDefaultOperator() {
		return defaultOperator;
	}

	public static void setDefaultOperator(String defaultOperator) {
		DriverQuote.defaultOperator = defaultOperator;
	}

	public static String getCurrentOperator() {
		return currentOperator;
	}

	public static void setCurrentOperator(String currentOperator) {
		DriverQuote.currentOperator = currentOperator;
	}

	public String getOfferId2() {
		return offerId;
	}

	public String getDriverName() {
		return driverName;
	}

	public String getDriverPhone() {
		return driverPhone;
	}

	public String getDriverQuote() {
		return driverQuote;
	}

	public String getDriverLoginName() {
		return driverLoginName;
	}

	public String getOrderNum() {
		return orderNum;
	}

	public String getQuoteTime() {
		return quoteTime;
	}

	public String getPlateNum() {
		return plateNum;
	}

	public String getOfferState() {
		return offerState;
	}

	public String getPhoneViewFlag() {
		return phoneViewFlag;
	}

	public void setPhoneViewFlag(String phoneViewFlag) {
		this.phoneViewFlag = phoneViewFlag;
	}

	public String getPhoneUnlockFlag() {
		return phoneUnlockFlag;
	}

	public void setPhoneUnlockFlag(String phoneUnlockFlag) {
		this.phoneUnlockFlag = phoneUnlockFlag;
	}
}
