/*
 * Carries one broadcast gift event as plain data: who sent it and to whom, each with a URL string,
 * the gift's icon and a count. The class has no logic, so each getter returns what its setter last
 * stored, or null (Strings) and 0 (num) if nothing was set.
 */
package com.dorrono.library.entity;

/**
 * A gift sent somewhere in the app, announced to everyone.
 */
public class GiftNotifyMsgEntity {
    private String fromUser;
    private String fromUserUrl;
    private String toUser;
    private String toUserUrl;
    private String giftIcon;
    /**
     * A count that was never set reads as 0, so a zero count cannot be told apart from a missing
     * one.
     */
    private int num;

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getFromUserUrl() {
        return fromUserUrl;
    }

    public void setFromUserUrl(String fromUserUrl) {
        this.fromUserUrl = fromUserUrl;
    }

    public String getToUser() {
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public String getToUserUrl() {
        return toUserUrl;
    }

    public void setToUserUrl(String toUserUrl) {
        this.toUserUrl = toUserUrl;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
