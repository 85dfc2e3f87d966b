/*
 * Read-only reward row with getters only. awardAmount, like createTime, is text the caller must
 * parse, and userId is a primitive long that reads 0 when absent.
 */
package com.dorrono.mine.model;

/**
 * A reward for an invited user; createTime is milliseconds as text.
 */
public class InViteUserAwardEntity {

    private long userId;
    private String icon;
    private String nickname;
    private String createTime;
    private String awardAmount;

    public long getUserId() {
        return userId;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAwardAmount() {
        return awardAmount;
    }
}
