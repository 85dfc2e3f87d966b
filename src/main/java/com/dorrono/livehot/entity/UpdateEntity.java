/*
 * Describes an available app update: the download url, the new version name, its notes and whether
 * it is forced. It is Serializable, so CloneUtil.clone, which writes the object out and reads it
 * back, can deep-copy it. Each field is a String or an int, so each serializes.
 */
package com.dorrono.livehot.entity;

import java.io.Serializable;

/**
 * A newer version of the app.
 */
public class UpdateEntity implements Serializable {
    private String url;
    private String futureVersion;
    private String updateDetail;
    /** 1 forces the update. */
    private int updateType;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFutureVersion() {
        return futureVersion;
    }

    public void setFutureVersion(String futureVersion) {
        this.futureVersion = futureVersion;
    }

    public String getUpdateDetail() {
        return updateDetail;
    }

    public void setUpdateDetail(String updateDetail) {
        this.updateDetail = updateDetail;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }
}
