/*
 * Carries display values for one user record, such as incomes, times, level, rank and uid, mostly
 * as strings with plain accessors. The fields start differently. cumulativeOnlineTime,
 * totalRewardNum, validDate, averageCallDuration and icon begin as empty strings, and rankingNum
 * and uid begin as 0. averageConnectionRate, callIncome, giftIncome, level, totalChatTime and
 * partyRoomIncome begin as null, so readers of that group must handle null when nothing was set.
 */
package com.dorrono.mine.entity;

public class InviteAnchorDetailEntity {
    private String averageConnectionRate;
    private String callIncome;
    private String cumulativeOnlineTime = "";
    private String giftIncome;
    private String level;
    /**
     * This is a boxed Integer. The default is 0, but setRankingNum(null) stores null, and unboxing
     * that into an int throws NullPointerException.
     */
    private Integer rankingNum = 0;
    private String totalChatTime;
    private String totalRewardNum = "";
    /**
     * The same boxing rule as rankingNum applies. Compare values with equals rather than ==, since
     * == tests reference identity and only small cached values share instances.
     */
    private Integer uid = 0;
    private String validDate = "";
    private String averageCallDuration = "";
    private String icon = "";
    /**
     * It has no initializer, so it stays null until setPartyRoomIncome is called.
     */
    private String partyRoomIncome;

    public String getAverageConnectionRate() {
        return averageConnectionRate;
    }

    public void setAverageConnectionRate(String averageConnectionRate) {
        this.averageConnectionRate = averageConnectionRate;
    }

    public String getCallIncome() {
        return callIncome;
    }

    public void setCallIncome(String callIncome) {
        this.callIncome = callIncome;
    }

    public String getCumulativeOnlineTime() {
        return cumulativeOnlineTime;
    }

    public void setCumulativeOnlineTime(String cumulativeOnlineTime) {
        this.cumulativeOnlineTime = cumulativeOnlineTime;
    }

    public String getGiftIncome() {
        return giftIncome;
    }

    public void setGiftIncome(String giftIncome) {
        this.giftIncome = giftIncome;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public Integer getRankingNum() {
        return rankingNum;
    }

    public void setRankingNum(Integer rankingNum) {
        this.rankingNum = rankingNum;
    }

    public String getTotalChatTime() {
        return totalChatTime;
    }

    public void setTotalChatTime(String totalChatTime) {
        this.totalChatTime = totalChatTime;
    }

    public String getTotalRewardNum() {
        return totalRewardNum;
    }

    public void setTotalRewardNum(String totalRewardNum) {
        this.totalRewardNum = totalRewardNum;
    }

    public String getAverageCallDuration() {
        return averageCallDuration;
    }

    public void setAverageCallDuration(String averageCallDuration) {
        this.averageCallDuration = averageCallDuration;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPartyRoomIncome() {
        return partyRoomIncome;
    }

    public void setPartyRoomIncome(String partyRoomIncome) {
        this.partyRoomIncome = partyRoomIncome;
    }
}
