package com.dorrono.livehot.entity;

/**
 * Intimacy experience setting for one action type.
 */
public class ExperienceConfigEntity {
    private int actionType;
    /** Interactive rounds; stored as an Int and read back with getInt. */
    private int actionCount;

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getActionCount() {
        return actionCount;
    }

    public void setActionCount(int actionCount) {
        this.actionCount = actionCount;
    }
}
