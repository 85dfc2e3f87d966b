/*
 * Holds one user's identity, profile and status fields. Equality depends on yxAccid alone, and
 * hashCode returns the same value for every instance, so hash-based collections stay consistent
 * with that equality.
 */
package com.dorrono.common.entity;

import java.io.Serializable;

public class ChatRoomEntity implements Serializable {

    private int userId;
    private String icon;
    private String nickname;
    private String yxAccid;
    private boolean isNewUser;
    private long time;
    private boolean isVip;
    private String userLevel;
    private String itemSmallImg;
    private int inLiveChannel;
    private boolean activeTycoon;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public String getYxAccid() {
        return yxAccid;
    }

    public void setYxAccid(String yxAccid) {
        this.yxAccid = yxAccid;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    /**
     * The setter names drop the is prefix: setNewUser and setVip write isNewUser and isVip.
     */
    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getItemSmallImg() {
        return itemSmallImg;
    }

    public void setItemSmallImg(String itemSmallImg) {
        this.itemSmallImg = itemSmallImg;
    }

    public int getInLiveChannel() {
        return inLiveChannel;
    }

    public void setInLiveChannel(int inLiveChannel) {
        this.inLiveChannel = inLiveChannel;
    }

    public boolean isActiveTycoon() {
        return activeTycoon;
    }

    public void setActiveTycoon(boolean activeTycoon) {
        this.activeTycoon = activeTycoon;
    }

    /**
     * Two entries are equal when their yxAccid strings match; every other field, such as nickname
     * or time, is ignored, so an updated copy of a user equals the older one.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj instanceof ChatRoomEntity) {
            ChatRoomEntity other = (ChatRoomEntity) obj;
            return this.yxAccid.equals(other.yxAccid);
        } else {
            return false;
        }
    }

    /**
     * A constant hash keeps equal objects in the same bucket as equals requires, but every
     * instance collides, so HashSet and HashMap lookups compare entries one by one with equals.
     */
    @Override
    public int hashCode() {
        return 0;
    }
}
