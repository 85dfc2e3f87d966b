/*
 * Holds a hide (offline) state, made of a flag, a reason and a relieve time, through plain getters
 * and setters with no logic.
 */
package com.dorrono.common.entity;

public class HideStateEntity {

    private int hideFlag;//下线状态
    private String hideReason;//下线原因
    /**
     * Reads 0 when unset. No unit is fixed in this class.
     */
    private long relieveTime;

    public int getHideFlag() {
        return hideFlag;
    }

    public void setHideFlag(int hideFlag) {
        this.hideFlag = hideFlag;
    }

    public String getHideReason() {
        return hideReason;
    }

    public void setHideReason(String hideReason) {
        this.hideReason = hideReason;
    }

    public long getRelieveTime() {
        return relieveTime;
    }

    public void setRelieveTime(long relieveTime) {
        this.relieveTime = relieveTime;
    }
}
