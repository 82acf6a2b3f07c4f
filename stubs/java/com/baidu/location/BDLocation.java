/*
 * Stand-in for the Baidu location SDK's BDLocation, which no registry serves: a position as the
 * callers read it (type of fix, city, latitude and longitude). A test builds one with the setters
 * and gives it to LocationClient.setLocation.
 */
package com.baidu.location;

public class BDLocation {

	/** 卫星定位结果 */
	public static final int TypeGpsLocation = 61;
	/** 无法定位：没有可用的定位依据 */
	public static final int TypeCriteriaException = 62;
	/** 网络定位结果 */
	public static final int TypeNetWorkLocation = 161;

	private int locType = TypeCriteriaException;
	private String city;
	private double latitude;
	private double longitude;

	public int getLocType() {
		return locType;
	}

	public void setLocType(int locType) {
		this.locType = locType;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
}
