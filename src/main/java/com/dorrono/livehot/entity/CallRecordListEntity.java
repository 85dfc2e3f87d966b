/*
 * Data holder for one call record row: the other user's profile (icon, nickname, level name, VIP
 * expiry, tycoon flag), how the call came and ended, its rating and feedback, and the pair's cpId
 * and intimacy level. The boxed fields (userId, onlineStatus, missedReason, duration,
 * callerUserType) can be null, so readers check before unboxing, while the primitives read 0 or
 * false when unset.
 */
package com.dorrono.livehot.entity;

/**
 * One row of the call record list (CallRecordAdapter).
 */
public class CallRecordListEntity {
    /**
     * Boxed, so null when absent; assigning it to a long without a check throws
     * NullPointerException.
     */
    private Long userId;
    private String yxAccid;
    /**
     * Primitive, so 0 when unset, unlike the boxed fields around it.
     */
    private int videoPrice;
    private String icon;
    private String nickname;
    /**
     * Boxed; compare with equals or check null first, since == on two Integers compares
     * references.
     */
    private Integer onlineStatus;
    private String userLevelName;
    /** Milliseconds; 0 for no VIP. */
    private long vipExpireTime;
    /**
     * Primitive, so false when unset.
     */
    private boolean activeTycoon;
    /** "matchV4", "liveCall" or another way the call came. */
    private String source;
    /** Empty when unrated, "-1" for a dislike. */
    private String score;
    private String feedbackType;
    /**
     * Primitive long, 0 when unset.
     */
    private long createTime;
    /** null or 4: connected; 2 timeout, 1 rejected, else cancelled. */
    private Integer missedReason;
    /** Seconds. */
    private Long duration;
    /** 1 when the other side called. */
    private Integer callerUserType;
    /**
     * Primitive, so 0 when unset.
     */
    private long cpId;
    /**
     * Primitive, so 0 when unset.
     */
    private long intimacyLevel;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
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

    public Integer getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(Integer onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getUserLevelName() {
        return userLevelName;
    }

    public void setUserLevelName(String userLevelName) {
        this.userLevelName = userLevelName;
    }

    /**
     * Milliseconds, so divide by 1000 before comparing with the second-based duration.
     */
    public long getVipExpireTime() {
        return vipExpireTime;
    }

    public void setVipExpireTime(long vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public boolean isActiveTycoon() {
        return activeTycoon;
    }

    public void setActiveTycoon(boolean activeTycoon) {
        this.activeTycoon = activeTycoon;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Check null first: in Java, comparing a null Integer with == 4 unboxes it and throws.
     */
    public Integer getMissedReason() {
        return missedReason;
    }

    public void setMissedReason(Integer missedReason) {
        this.missedReason = missedReason;
    }

    /**
     * Seconds as a Long that may be null; e.g. 125 is 2 min 5 s.
     */
    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public Integer getCallerUserType() {
        return callerUserType;
    }

    public void setCallerUserType(Integer callerUserType) {
        this.callerUserType = callerUserType;
    }

    public long getCpId() {
        return cpId;
    }

    public void setCpId(long cpId) {
        this.cpId = cpId;
    }

    public long getIntimacyLevel() {
        return intimacyLevel;
    }

    public void setIntimacyLevel(long intimacyLevel) {
        this.intimacyLevel = intimacyLevel;
    }
}
