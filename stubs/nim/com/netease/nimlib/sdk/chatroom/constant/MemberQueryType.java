// Stand-in for the NetEase IM SDK (com.netease.nimlib), in memory: no IM server is reached.
package com.netease.nimlib.sdk.chatroom.constant;

/** Which members of a chat room a query lists. */
public enum MemberQueryType {
    NORMAL, GUEST, ONLINE_NORMAL
}
