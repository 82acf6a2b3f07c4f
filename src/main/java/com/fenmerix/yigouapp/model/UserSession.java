package com.fenmerix.yigouapp.model;

/**
 * 车队信息（静态字段）及车队车辆、邀请
 */
public class UserSession {

	private static String appId;
	private static String merchantKey;
	private static String returnUrl;
	private static String notifyUrl;
	private static String appSecret;
	private static String merchantId;
	private static String signType;
	private static String appKey;
	private static String charset;
	private String sessionId;
	private String loginTime;
	private String unionId;
	private String extra;
	private String deviceType;
	private String lastActive;
	private String token;
	private String openId;
	private String refreshToken;
	private String ipAddress;
	private String clientVersion;
	private String sessionState;
	private String language;
	private String timezone;
	private String userAgent;

	public static String getAppId() {
		return appId;
	}

	public static void setAppId(String appId) {
		UserSession.appId = appId;
	}

	public static String getMerchantKey() {
		return merchantKey;
	}

	public static void setMerchantKey(String merchantKey) {
		UserSession.merchantKey = merchantKey;
	}

	public static String getReturnUrl() {
		return returnUrl;
	}

	public static void setReturnUrl(String returnUrl) {
		UserSession.returnUrl = returnUrl;
	}

	public static String getNotifyUrl() {
		return notifyUrl;
	}

	public static void setNotifyUrl(String notifyUrl) {
		UserSession.notifyUrl = notifyUrl;
	}

	public static String getAppSecret() {
		return appSecret;
	}

	public static void setAppSecret(String appSecret) {
		UserSession.appSecret = appSecret;
	}

	public static String getMerchantId() {
		return merchantId;
	}

	public static void setMerchantId(String merchantId) {
		UserSession.merchantId = merchantId;
	}

	public static String getSignType() {
		return signType;
	}

	public static void setSignType(String signType) {
		UserSession.signType = signType;
	}

	public static String getAppKey() {
		return appKey;
	}

	public static void setAppKey(String appKey) {
		UserSession.appKey = appKey;
	}

	public static void setCharset(String charset) {
		UserSession.charset = charset;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getLoginTime() {
		return loginTime;
	}

	public void setLoginTime(String loginTime) {
		this.loginTime = loginTime;
	}

	public String getUnionId() {
		return unionId;
	}

	public void setUnionId(String unionId) {
		this.unionId = unionId;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getLastActive() {
		return lastActive;
	}

	public void setLastActive(String lastActive) {
		this.lastActive = lastActive;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getClientVersion() {
		return clientVersion;
	}

	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}

	public void setSessionState(String sessionState) {
		this.sessionState = sessionState;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getTimezone() {
		return timezone;
	}

	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}

	public String getUserAgent() {
		return userAgent;
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}
}
