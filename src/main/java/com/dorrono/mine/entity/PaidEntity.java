/*
 * Fields are private with getters only and no setters, so they can be filled only reflectively;
 * left unset, they default to 0 and null.
 */
package com.dorrono.mine.entity;

/**
 * A paid-out record; createTime is in milliseconds.
 */
public class PaidEntity {

    private long createTime;
    private String paid;
    private String remark;

    public long getCreateTime() {
        return createTime;
    }

    public String getPaid() {
        return paid;
    }

    public String getRemark() {
        return remark;
    }
}
