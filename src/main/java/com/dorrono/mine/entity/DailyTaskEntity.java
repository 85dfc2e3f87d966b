/*
 * Holds one daily task's name, type, reward, progress scores, status and time window as read-only
 * values.
 */
package com.dorrono.mine.entity;

/**
 * A daily task: scores are decimal strings, rewardType 1 is diamonds and 2 points, rewardStatus
 * 1 claimable, 2 in progress, 3 claimed; startDate and endDate are in milliseconds, 0 when unset.
 */
public class DailyTaskEntity {

    private long taskId;
    private String taskName;
    private String taskType;
    /**
     * taskReward is a double, so a reward such as 2.5 is kept; its unit depends on rewardType.
     */
    private double taskReward;
    private String icon;
    /**
     * Progress scores are strings, so parse them before comparing: as strings "3" sorts after
     * "10", while 3 is below 10.
     */
    private String curScore;
    private String targetScore;
    private int rewardStatus;
    private int rewardType;
    private long startDate;
    private long endDate;
    /**
     * effectiveTime is a separate string alongside the millisecond dates.
     */
    private String effectiveTime;

    public long getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskType() {
        return taskType;
    }

    public double getTaskReward() {
        return taskReward;
    }

    public String getIcon() {
        return icon;
    }

    public String getCurScore() {
        return curScore;
    }

    public String getTargetScore() {
        return targetScore;
    }

    public int getRewardStatus() {
        return rewardStatus;
    }

    public int getRewardType() {
        return rewardType;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }
}
