/*
 * Carries the result of a reply-point settlement: whether it settled, the points, a multiplier,
 * the base points, the current total and a message. Every field is boxed, so any of them can be
 * null when absent.
 */
package com.dorrono.livehot.entity;

public class ReplyPointSettleEntity {

    /**
     * settled : bool
     * points : number
     * multiplier : number
     * basePoints : number
     * currentTotalPoints : number
     * message : string
     */

    private Boolean settled;
    /**
     * Points and multiplier are Double, so they can hold fractions, while base and total points
     * are Integer.
     */
    private Double points;
    private Double multiplier;
    private Integer basePoints;
    private Integer currentTotalPoints;
    private String message;

    /**
     * Returns a Boolean that can be null; using it directly in an if throws NullPointerException,
     * while Boolean.TRUE.equals(getSettled()) treats null as false.
     */
    public Boolean getSettled() {
        return settled;
    }

    public void setSettled(Boolean settled) {
        this.settled = settled;
    }

    public Double getPoints() {
        return points;
    }

    public void setPoints(Double points) {
        this.points = points;
    }

    public Double getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(Double multiplier) {
        this.multiplier = multiplier;
    }

    public Integer getBasePoints() {
        return basePoints;
    }

    public void setBasePoints(Integer basePoints) {
        this.basePoints = basePoints;
    }

    public Integer getCurrentTotalPoints() {
        return currentTotalPoints;
    }

    public void setCurrentTotalPoints(Integer currentTotalPoints) {
        this.currentTotalPoints = currentTotalPoints;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
