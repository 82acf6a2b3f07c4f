/*
 * Holds one account's data as a mutable bean. It covers login credentials, session and token
 * strings, device details, contact fields and a role set, each read and written through plain
 * accessors with no validation or conversion. Every value except roles is a String, including
 * times and IP addresses, and this class never parses any of them. A new instance has tenant set
 * to "0" and every other field null until a setter runs. No accessor depends on another, so
 * setters may be called in any order.
 */
package com.fenmerix.yigouapp.model;

import java.util.Set;

public class AccountInfo {
    /**
     * Defaults to "0" rather than null, so getTenant returns "0" for an account whose tenant was
     * never set.
     */
    private String tenant = "0";
    /**
     * The explicit null matches Java's default, so getSessionTag returns null until setSessionTag
     * runs.
     */
    private String sessionTag = null;
    private String grade;

    public String getRemark() {
        return remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getTenant() {
        return tenant;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    /**
     * Stores the caller's Set object itself, not a copy, so later changes to that set show through
     * getRoles. Because the Set is raw, elements of any type are accepted.
     */
    public void setRoles(Set roles) {
        this.roles = roles;
    }

    /**
     * Kept as text; no date or time format is checked when it is set or read.
     */
    private String lastLogin;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * setPassword stores the given String and getPassword returns it unchanged; nothing in this
     * class transforms it.
     */
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getSessionTag() {
        return sessionTag;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getTokenKey() {
        return tokenKey;
    }

    public void setSessionTag(String sessionTag) {
        this.sessionTag = sessionTag;
    }

    public String getSalt() {
        return salt;
    }

    public void setTokenKey(String value) {
        tokenKey = value;
    }

    public String getHashValue() {
        return hashValue;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setHashValue(String hashValue) {
        this.hashValue = hashValue;
    }

    public String getLoginIp() {
        return loginIp;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setOsVersion(String value) {
        osVersion = value;
    }

    public String getBuildNo() {
        return buildNo;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getEmail() {
        return email;
    }

    public void setBuildNo(String buildNo) {
        this.buildNo = buildNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public void setRefreshToken(String value) {
        refreshToken = value;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public void setExpiresAt(String value) {
        expiresAt = value;
    }

    public String getGrade() {
        return grade;
    }

    public void setAccessKey(String value) {
        accessKey = value;
    }

    /**
     * Returns the same Set object held in the field, or null if setRoles never ran, so edits made
     * through it change this account's roles.
     */
    public Set getRoles() {
        return roles;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getLastIp() {
        return lastIp;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getStatus() {
        return status;
    }

    public void setLastIp(String lastIp) {
        this.lastIp = lastIp;
    }

    /**
     * The device fields are filled by setDeviceModel, setOsVersion, setAppVersion and setBuildNo,
     * each storing its argument as given.
     */
    private String deviceModel;
    private String osVersion;
    private String appVersion;
    private String buildNo;


    private String updatedAt;

    private String expiresAt;

    private String refreshToken;

    private String accessKey;

    /**
     * Raw Set that stays null until setRoles is called.
     */
    private Set roles;

    private String realName;

    private String lastIp;

    private String status;

    private String loginTime;

    private String avatarUrl;

    private String notes;

    private String loginType;

    private String loginIp;

    private String remark;

    private String account;



    /**
     * salt and hashValue are independent fields; nothing in this class combines them or checks one
     * against the other.
     */
    private String salt;

    private String hashValue;

    private String mobile;

    private String tokenKey;

    private String createdAt;

    private String email;


}
