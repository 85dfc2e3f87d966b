/*
 * Match-success message, type 1 as MATCH_SUCCESS in NIMMsgAttachType; it extends CustomMessage
 * with the matched user held as a UserEntity. The static nested IndexUserVo is a separate profile
 * bean with its own fields. Because it is static, it can be created and deserialized without any
 * NIMMatchSuccess instance.
 */
package com.dorrono.common.nim;

import com.dorrono.common.entity.UserEntity;

/**
 * type 1
 */
public class NIMMatchSuccess extends CustomMessage {

    /**
     * The field is typed as UserEntity, so the matched user's shape is set by that class and not
     * by IndexUserVo below.
     */
    private UserEntity indexUserVo;

    public UserEntity getIndexUserVo() {
        return indexUserVo;
    }

    public void setIndexUserVo(UserEntity indexUserVo) {
        this.indexUserVo = indexUserVo;
    }




    /**
     * Profile of one user: identity and display fields, pricing and call setup values, and two
     * running totals. Every accessor is a plain get or set with no checks.
     */
    public static class IndexUserVo {

        private int age;
        private String callVideoUrl;
        /**
         * countryId is a String, not a number, so codes keep any leading zeros or letters.
         */
        private String countryId;
        private int gender;
        private String icon;
        private String nickname;
        /**
         * A long, matching the userId type in NIMExtJsonModel.
         */
        private long userId;
        /**
         * An int, like videoPrice in NIMExtJsonModel.
         */
        private int videoPrice;
        /**
         * yxAccid and imToken are strings stored as given; no validation or formatting happens
         * here.
         */
        private String yxAccid;
        private String imToken;
        private int vip;
        private int userType;
        /**
         * totalSum and totalNum are doubles, so fractional values are kept when deserialized,
         * unlike the int price.
         */
        private double totalSum;
        private double totalNum;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getCountryId() {
            return countryId;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getCallVideoUrl() {
            return callVideoUrl;
        }

        public void setCallVideoUrl(String callVideoUrl) {
            this.callVideoUrl = callVideoUrl;
        }

        public int getVideoPrice() {
            return videoPrice;
        }

        public void setVideoPrice(int videoPrice) {
            this.videoPrice = videoPrice;
        }

        public String getYxAccid() {
            return yxAccid;
        }

        public void setYxAccid(String yxAccid) {
            this.yxAccid = yxAccid;
        }

        public String getImToken() {
            return imToken;
        }

        public void setImToken(String imToken) {
            this.imToken = imToken;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public double getTotalSum() {
            return totalSum;
        }

        public void setTotalSum(double totalSum) {
            this.totalSum = totalSum;
        }

        public double getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(double totalNum) {
            this.totalNum = totalNum;
        }
    }
}
