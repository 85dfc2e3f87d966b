/*
 * Picks NIM chat room messages whose remoteExtension has attachType 1050, builds a BulletEntity
 * from the data payload (a map or a JSON string) and passes it to BulletManager.onReceive. The
 * private Map helpers read loosely typed fields. They fall back to zero, a given default or an
 * empty string when a key is missing or can't be parsed.
 */
package com.dorrono.call.manager

import com.alibaba.fastjson.JSON
import com.dorrono.call.entity.BulletEntity
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

/**
 * 弹幕消息解析（NIM chat room）：attachType=1050 → 建 BulletEntity → BulletManager。
 * 数值字段兼容 Number 与 String。
 */
object BulletMsgDispatcher {

    /**
     * @return true 表示已处理弹幕 attachType。
     */
    fun handleChatRoom(msg: ChatRoomMessage?): Boolean {
        msg ?: return false
        val ext = msg.remoteExtension ?: return false
        // attachType must be a Number here; the string "1050" is not accepted.
        val type = (ext["attachType"] as? Number)?.toInt() ?: return false
        if (type != 1050) return false
        val data = ext["data"]
        // A malformed JSON string makes this return false instead of throwing.
        val map: Map<*, *> = when (data) {
            is Map<*, *> -> data
            is String -> runCatching { JSON.parseObject(data) }.getOrElse { return false }
            else -> return false
        }
        BulletManager.onReceive(map.toBullet())
        // This returns true once the type matches, even if onReceive then drops the bullet as a
        // duplicate or out of scope.
        return true
    }

    private fun Map<*, *>.toBullet(): BulletEntity {
        // For name and avatar, the first non-empty string among the listed keys wins. showDuration
        // is 5 when missing.
        return BulletEntity(
            billId = stringOfAny("billId"),
            bulletScope = intOf("bulletScope"),
            content = stringOf("content"),
            hostShareAmount = intOf("hostShareAmount"),
            showDuration = intOf("showDuration", 5),
            senderUserId = longOf("senderUserId"),
            senderNick = stringOfAny("senderNick", "senderNickName", "nickName", "nickname", "userName"),
            senderAvatar = stringOfAny("senderAvatar", "avatar", "headImg", "icon"),
            senderCountryCode = stringOf("senderCountryCode"),
            roomId = longOf("roomId"),
            hostUserId = longOf("hostUserId"),
            targetCountryCodes = stringListOf("targetCountryCodes")
        )
    }

    private fun Map<*, *>.longOf(key: String): Long {
        return when (val v = this[key]) {
            is Number -> v.toLong()
            is String -> v.toLongOrNull() ?: 0L
            else -> 0L
        }
    }

    /**
     * Example: "12" gives 12, "1.5" gives the default, and a Double 3.7 gives 3 by truncation.
     */
    private fun Map<*, *>.intOf(key: String, default: Int = 0): Int {
        return when (val v = this[key]) {
            is Number -> v.toInt()
            is String -> v.toIntOrNull() ?: default
            else -> default
        }
    }

    private fun Map<*, *>.stringOf(key: String): String {
        // Only real String values count; a number stored under the key gives "".
        return this[key] as? String ?: ""
    }

    private fun Map<*, *>.stringOfAny(vararg keys: String): String {
        for (k in keys) {
            (this[k] as? String)?.let { if (it.isNotEmpty()) return it }
        }
        return ""
    }

    private fun Map<*, *>.stringListOf(key: String): List<String> {
        val v = this[key] ?: return emptyList()
        // Null items are dropped and other items are turned into strings; a value that isn't a
        // List gives an empty list.
        if (v is List<*>) return v.mapNotNull { it?.toString() }
        return emptyList()
    }
}
