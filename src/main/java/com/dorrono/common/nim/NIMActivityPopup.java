/*
 * Holds the fields of an activity notice as plain getter and setter pairs on top of what
 * CustomMessage carries; no accessor checks or converts its value.
 */
package com.dorrono.common.nim;

/**
 * An anchor activity notice: approved, or (attachType 157) about to start. startTime is epoch
 * milliseconds, duration in hours.
 */
public class NIMActivityPopup extends CustomMessage {

    private String activityTypeCode;
    private long startTime;
    /**
     * Whole hours; a derived end time is startTime plus duration times 3 600 000 ms, so 2 adds 7
     * 200 000.
     */
    private int duration;
    private String applyRemark;

    public String getActivityTypeCode() {
        return activityTypeCode;
    }

    public void setActivityTypeCode(String activityTypeCode) {
        this.activityTypeCode = activityTypeCode;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getApplyRemark() {
        return applyRemark;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
    }
}
