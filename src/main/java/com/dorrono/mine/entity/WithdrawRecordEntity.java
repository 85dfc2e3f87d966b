/*
 * Data holder for one withdrawal record: account type, bill id, creation time, state and withdrawn
 * amount, each read and written through its own getter and setter.
 */
package com.dorrono.mine.entity;

public class WithdrawRecordEntity {

    /**
     * accountType : USDT
     * billId : 1355466961307701248
     * createTime : 1643860480000
     * state : 0
     * withdrawNum : 10
     */

    private String accountType;
    /**
     * All fields are boxed types without defaults, so any value the response omits stays null.
     */
    private Long billId;
    private Long createTime;
    /**
     * state is kept as a raw Integer code; this class gives it no named meaning.
     */
    private Integer state;
    private Integer withdrawNum;

    public Long getBillId() {
        return billId;
    }

    public void setBillId(Long billId) {
        this.billId = billId;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public Integer getWithdrawNum() {
        return withdrawNum;
    }

    public void setWithdrawNum(Integer withdrawNum) {
        this.withdrawNum = withdrawNum;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
