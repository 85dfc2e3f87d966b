/*
 * Holds one live room's identifiers, description, background image and gift price settings as
 * plain fields with getters and setters. Implementing Serializable lets the object travel through
 * Java serialization, for example as an Intent extra, and every field type here is itself
 * serializable.
 */
package com.dorrono.common.entity;

import java.io.Serializable;

public class AgoraLiveRoomEntity implements Serializable {
    /**
     * Identifiers, including userId, are kept as Strings here, unlike the int userId in the call
     * and chat entities.
     */
    private String id;
    private String agoraChannelId;
    private String yxRoomId;
    private String userId;
    private String yxAccid;
    private String liveDescribe;
    private String backgroundImgUrl;
    /**
     * With no declared constructor, every field starts as null or 0 until a setter or
     * deserialization fills it.
     */
    private int privateCallOpen;
    private String giftId;
    /**
     * Setters store values unchecked, so nothing here keeps minGiftPrice at or below maxGiftPrice.
     */
    private int minGiftPrice;
    private int maxGiftPrice;
    private String hotScore;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getYxAccid() {
        return yxAccid;
    }

    public void setYxAccid(String yxAccid) {
        this.yxAccid = yxAccid;
    }

    public String getLiveDescribe() {
        return liveDescribe;
    }

    public void setLiveDescribe(String liveDescribe) {
        this.liveDescribe = liveDescribe;
    }

    public String getBackgroundImgUrl() {
        return backgroundImgUrl;
    }

    public void setBackgroundImgUrl(String backgroundImgUrl) {
        this.backgroundImgUrl = backgroundImgUrl;
    }

    public int getPrivateCallOpen() {
        return privateCallOpen;
    }

    public void setPrivateCallOpen(int privateCallOpen) {
        this.privateCallOpen = privateCallOpen;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public int getMinGiftPrice() {
        return minGiftPrice;
    }

    public void setMinGiftPrice(int minGiftPrice) {
        this.minGiftPrice = minGiftPrice;
    }

    public int getMaxGiftPrice() {
        return maxGiftPrice;
    }

    public void setMaxGiftPrice(int maxGiftPrice) {
        this.maxGiftPrice = maxGiftPrice;
    }

    public String getHotScore() {
        return hotScore;
    }

    public void setHotScore(String hotScore) {
        this.hotScore = hotScore;
    }
}
