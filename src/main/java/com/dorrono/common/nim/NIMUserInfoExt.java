/*
 * Carries one user's profile and status values as a mutable bean, with one private field and a
 * matching getter and setter for each. No setter validates or converts anything: numbers and
 * strings are stored as passed and returned unchanged. The meaning and range of the int codes, and
 * the unit of the expiry time, therefore depend entirely on whoever fills the object. It holds no
 * shared state and needs no call order.
 */
package com.dorrono.common.nim;

public class NIMUserInfoExt {
    /**
     * A new instance reads zero from every int and long getter and null from every String getter
     * until the matching setter runs, so callers can't tell an unset value from a stored zero.
     */
    private long userId;
    private int videoPrice;
    private int onlineStatus;
    private int vip;
    private String yxAccid;
    private String callVideoUrl;
    private String countryId;
    private int gender;
    private int disturbStatus;
    private int age;
    private int userType;
    private String userLevel;
    private long vipExpireTime;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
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

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getYxAccid() {
        return yxAccid;
    }

    public void setYxAccid(String yxAccid) {
        this.yxAccid = yxAccid;
    }

    public String getCallVideoUrl() {
        return callVideoUrl;
    }

    public void setCallVideoUrl(String callVideoUrl) {
        this.callVideoUrl = callVideoUrl;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getDisturbStatus() {
        return disturbStatus;
    }

    public void setDisturbStatus(int disturbStatus) {
        this.disturbStatus = disturbStatus;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public long getVipExpireTime() {
        return vipExpireTime;
    }

    public void setVipExpireTime(long vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }
}
