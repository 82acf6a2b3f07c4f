/*
 * Combines two kinds of state. Static members hold process-wide client settings: app key, session
 * key, device id, user agent, cookie, base URL, a debug flag and a shared history list. Instance
 * members are a large set of per-profile String fields plus an item list and a count. Static
 * values are shared by all calls anywhere in the process, while instance values belong to one
 * profile object. Only instance fields are written by Java serialization, since static fields are
 * skipped, and no accessor validates input or links one field to another.
 */
package com.fenmerix.yigouapp.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserProfile implements Serializable {

    /**
     * Static rather than per profile, so setAppKey replaces the one value for the whole process.
     */
    private static String appKey;
    private static String sessionKey;
    private static String deviceId;
    private static String userAgent;
    /**
     * cookie and baseUrl are explicitly null, so getCookie and getBaseUrl return null until their
     * setters run.
     */
    private static String cookie = null;
    private static String baseUrl = null;
    /**
     * Starts true, so isDebugMode reports true until setDebugMode(false) is called.
     */
    private static boolean debugMode = true;
    private static boolean loggable = true;
    /**
     * Public and static, so any code can add to or clear this single ArrayList directly. It is
     * raw, so elements of any type are accepted, and it is not saved when a profile is serialized.
     */
    public static ArrayList history = new ArrayList();

    /**
     * The String fields below start null, and each getter returns null until a value has been
     * stored in its field.
     */
    private String nickname;
    private String avatar;
    private String gender;
    private String birthday;
    private String phone;
    private String email;
    private String region;
    private String city;
    private String district;
    private String street;
    private String job;
    private String income;
    private String education;
    private String marital;
    private String hobby;
    private String signature;
    private String remark;
    private String level;
    /**
     * score, level and rank are kept as text; nothing here parses them as numbers or orders them.
     */
    private String score;
    private String rank;
    private String vip;
    private String company;
    private String memo;
    private String category;
    private String branch;
    private String keyword;
    private String subject;
    private String detail;
    private String source;
    private String modelName;
    private String appName;
    private String extra;
    private String cuntou;
    /**
     * createTime, gmtCreate and gmtModified are plain strings with no date format enforced by
     * their setters.
     */
    private String createTime;
    private String gmtCreate;
    private String gmtModified;
    private String code;
    private String description;
    private String origin;
    private String reference;
    private String link;
    private String path;
    private String caption;
    private String pending;
    private String tagOne;
    private String tagTwo;
    private String tagThree;
    /**
     * ext2 to ext16 are numbered String slots; this class gives them no meaning and only stores
     * and returns them.
     */
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;
    private String ext6;
    private String ext7;
    private String ext8;
    private String ext9;
    private String ext10;
    private String ext11;
    private String ext12;
    private String ext13;
    private String ext14;
    private String ext15;
    private String ext16;
    /**
     * pin, payment and cardNo are stored exactly as passed to their setters and returned unchanged
     * by their getters.
     */
    private String pin;
    private String payment;
    private String ship;
    private String deliver;
    private String cardNo;
    private String expire;
    private String locked;
    private String owner;
    private String zone;
    private String extraFour;
    private String extraThree;
    private String extraTwo;
    private String type;
    private String note;
    private String name;
    private String alias;
    private String brand;
    private String flag;
    private String routePrice;
    /**
     * title is public and also has getTitle and setTitle, so it can be changed without going
     * through the setter.
     */
    public String title;
    /**
     * Raw List held by reference: setItems keeps the caller's list object, and getItems returns
     * that same object.
     */
    private List items;
    /**
     * Defaults to 0, so getCount returns 0, not null, until setCount runs.
     */
    private int count;
    /**
     * The explicit null matches Java's default, so getSummary returns null until setSummary is
     * called.
     */
    private String summary = null;

    /**
     * Returns the single base URL shared by every caller, or null if setBaseUrl has not run.
     */
    public static String getBaseUrl() {
        return baseUrl;
    }
    public static void setBaseUrl(String value) {
        baseUrl = value;
    }

    /**
     * Changes the flag for the whole process; isDebugMode reads it back.
     */
    public static void setDebugMode(boolean value) {
        debugMode = value;
    }


    public static String getDeviceId() {
        return deviceId;
    }

    /**
     * Assigns through the class name because the parameter shadows the static field of the same
     * name.
     */
    public static void setDeviceId(String deviceId) {
        UserProfile.deviceId = deviceId;
    }

    public static String getUserAgent() {
        return userAgent;
    }

    public static String getSessionKey() {
        return sessionKey;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static void setUserAgent(String userAgent) {
        UserProfile.userAgent = userAgent;
    }

    /**
     * Overwrites the shared session key, so any caller reading getSessionKey afterwards gets the
     * new value.
     */
    public static void setSessionKey(String value) {
        sessionKey = value;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setAppKey(String value) {
        appKey = value;
    }

    public static String getCookie() {
        return cookie;
    }

    /**
     * Replaces the one shared cookie string without keeping the previous value.
     */
    public static void setCookie(String value) {
        cookie = value;
    }

    public String getExt9() {
        return ext9;
    }

    public void setExt8(String ext8) {
        this.ext8 = ext8;
    }

    public String getExt10() {
        return ext10;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExt11() {
        return ext11;
    }

    public void setExt9(String ext9) {
        this.ext9 = ext9;
    }

    public String getExt12() {
        return ext12;
    }

    public void setExt10(String ext10) {
        this.ext10 = ext10;
    }

    public String getExt14() {
        return ext14;
    }

    public void setExt11(String ext11) {
        this.ext11 = ext11;
    }

    public String getExt15() {
        return ext15;
    }

    public void setExt12(String ext12) {
        this.ext12 = ext12;
    }

    public String getExt16() {
        return ext16;
    }

    public void setExt13(String ext13) {
        this.ext13 = ext13;
    }

    public String getCompany() {
        return company;
    }

    public void setExt14(String ext14) {
        this.ext14 = ext14;
    }

    public String getVip() {
        return vip;
    }

    public void setExt15(String ext15) {
        this.ext15 = ext15;
    }

    public String getLevel() {
        return level;
    }

    public void setExt16(String ext16) {
        this.ext16 = ext16;
    }


    public String getScore() {
        return score;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getRank() {
        return rank;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getGender() {
        return gender;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getJob() {
        return job;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getCaption() {
        return caption;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIncome() {
        return income;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEducation() {
        return education;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getMarital() {
        return marital;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getHobby() {
        return hobby;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getSignature() {
        return signature;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setMarital(String marital) {
        this.marital = marital;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getPhone() {
        return phone;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getEmail() {
        return email;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSummary() {
        return summary;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSummary(String value) {
        summary = value;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public String getPath() {
        return path;
    }

    public void setOrigin(String value) {
        origin = value;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTagOne() {
        return tagOne;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTagTwo() {
        return tagTwo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTagThree() {
        return tagThree;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRegion() {
        return region;
    }

    public void setTagOne(String tagOne) {
        this.tagOne = tagOne;
    }

    public String getCity() {
        return city;
    }

    public void setTagTwo(String tagTwo) {
        this.tagTwo = tagTwo;
    }

    public String getDistrict() {
        return district;
    }

    public void setTagThree(String tagThree) {
        this.tagThree = tagThree;
    }

    public String getStreet() {
        return street;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getDetail() {
        return detail;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCuntou() {
        return cuntou;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setCuntou(String cuntou) {
        this.cuntou = cuntou;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTitle() {
        return title;
    }

    public void setDetail(String value) {
        detail = value;
    }

    public String getCode() {
        return code;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getDescription() {
        return description;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getModelName() {
        return modelName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategory() {
        return category;
    }

    public void setCode(String value) {
        code = value;
    }

    public String getBranch() {
        return branch;
    }

    public void setDescription(String value) {
        description = value;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setModelName(String value) {
        modelName = value;
    }

    public String getSubject() {
        return subject;
    }

    public void setCategory(String value) {
        category = value;
    }

    public String getAppName() {
        return appName;
    }

    public void setBranch(String value) {
        branch = value;
    }

    public String getExtra() {
        return extra;
    }

    public void setKeyword(String value) {
        keyword = value;
    }

    public String getSource() {
        return source;
    }

    public void setSubject(String value) {
        subject = value;
    }

    public String getOrigin() {
        return origin;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getReference() {
        return reference;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getLink() {
        return link;
    }

    public void setSource(String value) {
        source = value;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String value) {
        expire = value;
    }

    public String getOwner() {
        return owner;
    }

    public void setExtraFour(String extraFour) {
        this.extraFour = extraFour;
    }

    public String getLocked() {
        return locked;
    }

    public void setExtraThree(String extraThree) {
        this.extraThree = extraThree;
    }

    public void setExtraTwo(String extraTwo) {
        this.extraTwo = extraTwo;
    }

    public void setOwner(String value) {
        owner = value;
    }

    public String getPending() {
        return pending;
    }

    public void setZone(String value) {
        zone = value;
    }

    public String getDeliver() {
        return deliver;
    }

    public void setLocked(String value) {
        locked = value;
    }

    /**
     * Returns the same list object passed to setItems, or null if none was set, so changes made
     * through it affect this profile.
     */
    public List getItems() {
        return items;
    }

    public void setPending(String value) {
        pending = value;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setDeliver(String value) {
        deliver = value;
    }

    /**
     * Returns the stored int; a profile whose count was never set yields 0.
     */
    public int getCount() {
       return count;
    }

    public String getPayment() {
        return payment;
    }

    public void setCardNo(String value) {
        cardNo = value;
    }

    public String getShip() {
        return ship;
    }

    public void setPayment(String value) {
        payment = value;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String value) {
        pin = value;
    }

    public void setShip(String value) {
        ship = value;
    }

    public String getExt2() {
        return ext2;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getExt3() {
        return ext3;
    }

    public String getExt4() {
        return ext4;
    }

    public void setExt2(String value) {
        ext2 = value;
    }

    public String getExt5() {
        return ext5;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public String getExt6() {
        return ext6;
    }

    public void setExt4(String value) {
        ext4 = value;
    }

    public String getExt7() {
        return ext7;
    }

    public void setExt5(String value) {
        ext5 = value;
    }

    public String getExt8() {
        return ext8;
    }

    public void setExt6(String ext6) {
        this.ext6 = ext6;
    }

    public String getRemark() {
        return remark;
    }

    public void setExt7(String value) {
        ext7 = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getZone() {
        return zone;
    }

    public String getRoutePrice() {
        return routePrice;
    }

    /**
     * The price is stored as a String, so no arithmetic or rounding happens in this class.
     */
    public void setRoutePrice(String routePrice) {
        this.routePrice = routePrice;
    }
}
