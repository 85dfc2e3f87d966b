package com.dorrono.call.entity;

/**
 * One chat message of a call, uploaded for review: who sent it, when, and its content.
 */
public class UploadMsgBean {
    private long uid;
    private long createTime;
    private String content;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
