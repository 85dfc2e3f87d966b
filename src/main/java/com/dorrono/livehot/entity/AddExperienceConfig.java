/*
 * Holds experience settings for three sources, chat, gift and call. Each source has an add and a
 * limit value, and gift also has a count. It is Serializable with only primitive long fields, so
 * an instance can travel in an Intent extra or a Bundle.
 */
package com.dorrono.livehot.entity;

import java.io.Serializable;

public class AddExperienceConfig implements Serializable {
    /**
     * Every field defaults to 0 when it is never set; no getter treats 0 differently.
     */
    private long chatAdd;
    private long chatLimit;

    private long giftAdd;
    private long giftLimit;
    private long giftCount;

    private long callAdd;
    private long callLimit;

    public long getChatAdd() {
        return chatAdd;
    }

    public void setChatAdd(long chatAdd) {
        this.chatAdd = chatAdd;
    }

    public long getChatLimit() {
        return chatLimit;
    }

    public void setChatLimit(long chatLimit) {
        this.chatLimit = chatLimit;
    }

    public long getGiftAdd() {
        return giftAdd;
    }

    public void setGiftAdd(long giftAdd) {
        this.giftAdd = giftAdd;
    }

    public long getGiftLimit() {
        return giftLimit;
    }

    public void setGiftLimit(long giftLimit) {
        this.giftLimit = giftLimit;
    }

    public long getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(long giftCount) {
        this.giftCount = giftCount;
    }

    public long getCallAdd() {
        return callAdd;
    }

    public void setCallAdd(long callAdd) {
        this.callAdd = callAdd;
    }

    public long getCallLimit() {
        return callLimit;
    }

    public void setCallLimit(long callLimit) {
        this.callLimit = callLimit;
    }
}
