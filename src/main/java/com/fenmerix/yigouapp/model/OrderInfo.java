package com.fenmerix.yigouapp.model;

/**
 * 货运订单；current 为正在支付的订单
 */
public class OrderInfo {

	private static OrderInfo current;
	private String orderNum;
	private String merchantInfo;
	private String startCity;
	private String startAddress;
	private String startContact;
	private String startPhone;
	private String endCity;
	private String endAddress;
	private String endContact;
	private String endPhone;
	private String goodsName;
	private String goodsWeight;
	private String goodsVolume;

	public OrderInfo() {
	}

	public OrderInfo(String orderNum, String merchantInfo) {
		this.orderNum = orderNum;
		this.merchantInfo = merchantInfo;
	}

	public static OrderInfo getCurrent() {
		return current;
	}

	public static void setCurrent(OrderInfo current) {
		OrderInfo.current = current;
	}

	public String getOrderNum() {
		return orderNum;
	}

	public String getMerchantInfo() {
		return merchantInfo;
	}

	public String getStartCity() {
		return startCity;
	}

	public void setStartCity(String startCity) {
		this.startCity = startCity;
	}

	public String getStartAddress() {
		return startAddress;
	}

	public void setStartAddress(String startAddress) {
		this.startAddress = startAddress;
	}

	public String getStartContact() {
		return startContact;
	}

	public void setStartContact(String startContact) {
		this.startContact = startContact;
	}

	public String getStartPhone() {
		return startPhone;
	}

	public void setStartPhone(String startPhone) {
		this.startPhone = startPhone;
	}

	public String getEndCity() {
		return endCity;
	}

	public void setEndCity(String endCity) {
		this.endCity = endCity;
	}

	public String getEndAddress() {
		return endAddress;
	}

	public void setEndAddress(String endAddress) {
		this.endAddress = endAddress;
	}

	public String getEndContact() {
		return endContact;
	}

	public void setEndContact(String endContact) {
		this.endContact = endContact;
	}

	public String getEndPhone() {
		return endPhone;
	}

	public void setEndPhone(String endPhone) {
		this.endPhone = endPhone;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsWeight() {
		return goodsWeight;
	}

	public void setGoodsWeight(String goodsWeight) {
		this.goodsWeight = goodsWeight;
	}

	public String getGoodsVolume() {
		return goodsVolume;
	}

	public void setGoodsVolume(String goodsVolume) {
		this.goodsVolume = goodsVolume;
	}
}
