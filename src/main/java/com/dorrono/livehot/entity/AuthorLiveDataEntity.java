/*
 * Holds a streamer's live-data summary: overall duration and income totals plus a list of per-day
 * rows. It only stores the values it is given and computes nothing.
 */
package com.dorrono.livehot.entity;

import java.util.List;

/**
 * 功能描述：作者直播数据实体类，总收益、时长和列表数据
 */
public class AuthorLiveDataEntity {
    //总时长秒数
    private long totalDurationSecondsCount;
    //直播收益钻石
    private long liveIncomeDiamondsCount;
    //私聊和语音电话收益钻石
    private long privateCallIncomeDiamondsCount;
    //总钻石
    private long totalIncomeDiamondsCount;
    //剩余时长秒数
    private long remainingTime;
    //直播数据列表
    private List<LiveStreamDataEntity> dataList;

    public long getTotalDurationSecondsCount() {
        return totalDurationSecondsCount;
    }

    public void setTotalDurationSecondsCount(long totalDurationSecondsCount) {
        this.totalDurationSecondsCount = totalDurationSecondsCount;
    }

    public long getLiveIncomeDiamondsCount() {
        return liveIncomeDiamondsCount;
    }

    public void setLiveIncomeDiamondsCount(long liveIncomeDiamondsCount) {
        this.liveIncomeDiamondsCount = liveIncomeDiamondsCount;
    }

    public long getPrivateCallIncomeDiamondsCount() {
        return privateCallIncomeDiamondsCount;
    }

    public void setPrivateCallIncomeDiamondsCount(long privateCallIncomeDiamondsCount) {
        this.privateCallIncomeDiamondsCount = privateCallIncomeDiamondsCount;
    }

    public long getTotalIncomeDiamondsCount() {
        return totalIncomeDiamondsCount;
    }

    public void setTotalIncomeDiamondsCount(long totalIncomeDiamondsCount) {
        this.totalIncomeDiamondsCount = totalIncomeDiamondsCount;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public List<LiveStreamDataEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<LiveStreamDataEntity> dataList) {
        // The getter hands back this same list reference, so changes made to the returned list
        // also change this entity.
        this.dataList = dataList;
    }
}
