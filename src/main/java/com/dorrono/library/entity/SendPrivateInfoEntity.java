/*
 * Plain holder for the recipient's id, the item kind and the media URL, all kept as Strings.
 */
package com.dorrono.library.entity;

/**
 * Reply to sending a secret message to userId.
 */
public class SendPrivateInfoEntity {
    /**
     * Here the user id is a String, while IntimacyTip and IntimacyEntity keep theirs as long.
     */
    private String userId;
    private String iconType;
    private String videoUrl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
