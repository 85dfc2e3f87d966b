/*
 * Holds one blocked user's profile fields for display, read through getters only.
 */
package com.dorrono.mine.entity;

/**
 * A blocked user; createTime is in milliseconds.
 */
public class BlackEntity {

    /**
     * The user has two ids, a numeric userId and a string yxAccid, and the class does not link
     * them.
     */
    private long userId;
    private String yxAccid;
    private String icon;
    private String nickname;
    private int age;
    private long createTime;
    private String countryId;

    public long getUserId() {
        return userId;
    }

    public String getYxAccid() {
        return yxAccid;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    public int getAge() {
        return age;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCountryId() {
        return countryId;
    }
}
