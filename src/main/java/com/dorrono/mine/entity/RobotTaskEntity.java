/*
 * Serializable, read-only task record with getters only, so fields are filled reflectively and
 * otherwise default to 0 and null.
 */
package com.dorrono.mine.entity;

import java.io.Serializable;

/**
 * A newbie platform task: progress counts toward taskTarget (phoneCount for types 1 and 3);
 * status 0 is open, 2 received.
 */
public class RobotTaskEntity implements Serializable {

    private String taskName;
    private int taskType;
    /**
     * Nothing here keeps progress within this target; progress above it is returned unchanged.
     */
    private int taskTarget;
    private int phoneCount;
    private int progress;
    private int rewardValue;
    /**
     * A primitive int, so a record with no status reads as 0, the open state.
     */
    private int status;

    public String getTaskName() {
        return taskName;
    }

    public int getTaskType() {
        return taskType;
    }

    public int getTaskTarget() {
        return taskTarget;
    }

    public int getPhoneCount() {
        return phoneCount;
    }

    public int getProgress() {
        return progress;
    }

    public int getRewardValue() {
        return rewardValue;
    }

    public int getStatus() {
        return status;
    }
}
