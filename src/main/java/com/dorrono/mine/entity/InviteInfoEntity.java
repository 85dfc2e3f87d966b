/*
 * Holds invite details: a code, three URL strings and a list of banner entries. Each banner
 * carries a click type, a picture URL and a target URL. Every field starts as null.
 */
package com.dorrono.mine.entity;

import java.util.List;

public class InviteInfoEntity {

    private String downloadUrl;
    private String inviteCode;
    private String policyUrl;
    private String faqurl;

    /**
     * Null until set. The getter returns this same list, not a copy.
     */
    private List<BannerVosDTO> bannerVos;

    public List<BannerVosDTO> getBannerVos() {
        return bannerVos;
    }

    public void setBannerVos(List<BannerVosDTO> bannerVos) {
        this.bannerVos = bannerVos;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getFaqurl() {
        return faqurl;
    }

    public void setFaqurl(String faqurl) {
        this.faqurl = faqurl;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getPolicyUrl() {
        return policyUrl;
    }

    public void setPolicyUrl(String policyUrl) {
        this.policyUrl = policyUrl;
    }

    /**
     * Static nested, so banners can be created and filled without an InviteInfoEntity instance.
     */
    public static class BannerVosDTO {
        /**
         * Boxed, so it may be null, and unboxing it without a check throws NullPointerException.
         */
        private Integer clickType;
        private String picUrl;
        private String directUrl;

        public Integer getClickType() {
            return clickType;
        }

        public void setClickType(Integer clickType) {
            this.clickType = clickType;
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
    }
}
