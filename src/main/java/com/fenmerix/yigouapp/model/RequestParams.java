/*
 * Carries per-request values (timestamp, nonce key, user id, signature, origin and payload) as
 * instance strings, plus two static values, deviceType and channel, that all instances share. Java
 * serialization writes the instance fields but skips the static ones, so deviceType and channel do
 * not travel with a serialized object.
 */
package com.fenmerix.yigouapp.model;

import java.io.Serializable;

public class RequestParams implements Serializable {
    private String timestamp;
    private String nonceKey;
    private String userId;
    public String getSignature() {
        return signature;
    }

    public void setUserId(String value) {
        userId = value;
    }

    public String getUserId() {
        return userId;
    }

    private String signature;
    /**
     * This field is public and also has getOrigin and setOrigin, so code can write it directly;
     * both routes change the same field.
     */
    public String origin;

    private String payload;

    public String getTimestamp() {
        return timestamp;
    }
    public void setSignature(String value) {
        signature = value;
    }

    public String getNonceKey() {
        return nonceKey;
    }


    public void setTimestamp(String value) {
        timestamp = value;
    }

    public String getOrigin() {
        return origin;
    }


    public void setNonceKey(String value) {
        nonceKey = value;
    }

    public String getPayload() {
        return payload;
    }

    public void setOrigin(String value) {
        origin = value;
    }

    public void setPayload(String value) {
        payload = value;
    }

    /**
     * Static with a default of "0", so setDeviceType or setChannel changes the value for every
     * RequestParams at once, and deserializing an instance does not restore it.
     */
    public static String deviceType = "0";
    public static String channel = "0";

    public static String getChannel() {
        return channel;
    }

    /**
     * Assigns through the class name because the parameter shadows the static field.
     */
    public static void setChannel(String channel) {
        RequestParams.channel = channel;
    }

    public static String getDeviceType() {
        return deviceType;
    }

    public static void setDeviceType(String deviceType) {
        RequestParams.deviceType = deviceType;
    }
}
