/*
 * Groups a countdown value, points already gained and total points with two lists of task details
 * of different element types. The three counters are primitive longs that read 0 until set, while
 * both lists stay null until assigned. The getters return the stored list references, so changes a
 * caller makes to a returned list are seen through this object too.
 */
package com.dorrono.mine.entity;

import java.util.List;

public class IntimacyTask {
    private long countdown;
    private long alreadyPoints;
    private long totalPoints;

    private List<IntimacyTaskDetail> intimacyTaskDetailVos;

    private List<IntimacyPointTaskDetail> intimacyPointTaskDetailVos;

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public long getAlreadyPoints() {
        return alreadyPoints;
    }

    public void setAlreadyPoints(long alreadyPoints) {
        this.alreadyPoints = alreadyPoints;
    }

    public long getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(long totalPoints) {
        this.totalPoints = totalPoints;
    }

    public List<IntimacyTaskDetail> getIntimacyTaskDetailVos() {
        return intimacyTaskDetailVos;
    }

    public void setIntimacyTaskDetailVos(List<IntimacyTaskDetail> intimacyTaskDetailVos) {
        this.intimacyTaskDetailVos = intimacyTaskDetailVos;
    }

    public List<IntimacyPointTaskDetail> getIntimacyPointTaskDetailVos() {
        return intimacyPointTaskDetailVos;
    }

    public void setIntimacyPointTaskDetailVos(List<IntimacyPointTaskDetail> intimacyPointTaskDetailVos) {
        this.intimacyPointTaskDetailVos = intimacyPointTaskDetailVos;
    }


}
