/*
 * Holds four amounts for lifting a block, each kept as a String exactly as received, with no
 * parsing or arithmetic.
 */
package com.dorrono.common.entity;

/**
 * 抵销拉黑所需的钱
 */
public class OffsetDislikeEntity {

    private String deduction;//所需的钻石数量

    private String integrate;//解除拉黑得的积分数量

    /**
     * A String too, not a boolean, so callers compare its text. It is null when never set.
     */
    private String isDeduction;//更改属性是否是抵销

    private String anchorIntegral;//扣除主播的积分

    public String getDeduction() {
        return deduction;
    }

    public void setDeduction(String deduction) {
        this.deduction = deduction;
    }

    public String getIntegrate() {
        return integrate;
    }

    public void setIntegrate(String integrate) {
        this.integrate = integrate;
    }

    public String getIsDeduction() {
        return isDeduction;
    }

    public void setIsDeduction(String isDeduction) {
        this.isDeduction = isDeduction;
    }

    public String getAnchorIntegral() {
        return anchorIntegral;
    }

    public void setAnchorIntegral(String anchorIntegral) {
        this.anchorIntegral = anchorIntegral;
    }
}
