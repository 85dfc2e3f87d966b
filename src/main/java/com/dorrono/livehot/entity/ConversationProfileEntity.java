/*
 * Data holder for one conversation partner's profile: userId and yxAccid for matching, nickname
 * and icon for display, and two Boolean flags.
 */
package com.dorrono.livehot.entity;

/**
 * Profile of the other side of a conversation, fetched in batches for the message list.
 */
public class ConversationProfileEntity {
    /**
     * Boxed, so an unset id reads null rather than 0.
     */
    private Long userId;
    private String yxAccid;
    private String nickname;
    private String icon;
    /**
     * Boxed Boolean with three states: true, false, or null when absent; unboxing a null in an if
     * throws.
     */
    private Boolean activeTycoon;
    private Boolean levelMatched;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getYxAccid() {
        return yxAccid;
    }

    public void setYxAccid(String yxAccid) {
        this.yxAccid = yxAccid;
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

    /**
     * Returns the boxed value; Boolean.TRUE.equals(...) treats null as false without throwing.
     */
    public Boolean getActiveTycoon() {
        return activeTycoon;
    }

    public void setActiveTycoon(Boolean activeTycoon) {
        this.activeTycoon = activeTycoon;
    }

    public Boolean getLevelMatched() {
        return levelMatched;
    }

    public void setLevelMatched(Boolean levelMatched) {
        this.levelMatched = levelMatched;
    }
}
