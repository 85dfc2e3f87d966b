/*
 * Data holder for one call record: the other user's userId, yxAccid, icon and nickname, when the
 * call happened, how long it lasted, and their online status and video price.
 */
package com.dorrono.livehot.entity;

/**
 * One row of the called and missed call lists.
 */
public class CallRecordEntity {
    /**
     * All fields are primitives, so a value left unset reads 0 or null for the strings, never a
     * null number.
     */
    private long userId;
    private String yxAccid;
    private String icon;
    private String nickname;
    /** Milliseconds. */
    private long createTime;
    /** Seconds. */
    private long duration;
    private int onlineStatus;
    private int videoPrice;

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

    /**
     * Milliseconds while duration is seconds, so convert before combining; e.g. createTime plus
     * duration * 1000 is the end time.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Seconds; e.g. 90 is a minute and a half.
     */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(int videoPrice) {
        this.videoPrice = videoPrice;
    }
}
