/*
 * Records one of the user's own turntable entries. It holds the batch number and state, the drawn
 * prize (the lottery fields) and the prize joined with (the join fields), plus the join amount, a
 * prize multiple, a bonus and a win flag. Drawn and joined prizes each keep their own id, name and
 * icon, so the two can be compared or shown side by side. Every field is boxed or a String, so
 * each can be null when absent.
 */
package com.dorrono.livehot.entity;

public class TurntableMyRecordEntity {
    /**
     * batchNo : 1000011003
     * batchState : 1
     * lotteryPrizeId : 8
     * lotteryPrizeName : 限定礼物
     * lotteryPrizeIcon : icon
     * lotteryPrizeMultiple : 1
     * joinPrizeId : 8
     * joinPrizeName : 限定礼物
     * joinPrizeIcon : icon
     * joinAmount : 1
     * bonus : 30000
     * winFlag : 1
     */

    private String batchNo;
    private Integer lotteryPrizeId;
    private String lotteryPrizeName;
    private String lotteryPrizeIcon;
    /**
     * Integer with sample value 1; nothing here combines it with joinAmount or bonus.
     */
    private Integer lotteryPrizeMultiple;
    private Integer joinPrizeId;
    private String joinPrizeName;
    private String joinPrizeIcon;
    /**
     * Integer; the sample amount is 1 and null means not supplied.
     */
    private Integer joinAmount;
    private Integer bonus;
    /**
     * Integer; compare with equals or unbox only after a null check, since null here throws
     * NullPointerException on unboxing.
     */
    private Integer winFlag;
    /**
     * Declared last, unlike its place in the sample above; the order of fields does not affect the
     * getters or setters.
     */
    private Integer batchState;

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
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

    public Integer getLotteryPrizeMultiple() {
        return lotteryPrizeMultiple;
    }

    public void setLotteryPrizeMultiple(Integer lotteryPrizeMultiple) {
        this.lotteryPrizeMultiple = lotteryPrizeMultiple;
    }

    public Integer getJoinPrizeId() {
        return joinPrizeId;
    }

    public void setJoinPrizeId(Integer joinPrizeId) {
        this.joinPrizeId = joinPrizeId;
    }

    public String getJoinPrizeName() {
        return joinPrizeName;
    }

    public void setJoinPrizeName(String joinPrizeName) {
        this.joinPrizeName = joinPrizeName;
    }

    public String getJoinPrizeIcon() {
        return joinPrizeIcon;
    }

    public void setJoinPrizeIcon(String joinPrizeIcon) {
        this.joinPrizeIcon = joinPrizeIcon;
    }

    public Integer getJoinAmount() {
        return joinAmount;
    }

    public void setJoinAmount(Integer joinAmount) {
        this.joinAmount = joinAmount;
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

    public Integer getBatchState() {
        return batchState;
    }

    public void setBatchState(Integer batchState) {
        this.batchState = batchState;
    }
}
