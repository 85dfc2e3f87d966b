/*
 * Holds one income record for the estimated-income list, read through getters.
 */
package com.dorrono.mine.entity;

/**
 * An estimated-income entry; incomeType is CALL, GIFT or TASK, duration is in seconds.
 */
public class EstimatedEntity {

    private String incomeType;
    private long createTime;
    /**
     * Seconds convert by division: 125 gives 2 minutes and 5 seconds.
     */
    private long duration;
    private String taskName;
    private String giftName;
    private int quantity;
    /**
     * income is a string, so parse it before adding entries together.
     */
    private String income;

    public String getIncomeType() {
        return incomeType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getDuration() {
        return duration;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getIncome() {
        return income;
    }
}
