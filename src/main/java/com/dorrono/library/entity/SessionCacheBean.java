package com.dorrono.library.entity;

/**
 * Reply state of one conversation: type 1 after a counted message was received, 2 after one was
 * sent, 0 once a receive/send pair is closed; with the times of the last received and sent.
 */
public class SessionCacheBean {
    private String sessionId;
    private int type;
    private long lastReceiveTime;
    private long lastSendTime;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getLastReceiveTime() {
        return lastReceiveTime;
    }

    public void setLastReceiveTime(long lastReceiveTime) {
        this.lastReceiveTime = lastReceiveTime;
    }

    public long getLastSendTime() {
        return lastSendTime;
    }

    public void setLastSendTime(long lastSendTime) {
        this.lastSendTime = lastSendTime;
    }
}
