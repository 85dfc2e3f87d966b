/*
 * Holds a whole period's party-room data: the period bounds, a countdown, the period's mic time
 * and gem income, and one PartyRoomDailyEntity per entry in dailyList. The period fields match
 * those on each daily entry, one level up. Only the gem total has a null fallback.
 */
package com.dorrono.livehot.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 语音直播数据
 */
public class PartyRoomDataEntity {

    /**
     * Boxed Long, so the start and end can be null; unboxing them into a long then throws
     * NullPointerException.
     */
    private Long periodStart;
    private Long periodEnd;
    /**
     * Primitive, so it reads 0 when never set.
     */
    private long countdownSeconds;
    private long micTimeSeconds;
    private long micTimeVoiceSeconds;
    private long micTimeVideoSeconds;
    private BigDecimal totalIncomeGems;
    private PartyIncomeBreakdownEntity incomeBreakdown;
    /**
     * May be null, since no empty list is supplied by default.
     */
    private List<PartyRoomDailyEntity> dailyList;

    public Long getPeriodStart() {
        return periodStart;
    }

    public void setPeriodStart(Long periodStart) {
        this.periodStart = periodStart;
    }

    public Long getPeriodEnd() {
        return periodEnd;
    }

    public void setPeriodEnd(Long periodEnd) {
        this.periodEnd = periodEnd;
    }

    public long getCountdownSeconds() {
        return countdownSeconds;
    }

    public void setCountdownSeconds(long countdownSeconds) {
        this.countdownSeconds = countdownSeconds;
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
        // Same zero fallback as the daily entity, so a missing total reads as 0.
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

    public List<PartyRoomDailyEntity> getDailyList() {
        // Returns the stored list itself, so changes a caller makes to it show in this object.
        return dailyList;
    }

    public void setDailyList(List<PartyRoomDailyEntity> dailyList) {
        this.dailyList = dailyList;
    }
}
