package com.dorrono.common.entity;

/**
 * One band of the call heartbeat configuration: from start to end, in seconds of talk time.
 */
public class HBConfigEntity {

    private long start;
    private long end;
    /** Price of the band. */
    private int cost;

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }
}
