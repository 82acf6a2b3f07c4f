/*
 * Carries one banner entry as six String properties (code, title, content, image link, target link
 * and sort number), with a getter and setter for each. It implements Serializable so instances can
 * be written with Java object streams, and all fields start null.
 */
package com.fenmerix.yigouapp.model;

import java.io.Serializable;

public class Banner implements Serializable {
    private String code;
    private String title;
    private String content;
    private String imageUrl;
    private String linkUrl;
    /**
     * The sort number is stored as text and is never parsed or compared in this class.
     */
    private String sortNo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getSortNo() {
        return sortNo;
    }

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }
}
