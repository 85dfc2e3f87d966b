/*
 * Holds the mic time one party room accumulated, identified by roomId and roomName. Each count is
 * a long number of seconds behind a plain getter and setter.
 */
package com.dorrono.livehot.entity;

/**
 * Mic time of one party room.
 */
public class PartyMicTimeDetailEntity {
    private long roomId;
    private String roomName;
    /**
     * Stored apart from voiceSeconds and videoSeconds; nothing here sums or compares them, so a
     * total that differs from their sum is kept as given.
     */
    private long totalSeconds;
    private long voiceSeconds;
    private long videoSeconds;

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public long getTotalSeconds() {
        return totalSeconds;
    }

    public void setTotalSeconds(long totalSeconds) {
        this.totalSeconds = totalSeconds;
    }

    public long getVoiceSeconds() {
        return voiceSeconds;
    }

    public void setVoiceSeconds(long voiceSeconds) {
        this.voiceSeconds = voiceSeconds;
    }

    public long getVideoSeconds() {
        return videoSeconds;
    }

    public void setVideoSeconds(long videoSeconds) {
        this.videoSeconds = videoSeconds;
    }
}
