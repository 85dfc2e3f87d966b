/*
 * Plain holder for a wheel-win event: the winner's id, the bonus as text and a numeric type.
 */
package com.dorrono.library.entity;

/**
 * A lucky-wheel win announced to everyone; fullAppNotifyAttachType is the message type it came
 * with.
 */
public class TurnTableNotifyEntity {
    /**
     * The field name keeps the snake_case form, and its accessors follow it (getUser_id,
     * setUser_id).
     */
    private String user_id;
    private String bonus;
    /**
     * Reads 0 when unset.
     */
    private int fullAppNotifyAttachType;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public int getFullAppNotifyAttachType() {
        return fullAppNotifyAttachType;
    }

    public void setFullAppNotifyAttachType(int fullAppNotifyAttachType) {
        this.fullAppNotifyAttachType = fullAppNotifyAttachType;
    }
}
