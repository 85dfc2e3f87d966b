package com.dorrono.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The payload of a PK chat-room message (invitation, reply, status, scores), parsed from its JSON
 * data. Times are epoch milliseconds, durations seconds.
 */
@Parcelize
class MsgAttachment(
    var type: Int? = null,
    var pkStatus: Int? = null,
    var inviteStatus: Int? = null,
    var inviteCancelId: Int? = null,
    var userId: Int? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var countryId: String? = null,
    var agoraChannelId: String? = null,
    var pkDuration: Long? = null,
    var countDownDeadlineTimeMills: Long? = null,
    var pkPunishingDuration: Long? = null,
    var result: Int? = null,
    var reason: Int? = null,
    var disconnectFromStatus: Int? = null,
    var isActiveInterrupt: Boolean? = null,
    var pkCounter: Long? = null,
    var oppositePkCounter: Long? = null,
    var top3User: ArrayList<String>? = null,
    var oppositeTop3User: ArrayList<String>? = null,
) : Parcelable
