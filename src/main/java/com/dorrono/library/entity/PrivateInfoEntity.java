/*
 * Holds one secret-message item as plain String fields: its id, the gift that unlocks it with icon
 * and price, the media URL, its kind and its lock state. The class has no logic, and every field
 * stays null until its setter is called.
 */
package com.dorrono.library.entity;

/**
 * An anchor's secret message: a paid picture, video or combo pack (iconType "2") unlocked by
 * sending the gift.
 */
public class PrivateInfoEntity {
    private String id;
    private String gift;
    private String giftIcon;
    /**
     * The price is a String like every other field here, so it must be parsed before use in
     * arithmetic.
     */
    private String giftPrice;
    private String videoUrl;
    /**
     * Because the kind is a String, checks such as the combo-pack value "2" have to compare
     * strings, not ints.
     */
    private String iconType;
    /**
     * Also a String; the class defines none of the values that mark locked or unlocked.
     */
    private String lockStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGift() {
        return gift;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }
}
