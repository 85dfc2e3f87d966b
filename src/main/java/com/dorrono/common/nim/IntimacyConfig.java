/*
 * Plain bean holding an on/off flag together with an action type and an action count; it has no
 * logic, and fields that are never set stay at false and 0.
 */
package com.dorrono.common.nim;

public class IntimacyConfig {
    private int actionCount;
    private int actionType;

    public int getActionCount() {
        return actionCount;
    }

    public void setActionCount(int actionCount) {
        this.actionCount = actionCount;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public boolean isIntimacyEnable() {
        return intimacyEnable;
    }

    public void setIntimacyEnable(boolean intimacyEnable) {
        this.intimacyEnable = intimacyEnable;
    }

    /**
     * It is declared below its accessors, but field order has no effect on behavior.
     */
    private boolean intimacyEnable;

}
