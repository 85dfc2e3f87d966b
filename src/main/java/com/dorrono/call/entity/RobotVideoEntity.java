/*
 * Describes one video by its URL together with an integer batchId and an integer sort value, all
 * exposed through plain getters and setters.
 */
package com.dorrono.call.entity;

public class RobotVideoEntity {
    private int batchId;
    private String videoUrl;
    private int sort;

    public int getBatchId() {
        return batchId;
    }

    public void setBatchId(int batchId) {
        this.batchId = batchId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
