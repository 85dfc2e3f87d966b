package com.dorrono.common.entity

/**
 * A PK (anchor against anchor) state change, posted on "EVENT_LIVE_PK_CHANGED" and also parsed
 * from chat-room messages. type says what changed; pkStatus is the PK status of the room at that
 * moment. The remote fields describe the opposite anchor.
 */
class LivePkAttachment(
    var type: Int = 0,
    var roomId: Long? = null,
    var pkStatus: Int = 0,
    var inviteStatus: Int? = null,
    var remoteNickname: String? = null,
    var remoteAvatar: String? = null,
    var agoraChannelId: String? = null,
    var remoteUserId: Int? = null,
    var pkId: String? = null,
    var remoteYxRoomId: String? = null,
    var remotePkRoomId: String? = null,
    var endPkTimeMills: Long? = null,
    var endPkPunishTimeMills: Long? = null,
    var pkPunishingDuration: Long? = null,
    var result: Int? = null,
    var reason: Int? = null,
    var isActiveInterrupt: Boolean? = null,
    var pkCounter: Long? = null,
    var oppositePkCounter: Long? = null,
    var top3User: List<String>? = null,
    var oppositeTop3User: List<String>? = null,
    var muteStatus: Int? = null,
    var fromMatch: Boolean? = null,
    var inviteCancelId: Int? = null,
) {
    companion object {
        const val TYPE_SYNC_STATUS = 1
        const val TYPE_SYNC_CUSTOM_STATUS = 2
        const val TYPE_SYNC_CUSTOM_MUTE_REMOTE = 3
        const val TYPE_PK_START = 4
        const val TYPE_PK_END = 5
        const val TYPE_PK_GIFT = 6
        const val TYPE_PK_CONNECT_FINISH = 7
        const val TYPE_REMOTE_INVITE_CHANGED = 8
        const val TYPE_MATCH_SUCCEED = 9
        const val TYPE_RESET_MATCH = 10
        const val TYPE_START_SECOND_MATCH = 11
    }
}
