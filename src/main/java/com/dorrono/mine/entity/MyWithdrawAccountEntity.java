/*
 * Plain data holder for one withdrawal account entry as the server describes it: address, holder
 * name, account type, chain type, id, minimum request amount and service charge settings. Every
 * field starts with a non-null default, so a freshly built instance reads as an empty account
 * rather than nulls.
 */
package com.dorrono.mine.entity;

public class MyWithdrawAccountEntity {

    /**
     * accountAddress :
     * accountName : kk
     * accountType : Payoneer
     * chainType :
     * id : 1355829099791095808
     * minRequestAmount : xx
     * serviceCharge : 15
     * serviceChargePlan : 1
     */

    private String accountAddress = "";
    /**
     * Strings default to "" so callers can pass them to text views or compare them without a null
     * check, unless a setter is later given null.
     */
    private String accountName = "";
    private String accountType = "";
    private String chainType = "";
    /**
     * Boxed Long starts at 0L instead of null, so unboxing a fresh instance is safe; a null passed
     * to setId removes that guarantee.
     */
    private Long id = 0L;
    /**
     * The three Integer amounts default to 0 for the same reason: reading them with auto-unboxing
     * before the server fills them will not throw.
     */
    private Integer minRequestAmount = 0;
    private Integer serviceCharge = 0;
    private Integer serviceChargePlan = 0;


    public String getAccountAddress() {
        return accountAddress;
    }

    public void setAccountAddress(String accountAddress) {
        this.accountAddress = accountAddress;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getChainType() {
        return chainType;
    }

    public void setChainType(String chainType) {
        this.chainType = chainType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getMinRequestAmount() {
        return minRequestAmount;
    }

    public void setMinRequestAmount(Integer minRequestAmount) {
        this.minRequestAmount = minRequestAmount;
    }

    public Integer getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(Integer serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public Integer getServiceChargePlan() {
        return serviceChargePlan;
    }

    public void setServiceChargePlan(Integer serviceChargePlan) {
        this.serviceChargePlan = serviceChargePlan;
    }

}
