/*
 * Holds two int status codes, blocked and disturbStatus; each reads 0 when never set, and no code
 * values are defined here.
 */
package com.dorrono.livehot.entity;

public class StatusEntity {
    private int blocked;
    private int disturbStatus;

    public int getBlocked() {
        return blocked;
    }

    public void setBlocked(int blocked) {
        this.blocked = blocked;
    }

    public int getDisturbStatus() {
        return disturbStatus;
    }

    public void setDisturbStatus(int disturbStatus) {
        this.disturbStatus = disturbStatus;
    }
}
