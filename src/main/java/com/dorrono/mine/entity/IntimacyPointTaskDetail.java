package com.dorrono.mine.entity;

/**
 * A weekly points milestone: reaching points gives reward; taskStatus 1 claimable, 3 claimed.
 */
public class IntimacyPointTaskDetail {

    private long id;
    private long points;
    private long reward;
    private int taskStatus;

    public long getId() {
        return id;
    }

    public long getPoints() {
        return points;
    }

    public long getReward() {
        return reward;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }
}
