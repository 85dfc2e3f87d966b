/*
 * Plain holder for one level record: three long counters that read 0 until set, and two ids kept
 * as Strings. It is neither Serializable nor Parcelable and computes nothing.
 */
package com.dorrono.common.entity;

public class UserIntimacyDetail {


    /**
     * level : 0
     * experienceValue : 0
     * upNeddExperienceValue : 1000
     * cpUserId : 1000000000000000001
     * cpYxId : sampleaccid01
     */

    private long level;
    private long experienceValue;
    /**
     * Stored as given. Nothing here compares it with experienceValue or raises level when that
     * value is reached.
     */
    private long upNeddExperienceValue;
    /**
     * Kept as text, so no numeric range applies and no parsing happens here.
     */
    private String cpUserId;
    private String cpYxId;

    public long getLevel() {
        return level;
    }

    public void setLevel(long level) {
        this.level = level;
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

    public String getCpUserId() {
        return cpUserId;
    }

    public void setCpUserId(String cpUserId) {
        this.cpUserId = cpUserId;
    }

    public String getCpYxId() {
        return cpYxId;
    }

    public void setCpYxId(String cpYxId) {
        this.cpYxId = cpYxId;
    }
}
