// Stand-in for the NetEase IM SDK (com.netease.nimlib), in memory: no IM server is reached.
package com.netease.nimlib.sdk.msg.constant;

/** Kinds of chat room notification. */
public enum NotificationType {
    ChatRoomMemberIn, ChatRoomMemberExit, ChatRoomRecall
}
