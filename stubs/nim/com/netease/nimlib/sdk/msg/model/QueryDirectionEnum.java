// Stand-in for the NetEase IM SDK (com.netease.nimlib), in memory: no IM server is reached.
package com.netease.nimlib.sdk.msg.model;

/** QUERY_OLD walks from the anchor towards older messages, QUERY_NEW towards newer ones. */
public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
