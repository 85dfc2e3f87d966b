package com.dorrono.livehot.entity;

/**
 * A banner of the home and game pages: its picture, where a tap leads and where it shows.
 */
public class BannerNewEntity {
    private long id;
    private String picUrl;
    private String directUrl;
    /** 5 opens the game-task page, any other type the H5 page. */
    private int clickType;
    /** The pages the banner shows on, e.g. "首页" for home. */
    private String bannerPosition;
    /** Banners show in ascending order. */
    private int homeOrder;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getDirectUrl() {
        return directUrl;
    }

    public void setDirectUrl(String directUrl) {
        this.directUrl = directUrl;
    }

    public int getClickType() {
        return clickType;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public String getBannerPosition() {
        return bannerPosition;
    }

    public void setBannerPosition(String bannerPosition) {
        this.bannerPosition = bannerPosition;
    }

    public int getHomeOrder() {
        return homeOrder;
    }

    public void setHomeOrder(int homeOrder) {
        this.homeOrder = homeOrder;
    }
}
