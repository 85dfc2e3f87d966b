/*
 * Holds one day's party-room figures: the stat date, mic time in seconds (a total plus voice and
 * video parts), gem income and an income breakdown. Code reads these values through the getters.
 * The gem total getter never returns null. The isExpanded flag is transient, so Java serialization
 * leaves it out and it starts as false on a fresh or restored object.
 */
package com.dorrono.livehot.entity;

import java.math.BigDecimal;

/**
 * 每日相关数据
 */
public class PartyRoomDailyEntity {

    /**
     * 是否展开
     */
    private transient boolean isExpanded;
    private String statDate;
    /**
     * The total and the voice and video parts are stored separately; nothing here makes the parts
     * add up to the total.
     */
    private long micTimeSeconds;
    private long micTimeVoiceSeconds;
    private long micTimeVideoSeconds;
    private BigDecimal totalIncomeGems;
    /**
     * May be null, and its getter returns it unchanged, unlike the gem total.
     */
    private PartyIncomeBreakdownEntity incomeBreakdown;

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public String getStatDate() {
        return statDate;
    }

    public void setStatDate(String statDate) {
        this.statDate = statDate;
    }

    public long getMicTimeSeconds() {
        return micTimeSeconds;
    }

    public void setMicTimeSeconds(long micTimeSeconds) {
        this.micTimeSeconds = micTimeSeconds;
    }

    public long getMicTimeVoiceSeconds() {
        return micTimeVoiceSeconds;
    }

    public void setMicTimeVoiceSeconds(long micTimeVoiceSeconds) {
        this.micTimeVoiceSeconds = micTimeVoiceSeconds;
    }

    public long getMicTimeVideoSeconds() {
        return micTimeVideoSeconds;
    }

    public void setMicTimeVideoSeconds(long micTimeVideoSeconds) {
        this.micTimeVideoSeconds = micTimeVideoSeconds;
    }

    public BigDecimal getTotalIncomeGems() {
        // Falls back to BigDecimal.ZERO when unset, so callers can add or compare without a null
        // check; the setter still stores null as given.
        return totalIncomeGems == null ? BigDecimal.ZERO : totalIncomeGems;
    }

    public void setTotalIncomeGems(BigDecimal totalIncomeGems) {
        this.totalIncomeGems = totalIncomeGems;
    }

    public PartyIncomeBreakdownEntity getIncomeBreakdown() {
        return incomeBreakdown;
    }

    public void setIncomeBreakdown(PartyIncomeBreakdownEntity incomeBreakdown) {
        this.incomeBreakdown = incomeBreakdown;
    }
}
