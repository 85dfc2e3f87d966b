/*
 * Describes one intimacy task and its progress. Only taskStatus can change after the object is
 * built, through its setter.
 */
package com.dorrono.mine.entity;

/**
 * An intimacy task: taskStatus 3 is done; maxReward 0 or less means no limit.
 */
public class IntimacyTaskDetail {

    private long id;
    private String taskName;
    /**
     * setTaskStatus lets a caller mark the task done by setting 3 without reloading the object.
     */
    private int taskStatus;
    private long reward;
    private long maxReward;
    private String remark;
    private int successCount;
    /**
     * currentConsumDiamond and totalConsumDiamond are both long, so large diamond counts do not
     * overflow an int.
     */
    private long currentConsumDiamond;
    private long totalConsumDiamond;

    public long getId() {
        return id;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public long getReward() {
        return reward;
    }

    public long getMaxReward() {
        return maxReward;
    }

    public String getRemark() {
        return remark;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public long getCurrentConsumDiamond() {
        return currentConsumDiamond;
    }

    public long getTotalConsumDiamond() {
        return totalConsumDiamond;
    }
}
