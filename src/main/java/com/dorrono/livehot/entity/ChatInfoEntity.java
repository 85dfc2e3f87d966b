/*
 * Holds per-conversation figures for one user: call duration, gift and call counts, and follow
 * state.
 */
package com.dorrono.livehot.entity;

public class ChatInfoEntity {
    //用户Id
    private int userId;
    //聊天时长属性
    private long callDuration;
    //聊天中礼物总数，20条打招呼语句中礼物数量不算
    private int giftSum;
    //聊天中通话总数，20条打招呼语句中包含通话
    private int callSum;
    //是否关注
    private boolean isFollowed;

    /**
     * Leaves every field at its Java default: userId 0, counts 0, duration 0 and not followed.
     */
    public ChatInfoEntity() {

    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public long getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(long callDuration) {
        this.callDuration = callDuration;
    }

    public int getGiftSum() {
        return giftSum;
    }

    public void setGiftSum(int giftSum) {
        this.giftSum = giftSum;
    }

    public int getCallSum() {
        return callSum;
    }

    public void setCallSum(int callSum) {
        this.callSum = callSum;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    /**
     * The setter is named setFollowed while the field is isFollowed; tools that map properties by
     * name may expect this pairing.
     */
    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }

    @Override
    public String toString() {
        // Prints all five fields, which is handy for logging the whole state in one line.
        return "ChatInfoEntity{" +
                "userId=" + userId +
                ", callDuration=" + callDuration +
                ", giftSum=" + giftSum +
                ", callSum=" + callSum +
                ", isFollowed=" + isFollowed +
                '}';
    }
}
