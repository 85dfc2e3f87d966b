/*
 * Carries one ranking result as a single Serializable object: a list of member rows, one row for
 * the viewing user, and a time string. The outer class and both nested static classes are plain
 * getter and setter holders with no validation or derived values, so every field is exactly what a
 * caller or deserializer put in. Neither class declares a serialVersionUID, so Java serialization
 * computes one from the class shape. Adding, removing or retyping a field changes that value and
 * stops older serialized copies from loading.
 */
package com.dorrono.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization only succeeds when the List assigned to rankingMembers is itself of a serializable
 * class, because Java serializes the list object as it is stored.
 */
public class NewRankEntity implements Serializable {

    /**
     * Starts null. The getter hands back the stored list reference itself, so a caller that adds
     * or removes rows also changes this entity's list.
     */
    private List<RankingMembersDTO> rankingMembers;
    private RankingMineVoDTO rankingMineVo;

    /**
     * Kept as a raw String; nothing here parses it or checks its format.
     */
    private String currentTime;

    public List<RankingMembersDTO> getRankingMembers() {
        return rankingMembers;
    }

    public void setRankingMembers(List<RankingMembersDTO> rankingMembers) {
        this.rankingMembers = rankingMembers;
    }

    public RankingMineVoDTO getRankingMineVo() {
        return rankingMineVo;
    }

    public void setRankingMineVo(RankingMineVoDTO rankingMineVo) {
        this.rankingMineVo = rankingMineVo;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * Row for the viewing user. rank and num are boxed Integers and onRank is a Boolean, so each
     * reads as null until set; unboxing such a null, as in if (getOnRank()), throws
     * NullPointerException.
     */
    public static class RankingMineVoDTO implements Serializable {

        private String nickname;

        private String icon;

        private Integer rank;

        private String countryId;

        private Boolean onRank;

        private Integer num;

        private String headFrame;

        /**
         * Every accessor here reads or writes its field directly, with no copy, check or side
         * effect.
         */
        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        /**
         * Returns null, not 0, for an unset rank, so assign the result to an int only after a null
         * check.
         */
        public Integer getRank() {
            return rank;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
        }

        public String getCountryId() {
            return countryId;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public Boolean getOnRank() {
            return onRank;
        }

        public void setOnRank(Boolean onRank) {
            this.onRank = onRank;
        }

        public Integer getNum() {
            return num;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public String getHeadFrame() {
            return headFrame;
        }

        public void setHeadFrame(String headFrame) {
            this.headFrame = headFrame;
        }
    }

    /**
     * One member row. Most numeric fields are boxed and read null when unset, but age and vip are
     * primitive ints. Those two read 0 instead, so a missing value cannot be told apart from a
     * real zero.
     */
    public static class RankingMembersDTO implements Serializable {
        
        private String nickname;
        
        private String icon;
        
        private int age;
        
        private String countryId;
        
        /**
         * Boxed Long, so a missing birthday stays null rather than 0. It is stored as given, with
         * no conversion to any date type.
         */
        private Long birthday;
        
        /**
         * totalSum and totalNum are separate boxed counters, and nothing here keeps them
         * consistent with each other or with num.
         */
        private Integer totalSum;
        
        private Integer totalNum;
        
        private Integer userId;
        
        private Integer gender;
        
        private Integer rankingReward;
        
        /**
         * Declared as Object, as are imToken and connRate, so any type can be stored. Callers must
         * check the runtime type before casting, since a wrong cast throws ClassCastException.
         */
        private Object videoPrice;
        
        private String yxAccid;
        
        private Object imToken;
        
        private Object connRate;
        
        private int vip;
        
        private String callVideoUrl;
        
        private Integer status;
        
        /**
         * Boxed Boolean, so getFollowed() returns null when never set. Use
         * Boolean.TRUE.equals(...) rather than unboxing it directly.
         */
        private Boolean followed;
        
        private Integer userType;
        
        private Integer disturbStatus;
        
        private Integer levelId;
        
        private Integer userLevel;
        
        private Integer canCall;
        
        private Integer free;
        
        private Integer onlineStatus;
        
        private Integer num;
        
        private String userlevelName;
        
        private String headFrame;

        /**
         * Like the other class, each accessor reads or writes its field directly, with no copy or
         * check.
         */
        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public Integer getGender() {
            return gender;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public Integer getRankingReward() {
            return rankingReward;
        }

        public void setRankingReward(Integer rankingReward) {
            this.rankingReward = rankingReward;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public Object getVideoPrice() {
            return videoPrice;
        }

        public void setVideoPrice(Object videoPrice) {
            this.videoPrice = videoPrice;
        }

        public Integer getUserType() {
            return userType;
        }

        public void setUserType(Integer userType) {
            this.userType = userType;
        }

        /**
         * Returns the primitive, so an unset age reads 0. Passing a null Integer to setAge fails
         * with NullPointerException on unboxing.
         */
        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getCountryId() {
            return countryId;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public Long getBirthday() {
            return birthday;
        }

        public void setBirthday(Long birthday) {
            this.birthday = birthday;
        }

        public Integer getTotalSum() {
            return totalSum;
        }

        public void setTotalSum(Integer totalSum) {
            this.totalSum = totalSum;
        }

        public Integer getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(Integer totalNum) {
            this.totalNum = totalNum;
        }

        public String getYxAccid() {
            return yxAccid;
        }

        public void setYxAccid(String yxAccid) {
            this.yxAccid = yxAccid;
        }

        public Object getImToken() {
            return imToken;
        }

        public void setImToken(Object imToken) {
            this.imToken = imToken;
        }

        public Object getConnRate() {
            return connRate;
        }

        public void setConnRate(Object connRate) {
            this.connRate = connRate;
        }

        /**
         * Primitive int like age, so it reads 0 by default and can never be null.
         */
        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public String getCallVideoUrl() {
            return callVideoUrl;
        }

        public void setCallVideoUrl(String callVideoUrl) {
            this.callVideoUrl = callVideoUrl;
        }

        public Boolean getFollowed() {
            return followed;
        }

        public void setFollowed(Boolean followed) {
            this.followed = followed;
        }

        public Integer getDisturbStatus() {
            return disturbStatus;
        }

        public void setDisturbStatus(Integer disturbStatus) {
            this.disturbStatus = disturbStatus;
        }

        public Integer getLevelId() {
            return levelId;
        }

        public void setLevelId(Integer levelId) {
            this.levelId = levelId;
        }

        public Integer getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(Integer userLevel) {
            this.userLevel = userLevel;
        }

        public Integer getCanCall() {
            return canCall;
        }

        public void setCanCall(Integer canCall) {
            this.canCall = canCall;
        }

        public Integer getFree() {
            return free;
        }

        public void setFree(Integer free) {
            this.free = free;
        }

        public Integer getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(Integer onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public Integer getNum() {
            return num;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public String getUserlevelName() {
            return userlevelName;
        }

        public void setUserlevelName(String userlevelName) {
            this.userlevelName = userlevelName;
        }

        public String getHeadFrame() {
            return headFrame;
        }

        public void setHeadFrame(String headFrame) {
            this.headFrame = headFrame;
        }
    }
}
