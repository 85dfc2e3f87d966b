/*
 * Holds one day's stream figures for a streamer, and also a UI flag that says whether its row is
 * expanded in a list.
 */
package com.dorrono.livehot.entity;

/**
 * 功能描述：直播流实体类
 */
public class LiveStreamDataEntity {
    private long id;
    private long authorId;
    /**
     * A date kept as text; its format is not parsed here.
     */
    private String statDate;
    //主播当日总直播时长
    private long totalDurationSeconds;
    //主播当日直播收益
    private long liveIncomeDiamonds;
    //主播当日私聊语音收益
    private long privateCallIncomeDiamonds;
    //主播当日总收益钻石
    private long totalIncomeDiamonds;
    //是否展开
    private transient boolean isExpanded;

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAuthorId() {
        return authorId;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public String getStatDate() {
        return statDate;
    }

    public void setStatDate(String statDate) {
        this.statDate = statDate;
    }

    public long getTotalDurationSeconds() {
        return totalDurationSeconds;
    }

    public void setTotalDurationSeconds(long totalDurationSeconds) {
        this.totalDurationSeconds = totalDurationSeconds;
    }

    public long getLiveIncomeDiamonds() {
        return liveIncomeDiamonds;
    }

    public void setLiveIncomeDiamonds(long liveIncomeDiamonds) {
        this.liveIncomeDiamonds = liveIncomeDiamonds;
    }

    public long getPrivateCallIncomeDiamonds() {
        return privateCallIncomeDiamonds;
    }

    public void setPrivateCallIncomeDiamonds(long privateCallIncomeDiamonds) {
        this.privateCallIncomeDiamonds = privateCallIncomeDiamonds;
    }

    public long getTotalIncomeDiamonds() {
        return totalIncomeDiamonds;
    }

    public void setTotalIncomeDiamonds(long totalIncomeDiamonds) {
        this.totalIncomeDiamonds = totalIncomeDiamonds;
    }
}
