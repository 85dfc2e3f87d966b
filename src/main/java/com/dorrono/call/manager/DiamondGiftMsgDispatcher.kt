/*
 * Routes NIM chat room messages with attachType 1030–1033 to DiamondGiftManager as send, open,
 * claim and settle calls. The payload comes from the data field as a map or a JSON string. A
 * message that carries a roomId is dropped unless it matches the manager's current room. Each type
 * is then mapped to one manager call with the fields that call takes. Numeric fields accept
 * numbers or numeric strings. Names and avatars come from the first non-empty string among several
 * keys.
 */
package com.dorrono.call.manager

import com.alibaba.fastjson.JSON
import com.dorrono.call.entity.DiamondGiftClaimMsg
import com.dorrono.call.entity.DiamondGiftEntity
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

/**
 * 钻石盲盒消息解析（NIM chat room）：attachType 1030-1033 → DiamondGiftManager。
 * 数值字段兼容 Number 与 String。
 */
object DiamondGiftMsgDispatcher {

    /**
     * @return true 表示已处理钻石盲盒 attachType。
     */
    fun handleChatRoom(msg: ChatRoomMessage?): Boolean {
        msg ?: return false
        val ext = msg.remoteExtension ?: return false
        // Here attachType may also be a numeric string; a missing or unparsable value becomes 0
        // and fails the range check.
        val type = ext.intOf("attachType")
        if (type !in 1030..1033) return false
        val data = ext["data"]
        val map: Map<*, *> = when (data) {
            is Map<*, *> -> data
            is String -> runCatching { JSON.parseObject(data) }.getOrElse { return false }
            else -> return false
        }
        // 带 roomId 的消息只在当前房间内处理：未进房或跨房间时丢弃
        val msgRoomId = map.roomIdAsLong()
        val cur = DiamondGiftManager.currentRoomId
        // A roomId of 0 (missing) skips this check. Example: roomId 7 with current room 0 or 8 is
        // dropped; 7 with current room 7 is handled.
        if (msgRoomId != 0L && (cur == 0L || msgRoomId != cur)) return false
        // 1030 发送 / 1031 开启 / 1032 领取 / 1033 结算
        when (type) {
            1030 -> DiamondGiftManager.onSend(map.toEntity())
            // A missing giftId reaches onOpen as 0.
            1031 -> DiamondGiftManager.onOpen(map.longOf("giftId"))
            1032 -> DiamondGiftManager.onClaimed(
                DiamondGiftClaimMsg(
                    giftId = map.longOf("giftId"),
                    userId = map.longOf("userId"),
                    userName = map.stringOfAny("userName", "senderName", "nickName", "nickname"),
                    userAvatar = map.stringOfAny("userAvatar", "avatar", "headImg", "icon"),
                    diamonds = map.intOf("diamonds")
                )
            )
            // Settlement reuses the shared fields, sets state to 3 whatever the payload says, then
            // adds the refund and top-share data.
            1033 -> DiamondGiftManager.onSettled(
                map.toEntity().apply {
                    state = 3
                    claimType = map.stringOf("claimType")
                    refundDiamonds = map.intOf("refundDiamonds")
                    topShareUserId = map.longOf("topShareUserId")
                    topShareUserName = map.stringOfAny("topShareUserName", "topUserName", "userName", "nickname", "nickName")
                    topShareDiamonds = map.intOf("topShareDiamonds")
                }
            )
            else -> return false
        }
        return true
    }

    private fun Map<*, *>.toEntity(): DiamondGiftEntity {
        // When a field is missing or unparsable, warmupSeconds becomes 10, expirySeconds 60 and
        // state 1.
        return DiamondGiftEntity(
            giftId = longOf("giftId"),
            roomId = longOf("roomId"),
            senderId = longOf("senderId"),
            senderName = stringOfAny("senderName", "senderNickName", "senderNickname", "nickName", "nickname", "userName"),
            tierName = stringOf("tierName"),
            totalDiamonds = intOf("totalDiamonds"),
            giftCount = intOf("giftCount"),
            warmupSeconds = intOf("warmupSeconds", 10),
            expirySeconds = intOf("expirySeconds", 60),
            openAt = longOf("openAt"),
            expireAt = longOf("expireAt"),
            state = intOf("state", 1)
        )
    }

    /**
     * A decimal string such as "1.5" gives 0, while a Double value is truncated.
     */
    private fun Map<*, *>.longOf(key: String): Long {
        return when (val v = this[key]) {
            is Number -> v.toLong()
            is String -> v.toLongOrNull() ?: 0L
            else -> 0L
        }
    }

    private fun Map<*, *>.intOf(key: String, default: Int = 0): Int {
        return when (val v = this[key]) {
            is Number -> v.toInt()
            is String -> v.toIntOrNull() ?: default
            else -> default
        }
    }

    private fun Map<*, *>.stringOf(key: String): String {
        return this[key] as? String ?: ""
    }

    private fun Map<*, *>.roomIdAsLong(): Long {
        return longOf("roomId")
    }

    /**
     * Keys are tried in order; a key present with an empty string moves on to the next key.
     */
    private fun Map<*, *>.stringOfAny(vararg keys: String): String {
        for (k in keys) {
            (this[k] as? String)?.let { if (it.isNotEmpty()) return it }
        }
        return ""
    }
}
