/*
 * Bean for an account balance entry: an account type code, a balance amount and a locked amount,
 * all boxed Integers.
 */
package com.dorrono.mine.entity;

public class TradeTypeEntity {


    /**
     * accountType : 2
     * balanceAmount : 109950
     * lockAmount : 0
     */

    private Integer accountType;
    /**
     * Boxed fields are null until set; unboxing them into int arithmetic before that throws
     * NullPointerException.
     */
    private Integer balanceAmount;
    private Integer lockAmount;

    public Integer getAccountType() {
        return accountType;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public Integer getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(Integer balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public Integer getLockAmount() {
        return lockAmount;
    }

    public void setLockAmount(Integer lockAmount) {
        this.lockAmount = lockAmount;
    }
}
