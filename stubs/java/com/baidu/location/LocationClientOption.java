/*
 * Stand-in for the Baidu location SDK's LocationClientOption, which no registry serves: keeps the
 * settings the callers give; the stand-in LocationClient needs none of them to answer.
 */
package com.baidu.location;

public class LocationClientOption {

	public enum LocationMode {
		Hight_Accuracy
	}

	LocationMode locationMode;
	String coorType;
	String addrType;
	int scanSpan;
	int priority;
	boolean needAddress;
	boolean openGps;
	boolean locationNotify;
	boolean needLocationDescribe;
	boolean needLocationPoiList;
	boolean ignoreKillProcess;
	boolean ignoreCacheException;
	boolean enableSimulateGps;
	boolean cacheDisabled;

	public void setLocationMode(LocationMode mode) {
		this.locationMode = mode;
	}

	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}

	public void setAddrType(String addrType) {
		this.addrType = addrType;
	}

	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public void setIsNeedAddress(boolean need) {
		this.needAddress = need;
	}

	public void setOpenGps(boolean open) {
		this.openGps = open;
	}

	public void setLocationNotify(boolean notify) {
		this.locationNotify = notify;
	}

	public void setIsNeedLocationDescribe(boolean need) {
		this.needLocationDescribe = need;
	}

	public void setIsNeedLocationPoiList(boolean need) {
		this.needLocationPoiList = need;
	}

	public void setIgnoreKillProcess(boolean ignore) {
		this.ignoreKillProcess = ignore;
	}

	public void SetIgnoreCacheException(boolean ignore) {
		this.ignoreCacheException = ignore;
	}

	public void setEnableSimulateGps(boolean enable) {
		this.enableSimulateGps = enable;
	}

	public void disableCache(boolean disable) {
		this.cacheDisabled = disable;
	}
}
