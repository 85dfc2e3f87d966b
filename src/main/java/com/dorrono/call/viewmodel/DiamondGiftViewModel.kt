/*
 * Connects the in-room diamond gift screen to the process-wide DiamondGiftManager. Its queue,
 * current-gift and event flows pass straight through, while this class fetches the room's active
 * gifts and a gift's winners over HTTP. Each active gift's loosely typed state is normalized, and
 * only warming or open gifts go to the manager, together with the request timestamp. Winners live
 * in a local flow where null means not loaded and an empty list means loaded with nothing to show.
 * When the view model is cleared, it resets the manager.
 */
package com.dorrono.call.viewmodel

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.dorrono.call.entity.DiamondGiftEntity
import com.dorrono.call.entity.DiamondGiftRoomCurrentResp
import com.dorrono.call.entity.DiamondGiftWinner
import com.dorrono.call.http.HttpHelper
import com.dorrono.call.manager.DiamondGiftManager
import com.dorrono.common.base.BaseLoadingViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 钻石红包 ViewModel（房内）。
 *
 * 职责：
 *  1. 暴露 [DiamondGiftManager] 的 Flow 给界面收集；
 *  2. 通过 [fetchRoomCurrent] 拉取房间当前在途红包并交给 [DiamondGiftManager.onRoomCurrent]；
 *  3. [loadWinners] 拉取红包领取者列表；
 *  4. onCleared 时调 [DiamondGiftManager.reset] 清状态。
 *
 * @description 房内钻石红包 ViewModel
 */
class DiamondGiftViewModel : BaseLoadingViewModel() {

    /** 当前飘过的红包。 */
    val currentGiftFlow: StateFlow<DiamondGiftEntity?> = DiamondGiftManager.currentGiftFlow

    /** 等待队列。 */
    val giftQueueFlow: StateFlow<List<DiamondGiftEntity>> = DiamondGiftManager.giftQueueFlow

    /** 队列长度。 */
    val queueSizeFlow: StateFlow<Int> = DiamondGiftManager.queueSizeFlow

    /** 漂浮屏事件 Flow。 */
    val floatScreenEventFlow: SharedFlow<DiamondGiftManager.FloatScreenEvent> = DiamondGiftManager.floatScreenEventFlow

    /** 公屏事件 Flow。 */
    val chatScreenEventFlow: SharedFlow<DiamondGiftManager.ChatScreenEvent> = DiamondGiftManager.chatScreenEventFlow

    /** 公屏 Row 点击 Flow，由 Activity 收集。 */
    val chatRowClickEventFlow: SharedFlow<DiamondGiftManager.ChatRowClickEvent> = DiamondGiftManager.chatRowClickEventFlow

    private val _winnersFlow = MutableStateFlow<List<DiamondGiftWinner>?>(null)
    /** 当前 gift 的领取者列表；null 表示尚未拉取，空列表表示已拉取但缺失。 */
    val winnersFlow: StateFlow<List<DiamondGiftWinner>?> = _winnersFlow.asStateFlow()

    private val scopeRef: CoroutineScope = viewModelScope

    /** 异步拉取领取者；失败时把 winnersFlow 置为空列表。 */
    fun loadWinners(giftId: Long) {
        // Non-positive ids skip the request but still publish an empty list, so the UI leaves its
        // null (not loaded) state.
        if (giftId <= 0L) {
            LogUtils.eTag("DiamondGift", "loadWinners skipped: giftId=$giftId")
            _winnersFlow.value = emptyList()
            return
        }
        // The error handler also publishes an empty list, so a failed load looks the same as a
        // gift with no winners.
        launchApiWithLoading(onError = { e ->
            LogUtils.eTag("DiamondGift", "loadWinners fail giftId=$giftId code=${e.errorCode}")
            _winnersFlow.value = emptyList()
            false
        }) {
            // orEmpty turns a null response into an empty list.
            val list = HttpHelper.diamondGiftWinners(giftId).orEmpty()
            LogUtils.iTag("DiamondGift", "loadWinners ok giftId=$giftId size=${list.size}")
            _winnersFlow.value = list
        }
    }

    /** 清空领取者缓存。 */
    fun clearWinners() {
        // Resetting to null rather than to an empty list marks the winners as not yet fetched,
        // ready for the next gift.
        _winnersFlow.value = null
    }

    /**
     * 拉取房间当前在途红包，转换后交给 [DiamondGiftManager.onRoomCurrent]。
     *
     * @description 失败时只记录日志。
     */
    fun fetchRoomCurrent(roomId: Long) {
        // Non-positive ids return without a request or any manager update.
        if (roomId <= 0L) {
            LogUtils.eTag("DiamondGift", "fetchRoomCurrent skipped: roomId=$roomId")
            return
        }
        // 记录发起请求的时间，随结果一起交给 Manager
        val requestTs = System.currentTimeMillis()
        // The timestamp is taken before launching, so it records when the request began, not when
        // the response arrived.
        launchApi {
            try {
                val resp = HttpHelper.diamondGiftRoomCurrent(roomId)
                // Entries whose state is missing or is not 1 or 2 are dropped; for example, states
                // "OPEN", 3 and null yield one entity.
                val list = (resp?.activeList ?: emptyList()).mapNotNull { it.toEntityOrNull() }
                LogUtils.iTag("DiamondGift", "fetchRoomCurrent ok roomId=$roomId rawSize=${resp?.activeList?.size} validSize=${list.size} activeCount=${resp?.activeCount}")
                DiamondGiftManager.onRoomCurrent(list, roomId, requestTs)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                LogUtils.eTag("DiamondGift", "fetchRoomCurrent fail roomId=$roomId", e)
            }
        }
    }

    /** DTO → Entity 映射（state 非法时返回 null）。 */
    private fun DiamondGiftRoomCurrentResp.toEntityOrNull(): DiamondGiftEntity? {
        val stateInt = stateAsInt() ?: return null
        // 只接受 1=WARMING / 2=OPEN
        if (stateInt != 1 && stateInt != 2) return null
        // Missing numbers default to 0 and missing strings to empty, except warmupSeconds and
        // expirySeconds, which default to 10 and 60.
        return DiamondGiftEntity(
            giftId = id ?: 0L,
            roomId = roomId ?: 0L,
            senderId = senderId ?: 0L,
            senderName = senderName ?: "",
            tierName = tierName ?: "",
            totalDiamonds = totalDiamonds ?: 0,
            giftCount = giftCount ?: 0,
            claimedCount = claimedCount ?: 0,
            claimedDiamonds = claimedDiamonds ?: 0,
            state = stateInt,
            warmupSeconds = warmupSeconds ?: 10,
            expirySeconds = expirySeconds ?: 60,
            openAt = openAt ?: 0L,
            expireAt = expireAt ?: 0L
        )
    }

    /**
     * 服务端 state 多态：既可能是数字，也可能是字符串（OPEN/WARMING/CREATED/SETTLED 或数字字符串）。
     * 统一映射为 0=CREATED / 1=WARMING / 2=OPEN / 3=SETTLED。
     */
    private fun DiamondGiftRoomCurrentResp.stateAsInt(): Int? {
        // Numbers are truncated with toInt, so 2.0 gives 2. Strings are trimmed and upper-cased
        // first, so " open " gives 2. Unknown strings and any other type give null, which
        // toEntityOrNull treats as invalid.
        return when (val s = state) {
            is Number -> s.toInt()
            is String -> when (s.trim().uppercase()) {
                "OPEN"    -> 2
                "WARMING" -> 1
                "CREATED" -> 0
                "SETTLED" -> 3
                "0"       -> 0
                "1"       -> 1
                "2"       -> 2
                "3"       -> 3
                else      -> null
            }
            else -> null
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The manager is reset only after super.onCleared, and it receives this instance as its
        // argument.
        DiamondGiftManager.reset(this)
    }
}
