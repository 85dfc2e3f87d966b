/*
 * Sorts chat-room messages by time, oldest first. compareValues ranks null below any value, so a
 * null message sorts before every message that has a time.
 */
package com.dorrono.partyroom.viewmodel

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

import java.util.Comparator

import kotlin.comparisons.compareValues

/**
 * 将拉取到的消息记录按照时间排序
 */
class PartyRoomVMPullMessageHistoryComparator<T> : Comparator<ChatRoomMessage?> {
    override fun compare(o1: ChatRoomMessage?, o2: ChatRoomMessage?): Int = compareValues(o1?.time, o2?.time)
}
