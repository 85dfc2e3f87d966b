/*
 * One prize slot of the turntable: an id, an icon url and a payout multiple.
 * TurntableHistoryLogAdapter also shows drawn prizes as this type.
 */
package com.dorrono.livehot.entity;

/**
 * A prize of the turntable.
 */
public class TurnableGameKindEntity {
    /** -1 until a prize is picked. */
    private int id = -1;
    private String prizeIcon;
    /**
     * Boxed, so it can be null when absent; unboxing it without a check throws.
     */
    private Integer prizeMultiple;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPrizeIcon() {
        return prizeIcon;
    }

    public void setPrizeIcon(String prizeIcon) {
        this.prizeIcon = prizeIcon;
    }

    public Integer getPrizeMultiple() {
        return prizeMultiple;
    }

    public void setPrizeMultiple(Integer prizeMultiple) {
        this.prizeMultiple = prizeMultiple;
    }
}
