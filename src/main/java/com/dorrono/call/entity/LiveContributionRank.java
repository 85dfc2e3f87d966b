/*
 * Plain data holder for one entry of a live contribution ranking: user id, avatar, nickname,
 * income, total diamonds, level, country id and VIP expiry time, each with a getter and setter. It
 * has no logic of its own, so any ordering of entries or meaning of the numbers comes from the
 * code that fills it.
 */
package com.dorrono.call.entity;

public class LiveContributionRank {
    private long userId;

    private String avatar;

    private String nickname;

    /**
     * income and totalDiamond are separate longs; nothing in this class derives one from the
     * other.
     */
    private long income;

    private long totalDiamond;

    private String level;

    private String countryId;

    public long getVipExpireTime() {
        return vipExpireTime;
    }

    public void setVipExpireTime(long vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    /**
     * Declared below its getter and setter; Java allows this, so that pair still reads and writes
     * this field.
     */
    private long vipExpireTime;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getIncome() {
        return income;
    }

    public void setIncome(long income) {
        this.income = income;
    }

    public long getTotalDiamond() {
        return totalDiamond;
    }

    public void setTotalDiamond(long totalDiamond) {
        this.totalDiamond = totalDiamond;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }
}
