/*
 * Holds one bill row as plain get/set pairs with no logic of its own. Every field is an object
 * type, so any field the reply leaves out stays null.
 */
package com.dorrono.common.entity;

/**
 * One row of a balance flow (bill): when, what and how much, with the other user and a detail.
 */
public class FlowListVoListDTO {

    /**
     * Kept as the text the reply sends. Nothing here parses it, so ordering or formatting it falls
     * to the caller.
     */
    private String createTime;
    /**
     * Boxed Integer: a missing amount stays null, and unboxing it into an int then throws
     * NullPointerException. incomeStr is a separate value that nothing here derives from this one.
     */
    private Integer income;
    private String incomeStr;
    private String remark;
    private String type;
    private String source;
    private String user;
    private String detail;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getIncome() {
        return income;
    }

    public void setIncome(Integer income) {
        this.income = income;
    }

    public String getIncomeStr() {
        return incomeStr;
    }

    public void setIncomeStr(String incomeStr) {
        this.incomeStr = incomeStr;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
