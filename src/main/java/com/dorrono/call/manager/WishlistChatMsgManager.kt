/*
 * Turns chatroom messages whose remote extension carries an attachType of 250 to 253 into typed
 * wishlist events and publishes them on two hot flows. bindRoom must be called first, because
 * handleChatroomMsg drops every wishlist message while no room is bound or when the message's
 * sessionId differs from it. Contribution and Top1 events go to events, completion events to
 * completeEvents, and collectors only see events emitted after they start collecting.
 */
package com.dorrono.call.manager

import com.google.gson.Gson
import com.dorrono.library.utils.LogUtils
import com.hjq.gson.factory.GsonFactory
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 心愿单聊天室消息解析 Manager。
 *
 * 把聊天室透传消息转成 [SharedFlow] 事件流。
 *
 * - 调用入口是 [handleChatroomMsg]。
 * - attachType → 业务事件映射：
 *   - 250 FirstContribution   首次贡献
 *   - 251 Top1Reached         更新 Top1
 *   - 252 Complete            整单完成
 *   - 253 ItemComplete        单个愿望完成
 */
object WishlistChatMsgManager {

    /** 当前绑定房间的 yxRoomId。 */
    @Volatile
    private var currentYxRoomId: String? = null

    /**
     * 心愿单业务事件流（首次贡献、Top1 更新），不重放历史事件。
     */
    private val _events = MutableSharedFlow<WishlistEvent>(
        replay = 0,
        extraBufferCapacity = 32,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Up to 32 events wait for slow collectors; past that the oldest is dropped, so tryEmit never
     * fails, and with no collector an event is simply lost.
     */
    val events: SharedFlow<WishlistEvent> = _events.asSharedFlow()

    /**
     * 整单完成 / 单愿望完成这类"收尾"事件。
     */
    private val _completeEvents = MutableSharedFlow<WishlistEvent>(
        replay = 0,
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * A separate buffer of 16, so a burst of contribution events cannot push completion events
     * out.
     */
    val completeEvents: SharedFlow<WishlistEvent> = _completeEvents.asSharedFlow()

    sealed class WishlistEvent {
        // Every event carries liveRecordId so collectors can ignore events for a different live
        // session.
        abstract val liveRecordId: Long

        /**
         * 首次贡献（后端 attachType=250）。
         */
        data class FirstContribution(
            override val liveRecordId: Long,
            val userId: Long,
            val nickname: String,
            val giftId: Long
        ) : WishlistEvent()

        /**
         * Top1 更新（后端 attachType=251）。
         */
        data class Top1Reached(
            override val liveRecordId: Long,
            val userId: Long,
            val nickname: String
        ) : WishlistEvent()

        /**
         * 整单完成（后端 attachType=252）。
         */
        data class Complete(override val liveRecordId: Long) : WishlistEvent()

        /**
         * 单愿望完成（后端 attachType=253）。
         */
        data class ItemComplete(
            override val liveRecordId: Long,
            val giftId: Long,
            val nickname: String
        ) : WishlistEvent()
    }

    /**
     * 绑定当前房间。
     */
    fun bindRoom(yxRoomId: String?) {
        // Passing null unbinds, after which wishlist messages are still reported as handled but
        // never emitted.
        currentYxRoomId = yxRoomId
    }

    /**
     * 返回当前在用的 yxRoomId。
     */
    fun currentRoom(): String? = currentYxRoomId

    /**
     * 处理透传消息。
     *
     * 返回 true 代表是心愿单消息（已处理），返回 false
     * 代表不是心愿单消息。
     *
     * 属性约定：
     * - 250 / 251 / 252 / 253
     * - `data.liveRecordId` 必带
     * - `data.userId / nickname / giftId` 按事件类型而定
     */
    @Suppress("UNCHECKED_CAST")
    fun handleChatroomMsg(msg: ChatRoomMessage, gson: Gson = GsonFactory.getSingletonGson()): Boolean {
        val ext = msg.remoteExtension ?: return false
        val attachType = ext["attachType"]
        // The value is compared by equals against Int constants, so the attachType must be stored
        // as an Int to be recognised.
        if (attachType !in listOf(250, 251, 252, 253)) return false

        // yxRoomId 对齐校验：未绑定房间或 msg.sessionId 与当前房间不匹配时忽略
        val currentRoom = currentYxRoomId
        // Returns true rather than false, so a wishlist message for another room still counts as
        // consumed. The volatile field is read once so both checks use the same value.
        if (currentRoom == null || msg.sessionId != currentRoom) return true

        try {
            // Serialising the raw value and parsing it back as a Map turns whatever shape the
            // extension holds into plain JSON types. A null data entry becomes an empty map, which
            // then fails the liveRecordId check below.
            val dataMap = ext["data"].let { raw ->
                if (raw == null) emptyMap<String, Any?>()
                else (gson.fromJson(gson.toJson(raw), Map::class.java) as Map<String, Any?>?) ?: emptyMap()
            }
            // Without a liveRecordId no event is emitted, yet the message still counts as handled.
            val liveRecordId = dataMap["liveRecordId"].asLong() ?: run {
                LogUtils.w("WishlistChatMsgManager: payload missing liveRecordId, attachType=$attachType")
                return true
            }
            when (attachType) {
                // A missing userId or giftId defaults to 0, and a missing nickname to an empty
                // string.
                250 -> _events.tryEmit(
                    WishlistEvent.FirstContribution(
                        liveRecordId = liveRecordId,
                        userId = dataMap["userId"].asLong() ?: 0L,
                        nickname = dataMap["nickname"]?.toString().orEmpty(),
                        giftId = dataMap["giftId"].asLong() ?: 0L
                    )
                )
                251 -> _events.tryEmit(
                    WishlistEvent.Top1Reached(
                        liveRecordId = liveRecordId,
                        userId = dataMap["userId"].asLong() ?: 0L,
                        nickname = dataMap["nickname"]?.toString().orEmpty()
                    )
                )
                252 -> _completeEvents.tryEmit(
                    WishlistEvent.Complete(liveRecordId = liveRecordId)
                )
                253 -> _completeEvents.tryEmit(
                    WishlistEvent.ItemComplete(
                        liveRecordId = liveRecordId,
                        giftId = dataMap["giftId"].asLong() ?: 0L,
                        nickname = dataMap["nickname"]?.toString().orEmpty()
                    )
                )
            }
        } catch (e: Exception) {
            // A parse failure is logged and the method still returns true.
            LogUtils.e(e)
        }
        return true
    }

    /**
     * Accepts numbers and numeric strings: 250.0 gives 250, 12.9 truncates to 12 and "34" gives
     * 34, while "12.0" or "abc" give null.
     */
    private fun Any?.asLong(): Long? = when (this) {
        null -> null
        is Number -> this.toLong()
        else -> this.toString().toLongOrNull()
    }
}
