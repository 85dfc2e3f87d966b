/*
 * Holds at most one pending send context per target accid, in memory, until it is consumed or
 * cleared, and a later mark replaces an earlier one. markFromPublicChat stores an explicit room
 * and user. markFromImList copies the room last set by setCurrentRoom and leaves the target user
 * id empty for fillTargetUserId to fill later. consume removes any context. consumeIfSource
 * removes it only when its trigger source matches.
 */
package com.dorrono.common.helper

/**
 * Pending IM-send contexts, keyed by the target's accid.
 */
object TycoonImSendPendingManager {
    data class PendingContext(
        val anchorUserId: String,
        val roomId: String,
        val targetUserId: String,
        val triggerSource: String
    )

    private val pending by lazy { HashMap<String, PendingContext>() }

    @JvmStatic
    var currentAnchorUserId: String = ""

    @JvmStatic
    var currentRoomId: String = ""

    @JvmStatic
    fun setCurrentRoom(anchorUserId: String, roomId: String) {
        currentAnchorUserId = anchorUserId
        currentRoomId = roomId
    }

    @JvmStatic
    fun clearCurrentRoom() {
        currentAnchorUserId = ""
        currentRoomId = ""
    }

    @JvmStatic
    fun markFromPublicChat(
        anchorUserId: String,
        roomId: String,
        targetYxAccid: String?,
        targetUserId: String?,
        triggerSource: String
    ) {
        if (targetYxAccid.isNullOrEmpty() || targetUserId.isNullOrEmpty()) return
        pending[targetYxAccid] = PendingContext(anchorUserId, roomId, targetUserId, triggerSource)
    }

    @JvmStatic
    fun markFromImList(targetYxAccid: String?, triggerSource: String) {
        if (targetYxAccid.isNullOrEmpty()) return
        // The current room fields are read at mark time, so setCurrentRoom must run first;
        // otherwise both are empty strings.
        pending[targetYxAccid] = PendingContext(currentAnchorUserId, currentRoomId, "", triggerSource)
    }

    @JvmStatic
    fun consume(targetYxAccid: String?): PendingContext? {
        if (targetYxAccid.isNullOrEmpty()) return null
        return pending.remove(targetYxAccid)
    }

    @JvmStatic
    fun fillTargetUserId(targetYxAccid: String?, targetUserId: String?) {
        if (targetYxAccid.isNullOrEmpty() || targetUserId.isNullOrEmpty()) return
        val current = pending[targetYxAccid] ?: return
        // The target user id is filled only once, and a value that is already set is kept.
        if (current.targetUserId.isNotEmpty()) return
        pending[targetYxAccid] = current.copy(targetUserId = targetUserId)
    }

    @JvmStatic
    fun consumeIfSource(targetYxAccid: String?, triggerSource: String): PendingContext? {
        if (targetYxAccid.isNullOrEmpty()) return null
        val current = pending[targetYxAccid] ?: return null
        // A mismatched source leaves the entry in place for a different consumer.
        if (current.triggerSource != triggerSource) return null
        pending.remove(targetYxAccid)
        return current
    }

    @JvmStatic
    fun clearAll() {
        pending.clear()
    }
}
