/*
 * Stores one peer's chat-points state for one day, kept only on the device.
 */
package com.dorrono.livehot.entity;

/**
 * 功能描述：每天 只有第一条是有奖励的，1成功回复+1.5， 2发信息+0.3，但是同一个人每天+不超过3.5
 * 本地使用实体类记录对方回复前和后的发信息情况
 */
public class ChatPointLocalEntity {
    //判断用日期
    private String timeYMD = "";
    //显示用户的云信账号
    private String chatYxId = "";
    //是否能得到+1.5加分的状态，true表示可以加分
    private boolean replyStatus = false;
    //是否能得到+0.3加分的状态，true表示可以加分
    private boolean sendStatus = false;

    public String getTimeYMD() {
        return timeYMD;
    }

    public void setTimeYMD(String timeYMD) {
        this.timeYMD = timeYMD;
    }

    public String getChatYxId() {
        return chatYxId;
    }

    public void setChatYxId(String chatYxId) {
        this.chatYxId = chatYxId;
    }

    public boolean isReplyStatus() {
        return replyStatus;
    }

    public void setReplyStatus(boolean replyStatus) {
        this.replyStatus = replyStatus;
    }

    public boolean isSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(boolean sendStatus) {
        this.sendStatus = sendStatus;
    }
}
