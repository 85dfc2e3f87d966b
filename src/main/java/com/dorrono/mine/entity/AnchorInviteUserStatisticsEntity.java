/*
 * Carries an award total and an invited-user count, both kept as strings exactly as set, so each
 * is null until assigned.
 */
package com.dorrono.mine.entity;

public class AnchorInviteUserStatisticsEntity {

    private String awardTotal;
    private String inviteUserNum;



    public String getAwardTotal() {
        return awardTotal;
    }

    public void setAwardTotal(String awardTotal) {
        this.awardTotal = awardTotal;
    }

    public String getInviteUserNum() {
        return inviteUserNum;
    }

    public void setInviteUserNum(String inviteUserNum) {
        this.inviteUserNum = inviteUserNum;
    }


}
