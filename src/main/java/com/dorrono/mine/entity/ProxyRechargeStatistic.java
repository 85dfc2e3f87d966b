/*
 * Holds summary figures for recharges, namely today's and total diamonds, balance and today's
 * order count, plus a boolean tag, all as settable properties filled from a server response.
 */
package com.dorrono.mine.entity;

import java.math.BigDecimal;

public class ProxyRechargeStatistic {

    /**
     * todayDiamonds : 0
     * totalDiamonds : 0
     * balance : 0
     * todayOrderCount : 0
     * tag : false
     */

    private BigDecimal todayDiamonds;
    /**
     * The BigDecimal fields have no initializer and stay null until set, so callers must
     * null-check before arithmetic or formatting.
     */
    private BigDecimal totalDiamonds;
    private BigDecimal balance;
    private BigDecimal todayOrderCount;
    /**
     * Primitive boolean, so it reads false when the response omits it.
     */
    private boolean tag;

    public BigDecimal getTodayDiamonds() {
        return todayDiamonds;
    }

    public void setTodayDiamonds(BigDecimal todayDiamonds) {
        this.todayDiamonds = todayDiamonds;
    }

    public BigDecimal getTotalDiamonds() {
        return totalDiamonds;
    }

    public void setTotalDiamonds(BigDecimal totalDiamonds) {
        this.totalDiamonds = totalDiamonds;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getTodayOrderCount() {
        return todayOrderCount;
    }

    public void setTodayOrderCount(BigDecimal todayOrderCount) {
        this.todayOrderCount = todayOrderCount;
    }

    public boolean isTag() {
        return tag;
    }

    public void setTag(boolean tag) {
        this.tag = tag;
    }
}
