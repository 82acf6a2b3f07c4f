package com.fenmerix.yigouapp.model;

import java.util.List;

/**
 * 车辆、品牌、城市、车队；静态字段保存当前城市、所选车辆等
 */
public class AppConfig {

	private static String shopId;
	private static List cartItems;
	private static String userType;
	private static String roleName;
	private static String userId;
	private static String loginType = "";
	private static String appVersion = "";
	private static String userToken;
	private static String deviceId;
	private String updateUrl;
	private String noticeTitle;
	private String sessionKey;
	private String videoPath;
	private String coverUrl;
	private String thumbUrl;
	private String logoUrl;
	private String bannerUrl;
	private String homeBanner;
	private String hotKeyword;
	private String contactPhone;
	private String serviceHotline;
	private String serverTime;
	private String wxAppId;
	private String shareUrl;
	private String qrCodeUrl;
	private String region;
	private String userLevel;
	private String userMobile;
	private String userName;
	private String tempFile;
	private String imagePath;
	private String iconUrl;
	private String cityName;
	private String companyCode;
	private String avatarUrl;
	private String companyName;
	private String upkeep;
	private String upkeepTime;
	private String insurance;
	private String insuranceTime;
	private String drivingLicenceName;
	private String drivingLicenceNumber;
	private String drivingLicenceTime;
	private String certificateName;
	private String certificateNumber;
	private String certificateTime;

	public static String getShopId() {
		return shopId;
	}

	public static void setShopId(String shopId) {
		AppConfig.shopId = shopId;
	}

	public static List getCartItems2() {
		return cartItems;
	}

	public static void setCartItems(List cartItems) {
		AppConfig.cartItems = cartItems;
	}

	public static void setUserType(String userType) {
		AppConfig.userType = userType;
	}

	public static String getRoleName() {
		return roleName;
	}

	public static void setRoleName(String roleName) {
		AppConfig.roleName = roleName;
	}

	public static String getUserId() {
		return userId;
	}

	public static void setUserId(String userId) {
		AppConfig.userId = userId;
	}

	public static String getLoginType() {
		return loginType;
	}

	public static String getAppVersion() {
		return appVersion;
	}

	public static void setAppVersion(String appVersion) {
		AppConfig.appVersion = appVersion;
	}

	public static String getUserToken() {
		return userToken;
	}

	public static void setUserToken(String userToken) {
		AppConfig.userToken = userToken;
	}

	public static void setDeviceId(String deviceId) {
		AppConfig.deviceId = deviceId;
	}

	public String getUpdateUrl() {
		return updateUrl;
	}

	public void setUpdateUrl(String updateUrl) {
		this.updateUrl = updateUrl;
	}

	public String getNoticeTitle() {
		return noticeTitle;
	}

	public void setNoticeTitle(String noticeTitle) {
		this.noticeTitle = noticeTitle;
	}

	public String getSessionKey() {
		return sessionKey;
	}

	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}

	public String getVideoPath() {
		return videoPath;
	}

	public void setVideoPath(String videoPath) {
		this.videoPath = videoPath;
	}

	public String getCoverUrl() {
		return coverUrl;
	}

	public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}

	public String getThumbUrl() {
		return thumbUrl;
	}

	public void setThumbUrl(String thumbUrl) {
		this.thumbUrl = thumbUrl;
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}

	public String getBannerUrl() {
		return bannerUrl;
	}

	public void setBannerUrl(String bannerUrl) {
		this.bannerUrl = bannerUrl;
	}

	public String getHomeBanner() {
		return homeBanner;
	}

	public void setHomeBanner(String homeBanner) {
		this.homeBanner = homeBanner;
	}

	public String getHotKeyword() {
		return hotKeyword;
	}

	public void setHotKeyword(String hotKeyword) {
		this.hotKeyword = hotKeyword;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getServiceHotline() {
		return serviceHotline;
	}

	public void setServiceHotline(String serviceHotline) {
		this.serviceHotline = serviceHotline;
	}

	public String getServerTime() {
		return serverTime;
	}

	public void setServerTime(String serverTime) {
		this.serverTime = serverTime;
	}

	public String getWxAppId() {
		return wxAppId;
	}

	public void setWxAppId(String wxAppId) {
		this.wxAppId = wxAppId;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public String getQrCodeUrl() {
		return qrCodeUrl;
	}

	public void setQrCodeUrl(String qrCodeUrl) {
		this.qrCodeUrl = qrCodeUrl;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getUserLevel() {
		return userLevel;
	}

	public void setUserLevel(String userLevel) {
		this.userLevel = userLevel;
	}

	public String getUserMobile() {
		return userMobile;
	}

	public void setUserMobile(String userMobile) {
		this.userMobile = userMobile;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setTempFile(String tempFile) {
		this.tempFile = tempFile;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getUpkeep() {
		return upkeep;
	}

	public String getUpkeepTime() {
		return upkeepTime;
	}

	public String getInsurance() {
		return insurance;
	}

	public String getInsuranceTime() {
		return insuranceTime;
	}

	public String getDrivingLicenceName() {
		return drivingLicenceName;
	}

	public String getDrivingLicenceNumber() {
		return drivingLicenceNumber;
	}

	public String getDrivingLicenceTime() {
		return drivingLicenceTime;
	}

	public String getCertificateName() {
		return certificateName;
	}

	public String getCertificateNumber() {
		return certificateNumber;
	}

	public String getCertificateTime() {
		return certificateTime;
	}

	public void setUpkeep(String upkeep) {
		this.upkeep = upkeep;
	}

	public void setUpkeepTime(String upkeepTime) {
		this.upkeepTime = upkeepTime;
	}

	public void setInsurance(String insurance) {
		this.insurance = insurance;
	}

	public void setInsuranceTime(String insuranceTime) {
		this.insuranceTime = insuranceTime;
	}

	public void setDrivingLicenceName(String drivingLicenceName) {
		this.drivingLicenceName = drivingLicenceName;
	}

	public void setDrivingLicenceNumber(String drivingLicenceNumber) {
		this.drivingLicenceNumber = drivingLicenceNumber;
	}

	public void setDrivingLicenceTime(String drivingLicenceTime) {
		this.drivingLicenceTime = drivingLicenceTime;
	}

	public void setCertificateName(String certificateName) {
		this.certificateName = certificateName;
	}

	public void setCertificateNumber(String certificateNumber) {
		this.certificateNumber = certificateNumber;
	}

	public void setCertificateTime(String certificateTime) {
		this.certificateTime = certificateTime;
	}
}
