/*
 * Carries hot-fix patch details: a download address, a patch id and a notice type. Both int fields
 * read 0 when never set.
 */
package com.dorrono.livehot.entity;

/**
 * <pre>
 *     desc   : 热修复实体
 * </pre>
 */
public class TinkerPatchBean {
    private String downloadUrl; // 热修复地址
    private int fixPagId; // pagID
    /**
     * Plain int; no notice type values are defined in this class.
     */
    private int noticeType;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getFixPagId() {
        return fixPagId;
    }

    public void setFixPagId(int fixPagId) {
        this.fixPagId = fixPagId;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }
}
