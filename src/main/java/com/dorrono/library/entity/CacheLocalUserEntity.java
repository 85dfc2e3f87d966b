package com.dorrono.library.entity;

import java.util.HashMap;

/**
 * Per-user local cache: the reply state of each conversation, by session id.
 */
public class CacheLocalUserEntity {
    private long userId;
    private HashMap<String, SessionCacheBean> sessionMap;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public HashMap<String, SessionCacheBean> getSessionMap() {
        return sessionMap;
    }

    public void setSessionMap(HashMap<String, SessionCacheBean> sessionMap) {
        this.sessionMap = sessionMap;
    }
}
