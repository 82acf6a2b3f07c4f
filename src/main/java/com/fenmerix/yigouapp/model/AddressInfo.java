package com.fenmerix.yigouapp.model;

/**
 * 时间分段（年、月、日、时、分、秒），优惠券的起止时间
 */
public class AddressInfo {

	private String street;
	private String city;
	private String province;
	private String zip;
	private String country;
	private String detail;

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}
}
