package com.dorrono.common.entity;

/**
 * One band of the call heartbeat configuration: from start to end, in seconds of talk time.
 */
public class HBConfigEntity {

    private long start;
    private long end;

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
}
