package com.dorrono.mine.entity;

import java.io.Serializable;

/**
 * The user an id search finds for a trade or proxy order.
 */
public class TradeSimpleUserEntity implements Serializable {

    private long userId;
    private String icon;
    private String nickname;
    private String yxAccid;

    public long getUserId() {
        return userId;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    public String getYxAccid() {
        return yxAccid;
    }
}
