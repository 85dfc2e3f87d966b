/*
 * Carries one live room's data for listing or entering it: the host's identity and look, the two
 * room numbers, background, status, heat, income and the PK fields. It is a plain bean with one
 * getter and one setter per field and no logic, so any check or parsing happens in the code that
 * fills or reads it.
 */
package com.dorrono.common.entity;

public class GetRoomAndJoinRoomEntity {

    private String id;//直播表某一id
    private String userId;//主播host id
    private String nickname;//主播的昵称
    private String yxAccid;//主播的网易云信yxAccid
    private String icon;//主播的头像
    /**
     * Kept as text like the other counters here, so callers parse it before any arithmetic. An
     * unset value reads null, not 0.
     */
    private String joinNum;//进来房间的用户数量
    private String agoraChannelId;//声网的房间号
    private String yxRoomId;//云信的房间号
    private String backgroundImgUrl;//直播背景
    private String userStatus;//直播状态
    /**
     * hotScore, like currentLiveIncome below, is a String, so comparing two rooms by it as text
     * would put "9" after "10". Parse both first.
     */
    private String hotScore;//房间的热度
    private String currentLiveIncome;
    /**
     * pkId and pkStatus go together. pkStatus is the only primitive here, so a room never given
     * one reads 0, while an unset pkId reads null.
     */
    private String pkId;
    private int pkStatus;

    public int getPkStatus() {
        return pkStatus;
    }

    public void setPkStatus(int pkStatus) {
        this.pkStatus = pkStatus;
    }

    public String getPkId() {
        return pkId;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public String getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(String joinNum) {
        this.joinNum = joinNum;
    }

    public String getAgoraChannelId() {
        return agoraChannelId;
    }

    public void setAgoraChannelId(String agoraChannelId) {
        this.agoraChannelId = agoraChannelId;
    }

    public String getYxRoomId() {
        return yxRoomId;
    }

    public void setYxRoomId(String yxRoomId) {
        this.yxRoomId = yxRoomId;
    }

    public String getBackgroundImgUrl() {
        return backgroundImgUrl;
    }

    public void setBackgroundImgUrl(String backgroundImgUrl) {
        this.backgroundImgUrl = backgroundImgUrl;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getHotScore() {
        return hotScore;
    }

    public void setHotScore(String hotScore) {
        this.hotScore = hotScore;
    }

    public String getCurrentLiveIncome() {
        return currentLiveIncome;
    }

    public void setCurrentLiveIncome(String currentLiveIncome) {
        this.currentLiveIncome = currentLiveIncome;
    }
}
