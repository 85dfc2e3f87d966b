/*
 * Carries one recharge order as read-only data: the order id and status, when it was made, the
 * buyer's avatar, nickname and id, and the diamond amount and price.
 */
package com.dorrono.mine.entity;

/**
 * A proxy recharge order: the buyer, the diamonds sold and the price; status 1 is completed.
 */
public class AgentRechargeOrder {

    private String orderId;
    private int status;
    private long createTime;
    private String avatar;
    private String nickname;
    private String userId;
    /**
     * Diamond amount and price are double, so fractional values are kept and sums can show
     * floating-point rounding.
     */
    private double diamondNum;
    private double price;

    public String getOrderId() {
        return orderId;
    }

    public int getStatus() {
        return status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserId() {
        return userId;
    }

    public double getDiamondNum() {
        return diamondNum;
    }

    public double getPrice() {
        return price;
    }
}
