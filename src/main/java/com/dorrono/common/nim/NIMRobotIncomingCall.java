/*
 * Robot incoming-call message, type 29 as ROBOT_INCOMING_CALL. It extends CustomMessage with a hit
 * record id and two int timings, waitTime and callTime, whose units are not given in this class.
 */
package com.dorrono.common.nim;

/**
 * type 29
 */
public class NIMRobotIncomingCall extends CustomMessage {

    private String hitRecordId;
    private int waitTime;
    private int callTime;

    public String getHitRecordId() {
        return hitRecordId;
    }

    public void setHitRecordId(String hitRecordId) {
        this.hitRecordId = hitRecordId;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    public int getCallTime() {
        return callTime;
    }

    public void setCallTime(int callTime) {
        this.callTime = callTime;
    }
}
