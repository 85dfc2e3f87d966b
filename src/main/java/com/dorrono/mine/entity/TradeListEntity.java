/*
 * Boxed getters can return null, so callers must check before unboxing or comparing. id,
 * rechargeAmount, createTime and orderState have setters, while rechargeUserId and updateTime can
 * only be filled reflectively.
 */
package com.dorrono.mine.entity;

/**
 * A trade-account recharge record; the values are boxed, so a missing one stays null.
 */
public class TradeListEntity {

    private Long id;
    private Integer rechargeAmount;
    /**
     * Unlike PaidEntity's primitive createTime, a missing value here reads as null, not 0.
     */
    private Long createTime;
    private Integer orderState;
    private Long rechargeUserId;
    private Long updateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Unboxing a null, as in int a = getRechargeAmount(), throws NullPointerException.
     */
    public Integer getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(Integer rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Integer getOrderState() {
        return orderState;
    }

    public void setOrderState(Integer orderState) {
        this.orderState = orderState;
    }

    public Long getRechargeUserId() {
        return rechargeUserId;
    }

    public Long getUpdateTime() {
        return updateTime;
    }
}
