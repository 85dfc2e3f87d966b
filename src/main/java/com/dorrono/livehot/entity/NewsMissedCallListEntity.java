/*
 * Carries one missed-call row for the news page as a mutable bean. It holds the caller (user id
 * and yxAccid string), that user's video price, online status, icon, nickname and age, and when
 * the call was made. Every field has a plain getter and setter with no checks, so unset numbers
 * stay 0 and unset strings stay null.
 */
package com.dorrono.livehot.entity;

/**
 * One missed call of the news page.
 */
public class NewsMissedCallListEntity {
    private long userId;
    private String yxAccid;
    private int videoPrice;
    private int onlineStatus;
    private String icon;
    private String nickname;
    private int age;
    /**
     * Kept as a long like userId; this class neither converts nor checks its unit.
     */
    private long createTime;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getYxAccid() {
        return yxAccid;
    }

    public void setYxAccid(String yxAccid) {
        this.yxAccid = yxAccid;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(int videoPrice) {
        this.videoPrice = videoPrice;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
