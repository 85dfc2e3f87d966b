package com.dorrono.common.nim;

import java.util.List;
import java.util.Map;

/**
 * A gift sent in a live room, as its chat-room message carries it: the gift, how many, who sent
 * it, and what the receiver earned (realNum) or the sender won back (totalReward).
 */
public class ReceiveGift {

    private long giftId;
    private String giftIcon;
    private String smallImg;
    private int giftNum;
    private int realNum;
    private int compelteGiftNum;
    private String scene;
    private String sendUserId;
    private String sendYxAccid;
    private String senderNick;
    private String senderAvatar;
    private long totalReward;
    /** The room's gift senders after this gift, which the room shows as its visitor list. */
    private List<Map<String, Object>> msg;
    /** The room's popularity after this gift. */
    private String hotScore;

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public int getRealNum() {
        return realNum;
    }

    public int getCompelteGiftNum() {
        return compelteGiftNum;
    }

    public void setCompelteGiftNum(int compelteGiftNum) {
        this.compelteGiftNum = compelteGiftNum;
    }

    public String getScene() {
        return scene;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getSendYxAccid() {
        return sendYxAccid;
    }

    public String getSenderNick() {
        return senderNick;
    }

    public void setSenderNick(String senderNick) {
        this.senderNick = senderNick;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public long getTotalReward() {
        return totalReward;
    }

    public void setTotalReward(long totalReward) {
        this.totalReward = totalReward;
    }

    public List<Map<String, Object>> getMsg() {
        return msg;
    }

    public void setMsg(List<Map<String, Object>> msg) {
        this.msg = msg;
    }

    public String getHotScore() {
        return hotScore;
    }

    public void setHotScore(String hotScore) {
        this.hotScore = hotScore;
    }
}
