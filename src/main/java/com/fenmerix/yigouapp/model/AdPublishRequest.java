package com.fenmerix.yigouapp.model;

/**
 * 广告发布请求
 */
public class AdPublishRequest {
	private String title;// 标题
	private String brief;// 摘要
	private String content;// 内容
	private String startTime;// 开始时间
	private String endTime;// 结束时间
	private String totalPoint;// 总通币
	private String displayPoint;// 展示通币
	private String clickPoint;// 点击通币
	private String dailyLimitPoint;// 每日限额通币
	private String payType;// 消耗类型
	private String publishType;// 发布方式
	private String displayMode;// 显示方式
	private String userName;// 用户名
	private String payPassword;// 支付密码

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getBrief() {
		return brief;
	}

	public void setBrief(String brief) {
		this.brief = brief;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getTotalPoint() {
		return totalPoint;
	}

	public void setTotalPoint(String totalPoint) {
		this.totalPoint = totalPoint;
	}

	public String getDisplayPoint() {
		return displayPoint;
	}

	public void setDisplayPoint(String displayPoint) {
		this.displayPoint = displayPoint;
	}

	public String getClickPoint() {
		return clickPoint;
	}

	public void setClickPoint(String clickPoint) {
		this.clickPoint = clickPoint;
	}

	public String getDailyLimitPoint() {
		return dailyLimitPoint;
	}

	public void setDailyLimitPoint(String dailyLimitPoint) {
		this.dailyLimitPoint = dailyLimitPoint;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getPublishType() {
		return publishType;
	}

	public void setPublishType(String publishType) {
		this.publishType = publishType;
	}

	public String getDisplayMode() {
		return displayMode;
	}

	public void setDisplayMode(String displayMode) {
		this.displayMode = displayMode;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPayPassword() {
		return payPassword;
	}

	public void setPayPassword(String payPassword) {
		this.payPassword = payPassword;
	}
}
