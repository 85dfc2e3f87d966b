/*
 * Describes the current round of a turntable draw: a batch number, its state, the drawn prize's
 * id, name and icon, a bonus, a win flag and a list of user entries. Each user entry is a
 * UserSimpleVosDTO carrying its own bonus. Every field is boxed or a reference, so each can be
 * null when absent.
 */
package com.dorrono.livehot.entity;

import java.util.List;

/**
 * 本轮抽奖数据
 */
public class TurntableCurrResultEntity {

    /**
     * batchNo : 202104160930
     * batchState : 1
     * lotteryPrizeId : 6
     * lotteryPrizeName : 钢琴
     * lotteryPrizeIcon : https://cdn.example/a/c/d.jpg
     * bonus : 6000
     * winFlag : 0
     * userSimpleVos : [{"userId":15,"gender":2,"nickname":"示例用户","icon":"https://cdn.example/a/c/d.jpg","yxAccid":"xxx","bonus":6000}]
     */

    private String batchNo;
    /**
     * The sample batchNo, 202104160930, is larger than Integer.MAX_VALUE (2,147,483,647), so it
     * would not fit in an Integer; the String type keeps it whole.
     */
    private Integer batchState;
    private Integer lotteryPrizeId;
    private String lotteryPrizeName;
    private String lotteryPrizeIcon;
    /**
     * Integer, so it is null when absent; the sample value is 6000.
     */
    private Integer bonus;
    private Integer winFlag;
    /**
     * May be null; the getter returns the stored list, not a copy.
     */
    private List<UserSimpleVosDTO> userSimpleVos;

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public Integer getBatchState() {
        return batchState;
    }

    public void setBatchState(Integer batchState) {
        this.batchState = batchState;
    }

    public Integer getLotteryPrizeId() {
        return lotteryPrizeId;
    }

    public void setLotteryPrizeId(Integer lotteryPrizeId) {
        this.lotteryPrizeId = lotteryPrizeId;
    }

    public String getLotteryPrizeName() {
        return lotteryPrizeName;
    }

    public void setLotteryPrizeName(String lotteryPrizeName) {
        this.lotteryPrizeName = lotteryPrizeName;
    }

    public String getLotteryPrizeIcon() {
        return lotteryPrizeIcon;
    }

    public void setLotteryPrizeIcon(String lotteryPrizeIcon) {
        this.lotteryPrizeIcon = lotteryPrizeIcon;
    }

    public Integer getBonus() {
        return bonus;
    }

    public void setBonus(Integer bonus) {
        this.bonus = bonus;
    }

    public Integer getWinFlag() {
        return winFlag;
    }

    public void setWinFlag(Integer winFlag) {
        this.winFlag = winFlag;
    }

    public List<UserSimpleVosDTO> getUserSimpleVos() {
        return userSimpleVos;
    }

    public void setUserSimpleVos(List<UserSimpleVosDTO> userSimpleVos) {
        this.userSimpleVos = userSimpleVos;
    }

    /**
     * Static nested class, so it can be created without an outer TurntableCurrResultEntity
     * instance.
     */
    public static class UserSimpleVosDTO {
        /**
         * userId : 15
         * gender : 2
         * nickname : 示例用户
         * icon : https://cdn.example/a/c/d.jpg
         * yxAccid : xxx
         * bonus : 6000
         */

        private Integer userId;
        /**
         * Integer code; the sample value is 2, and no meanings are defined here.
         */
        private Integer gender;
        private String nickname;
        private String icon;
        /**
         * String kept exactly as supplied.
         */
        private String yxAccid;
        /**
         * This entry's own bonus, kept apart from the outer bonus field.
         */
        private Integer bonus;

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public Integer getGender() {
            return gender;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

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

        public String getYxAccid() {
            return yxAccid;
        }

        public void setYxAccid(String yxAccid) {
            this.yxAccid = yxAccid;
        }

        public Integer getBonus() {
            return bonus;
        }

        public void setBonus(Integer bonus) {
            this.bonus = bonus;
        }
    }
}
