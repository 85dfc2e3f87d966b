/*
 * Serializable, read-only invited-user row with getters only. awardTotal is text the caller
 * parses, and userId is a primitive long that defaults to 0 when absent.
 */
package com.dorrono.mine.model;

import java.io.Serializable;

/**
 * A user the anchor invited; inviteTime is milliseconds as text.
 */
public class InViteUserEntity implements Serializable {

    private long userId;
    private String icon;
    private String nickname;
    private String inviteTime;
    private String awardTotal;

    public long getUserId() {
        return userId;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    public String getInviteTime() {
        return inviteTime;
    }

    public String getAwardTotal() {
        return awardTotal;
    }
}
