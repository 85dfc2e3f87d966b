/*
 * Holds one intimacy record as plain mutable fields, with a nested IntimacyGift for the suggested
 * upgrade gift. Nothing here computes or checks values; each getter returns what its setter last
 * stored. Unset longs read as 0 and unset references as null.
 */
package com.dorrono.library.entity;

/**
 * Intimacy between the user and a chat partner: level, experience towards the next level, the
 * bound couple and the gift suggested for the upgrade.
 */
public class IntimacyEntity {
    /**
     * The user and the partner each appear twice: as a long id (userId, cpId) and as a String id
     * (userYxId, cpYxId), and the two forms are set separately.
     */
    private long userId;
    private String userYxId;
    private String cpYxId;
    private long cpId;
    private long level;
    private long bindTime;
    /**
     * experienceValue and upNeddExperienceValue are stored independently, so the class never
     * relates them to each other or to level, and any progress figure has to be worked out by the
     * caller.
     */
    private long experienceValue;
    private long upNeddExperienceValue;
    /**
     * Stays null until setGift is called, so callers must check for null before reading the gift's
     * id, price or image.
     */
    private IntimacyGift gift;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserYxId() {
        return userYxId;
    }

    public void setUserYxId(String userYxId) {
        this.userYxId = userYxId;
    }

    public String getCpYxId() {
        return cpYxId;
    }

    public void setCpYxId(String cpYxId) {
        this.cpYxId = cpYxId;
    }

    public long getCpId() {
        return cpId;
    }

    public void setCpId(long cpId) {
        this.cpId = cpId;
    }

    public long getLevel() {
        return level;
    }

    public void setLevel(long level) {
        this.level = level;
    }

    public long getBindTime() {
        return bindTime;
    }

    public void setBindTime(long bindTime) {
        this.bindTime = bindTime;
    }

    public long getExperienceValue() {
        return experienceValue;
    }

    public void setExperienceValue(long experienceValue) {
        this.experienceValue = experienceValue;
    }

    public long getUpNeddExperienceValue() {
        return upNeddExperienceValue;
    }

    public void setUpNeddExperienceValue(long upNeddExperienceValue) {
        this.upNeddExperienceValue = upNeddExperienceValue;
    }

    public IntimacyGift getGift() {
        return gift;
    }

    public void setGift(IntimacyGift gift) {
        this.gift = gift;
    }
}
