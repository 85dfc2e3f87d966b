/*
 * Gift-received message, type 7 as RECEIVE_GIFT in NIMMsgAttachType. It extends CustomMessage with
 * the gift id, three image references, a count and the sender's account, and has no logic beyond
 * its accessors.
 */
package com.dorrono.common.nim;

/**
 * type 7
 */
public class NIMReceiveGift extends CustomMessage {

    private String giftId;
    private String icon;
    /**
     * A plain int that stays 0 unless it is set.
     */
    private int giftNum;
    private String fromAccount;
    private String giftImg;
    private String smallImg;     //小动图


    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    /**
     * Prints only giftId, icon and giftNum; fromAccount, giftImg, smallImg and the inherited
     * attachType are left out.
     */
    @Override
    public String toString() {
        return "NIMReceiveGift{" +
                "giftId='" + giftId + '\'' +
                ", icon='" + icon + '\'' +
                ", giftNum=" + giftNum +
                '}';
    }
}
