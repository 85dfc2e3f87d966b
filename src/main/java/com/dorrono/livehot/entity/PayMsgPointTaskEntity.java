/*
 * One step of the paid-message points task: the points threshold, the diamonds it pays and whether
 * it has been rewarded. Each is a plain int with a getter and setter.
 */
package com.dorrono.livehot.entity;

/**
 * A points step of the paid-message task.
 */
public class PayMsgPointTaskEntity {
    private int points;
    private int diamond;
    /** 0 not reached, 1 rewarded. */
    private int status;

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
