/*
 * Keeps the diamond gift queue for one room in a singleton and publishes it as StateFlows for the
 * whole list, the head gift and the size, while chat screen, float screen and row click events go
 * out through SharedFlows. bind sets the owner and room first, because onSend, onSettled and
 * onRoomCurrent drop anything whose room differs from currentRoomId. Realtime handlers build a new
 * list and pass it to setQueue, which refreshes all three StateFlows and reports an exposure when
 * a new gift reaches the head. Once currentSetTs is nonzero, polling snapshots stop changing the
 * queue, and only bind with a new owner or reset clears it.
 */
package com.dorrono.call.manager

import com.blankj.utilcode.util.LogUtils
import com.dorrono.call.entity.DiamondGiftClaimMsg
import com.dorrono.call.entity.DiamondGiftEntity
import com.dorrono.common.utils.ThinkingPonitEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 钻石礼物生命周期管理器（单例）
 *
 * 处理的生命周期事件：
 * - onSend    → 入队 → 发出浮层事件 + 公屏创建卡片
 * - onOpen    → 标记对应礼物 state=2（展开状态）
 * - onClaimed → 累加领取数据 + 公屏 claim 行
 * - onSettled → SettledAll（有领取）/ Expired（无人领取），并从队列移除
 *
 * **权威性约束**：一旦任一实时事件被处理（currentSetTs > 0），
 * 轮询路径 onRoomCurrent 即不再修改队列。
 * 轮询快照仅用于进房时的首次 bootstrap（currentSetTs == 0 状态）。
 */
object DiamondGiftManager {

    // ─── 状态 Flow ─────────
    private val _giftQueue    = MutableStateFlow<List<DiamondGiftEntity>>(emptyList())
    /**
     * Always the first element of the queue, or null when it is empty; only setQueue writes it.
     */
    private val _currentGift  = MutableStateFlow<DiamondGiftEntity?>(null)
    /**
     * Mirrors the queue length on every setQueue call.
     */
    private val _queueSize    = MutableStateFlow(0)

    val giftQueueFlow:   StateFlow<List<DiamondGiftEntity>> = _giftQueue.asStateFlow()
    val currentGiftFlow: StateFlow<DiamondGiftEntity?>      = _currentGift.asStateFlow()
    val queueSizeFlow:   StateFlow<Int>                     = _queueSize.asStateFlow()

    // ─── 曝光去重 ─────────────────────────────────────────
    private val exposedGiftIds = HashSet<Long>()
    /**
     * 已结算的 giftId。同一 giftId 的结算只响应第一次，
     * 避免公屏出现重复的结算卡片。
     */
    private val settledGiftIds = HashSet<Long>()

    /**
     * 最近一次实时事件（onSend/onOpen/onClaimed/onSettled）处理时的 System.currentTimeMillis()，
     * 或 bootstrap 快照的请求时间戳。
     *
     * 只要此值 > 0，onRoomCurrent 的快照就被忽略，不再修改队列；
     * 绑定新 owner 或 reset 时归零。
     */
    @Volatile private var currentSetTs: Long = 0L

    /**
     * Stays 0 after reset, so onSend and onSettled then drop every entity with a nonzero roomId
     * until bind runs again.
     */
    var currentRoomId: Long = 0L
        private set
    /**
     * Compared by identity in bind and reset, never by equals.
     */
    @Volatile private var owner: Any? = null

    // ─── 公屏消息事件 ─────────────────────────────────────
    sealed class ChatScreenEvent {
        data class Send(val giftId: Long, val senderName: String, val totalDiamonds: Int) : ChatScreenEvent()
        data class Claim(val giftId: Long, val userName: String, val userAvatar: String, val diamonds: Int) : ChatScreenEvent()
        /** 全部领完 or 过期但有领取记录 */
        data class SettledAll(val giftId: Long, val topUserName: String, val topDiamonds: Int) : ChatScreenEvent()
        /** 已过期无人领取 */
        data class Expired(val giftId: Long, val senderName: String) : ChatScreenEvent()
    }

    /**
     * With no replay, an event emitted while no collector is subscribed is lost, and the false
     * result of tryEmit on a full buffer is ignored everywhere.
     */
    private val _chatScreenEvent = MutableSharedFlow<ChatScreenEvent>(extraBufferCapacity = 16)
    val chatScreenEventFlow: SharedFlow<ChatScreenEvent> = _chatScreenEvent.asSharedFlow()

    // ─── 浮层事件 ────────────────────────────────────────
    sealed class FloatScreenEvent {
        data class Send(val giftId: Long, val senderName: String, val totalDiamonds: Int) : FloatScreenEvent()
    }

    private val _floatScreenEvent = MutableSharedFlow<FloatScreenEvent>(extraBufferCapacity = 8)
    val floatScreenEventFlow: SharedFlow<FloatScreenEvent> = _floatScreenEvent.asSharedFlow()

    // ─── 公屏卡片点击事件 ───────────────────────────────────
    sealed class ChatRowClickEvent {
        data class Click(val subType: String, val giftId: Long) : ChatRowClickEvent()
    }

    private val _chatRowClickEvent = MutableSharedFlow<ChatRowClickEvent>(extraBufferCapacity = 4)
    val chatRowClickEventFlow: SharedFlow<ChatRowClickEvent> = _chatRowClickEvent.asSharedFlow()

    /** 公屏钻石礼物卡片整行点击入口 */
    fun onChatRowClick(subType: String?, giftId: Long) {
        // A null subType reaches collectors as an empty string.
        _chatRowClickEvent.tryEmit(ChatRowClickEvent.Click(subType.orEmpty(), giftId))
    }

    // ─── 绑定/解绑 ───────────────────────────────────────
    fun bind(owner: Any, roomId: Long) {
        // Rebinding the same owner to another room only changes currentRoomId and keeps the queue,
        // both id sets and currentSetTs.
        val newOwner = this.owner !== owner
        this.owner = owner
        currentRoomId = roomId
        if (newOwner) {
            setQueue(emptyList())
            exposedGiftIds.clear()
            settledGiftIds.clear()
            currentSetTs = 0
        }
    }

    fun reset(owner: Any? = null) {
        // A mismatched owner is ignored, while a null argument resets unconditionally.
        if (owner != null && this.owner !== owner) return
        this.owner = null
        setQueue(emptyList())
        exposedGiftIds.clear()
        settledGiftIds.clear()
        currentRoomId = 0
        currentSetTs  = 0
    }

    // ─── 事件入口 ────────────────────────────────────────

    fun onSend(entity: DiamondGiftEntity) {
        if (entity.roomId != currentRoomId) {
            LogUtils.wTag("DiamondGift", "onSend dropped: roomId mismatch entityRoom=${entity.roomId} currentRoomId=$currentRoomId giftId=${entity.giftId}")
            return
        }
        // 按 giftId 幂等去重
        if (_giftQueue.value.any { it.giftId == entity.giftId }) {
            LogUtils.iTag("DiamondGift", "onSend ignored: duplicate giftId=${entity.giftId}")
            return
        }
        // The caller's object is mutated and then stored in the queue itself.
        entity.state = 1
        // appendToQueue also stamps currentSetTs, so from the first send onward polling snapshots
        // are skipped.
        appendToQueue(entity)
        _chatScreenEvent.tryEmit(ChatScreenEvent.Send(entity.giftId, entity.senderName, entity.totalDiamonds))
        _floatScreenEvent.tryEmit(FloatScreenEvent.Send(entity.giftId, entity.senderName, entity.totalDiamonds))
    }

    /**
     * 通知某个礼物弹窗被展开，将其标记为 state=2。
     * - 目标礼物可以不在队头
     * - 目标礼物不在队列中时只记录日志
     */
    fun onOpen(giftId: Long) {
        val queue = _giftQueue.value
        val idx = queue.indexOfFirst { it.giftId == giftId }
        // 无论 Manager 是否持有该礼物，都记录 currentSetTs，之后的 onRoomCurrent 快照均被忽略
        currentSetTs = System.currentTimeMillis()
        if (idx < 0) {
            LogUtils.wTag("DiamondGift", "onOpen orphan event: giftId=$giftId queueIds=${queue.map { it.giftId }}")
            return
        }
        val updated = queue.toMutableList()
        // The element is replaced with a copy in a fresh list, and the same position keeps the
        // head unchanged.
        updated[idx] = updated[idx].copy(state = 2)
        setQueue(updated)
    }

    fun onClaimed(msg: DiamondGiftClaimMsg) {
        val queue = _giftQueue.value
        val idx = queue.indexOfFirst { it.giftId == msg.giftId }
        // 同 onOpen：时间戳无条件记录，即使本地 Manager 找不到 giftId
        currentSetTs = System.currentTimeMillis()
        if (idx < 0) {
            LogUtils.wTag("DiamondGift", "onClaimed orphan event: giftId=${msg.giftId} userName=${msg.userName} diamonds=${msg.diamonds}")
            return
        }
        val entity = queue[idx]
        // For example, claimedCount 2 and claimedDiamonds 300 with a 50 diamond claim become 3 and
        // 350.
        val updated = entity.copy(
            claimedCount    = entity.claimedCount + 1,
            claimedDiamonds = entity.claimedDiamonds + msg.diamonds
        )
        val newQueue = queue.toMutableList()
        newQueue[idx] = updated
        setQueue(newQueue)
        _chatScreenEvent.tryEmit(ChatScreenEvent.Claim(msg.giftId, msg.userName, msg.userAvatar, msg.diamonds))
    }

    fun onSettled(entity: DiamondGiftEntity) {
        if (entity.roomId != currentRoomId) {
            LogUtils.wTag("DiamondGift", "onSettled dropped: roomId mismatch entityRoom=${entity.roomId} currentRoomId=$currentRoomId giftId=${entity.giftId}")
            return
        }
        // 无条件记录时间戳：之后的 onRoomCurrent 快照不再修改队列
        currentSetTs = System.currentTimeMillis()
        val queue = _giftQueue.value
        // Computed before deduplication, because the removal below runs even for a repeated
        // settlement.
        val isCurrentHead = queue.firstOrNull()?.giftId == entity.giftId
        // 公屏结算去重：同一 giftId 只发出一次结算事件
        if (settledGiftIds.add(entity.giftId)) {
            // An expired gift with topShareDiamonds 0 emits nothing, and an unknown claimType
            // emits nothing but still marks the giftId settled.
            val event = when (entity.claimType) {
                "expired" -> if (entity.topShareDiamonds > 0) {
                    ChatScreenEvent.SettledAll(entity.giftId, entity.topShareUserName, entity.topShareDiamonds)
                } else null
                "all"     -> ChatScreenEvent.SettledAll(entity.giftId, entity.topShareUserName, entity.topShareDiamonds)
                "no_claim" -> ChatScreenEvent.Expired(entity.giftId, entity.senderName)
                else       -> null
            }
            event?.let { _chatScreenEvent.tryEmit(it) }
        } else {
            LogUtils.iTag("DiamondGift", "onSettled duplicate ignored for public-screen: giftId=${entity.giftId}")
        }
        // 结算后从队列移除
        if (isCurrentHead) {
            // Removing the head lets setQueue promote the next gift, which may report an exposure.
            val newQueue = queue.toMutableList()
            newQueue.removeAt(0)
            setQueue(newQueue)
        } else {
            // A giftId missing from the queue leaves it untouched.
            val idx = queue.indexOfFirst { it.giftId == entity.giftId }
            if (idx >= 0) {
                val newQueue = queue.toMutableList()
                newQueue.removeAt(idx)
                setQueue(newQueue)
            }
        }
    }

    /**
     * 接收轮询快照。
     *
     * - 房间不一致时丢弃快照。
     * - currentSetTs > 0（已有实时事件或已 bootstrap）时跳过，不修改队列。
     * - 否则用快照中 state 为 1/2 的礼物作为队列，并将 currentSetTs 设为 requestTs。
     */
    fun onRoomCurrent(list: List<DiamondGiftEntity>, roomId: Long, requestTs: Long) {
        // 房间已切换时丢弃旧房间的结果
        if (currentRoomId != roomId) {
            LogUtils.eTag("DiamondGift", "onRoomCurrent dropped: currentRoomId=$currentRoomId roomId=$roomId")
            return
        }
        // onSend, onOpen, onClaimed and onSettled all set this stamp, so any realtime event makes
        // the snapshot redundant.
        if (currentSetTs > 0) {
            LogUtils.iTag("DiamondGift", "onRoomCurrent skipped: IM already authoritative currentSetTs=$currentSetTs")
            return
        }
        // 用服务端结果作为队列，并记录快照的请求时间戳
        val active = list.filter { it.state == 1 || it.state == 2 }
        setQueue(active)
        // A requestTs of 0 or less keeps the gate open, so a later snapshot can replace the queue
        // again.
        currentSetTs = requestTs
        LogUtils.iTag("DiamondGift", "onRoomCurrent bootstrap queueSize=${active.size}")
    }

    // ─── 队列操作 ─────────────────────────────────────────

    private fun appendToQueue(entity: DiamondGiftEntity) {
        val newQueue = _giftQueue.value.toMutableList()
        newQueue += entity
        setQueue(newQueue)
        // Stamped after the queue update, so the stamp is set by the time the Send events go out.
        currentSetTs = System.currentTimeMillis()
    }

    /**
     * 更新队列、队列长度和队头礼物；
     * 队头换成一个从未曝光过的礼物时上报一次曝光。
     */
    private fun setQueue(newQueue: List<DiamondGiftEntity>) {
        // The queue and size are written before the head, so a head collector that reads the queue
        // flow already sees the new list.
        _giftQueue.value = newQueue
        _queueSize.value = newQueue.size
        val newHead = newQueue.firstOrNull()
        val flow = _currentGift
        val oldValue = flow.value
        flow.value = newHead
        
        // Heads with a giftId of 0 or less are never reported.
        if (newHead != null && newHead.giftId > 0) {
            val isNewGift = !exposedGiftIds.contains(newHead.giftId)
            // For example, if gift 7 stays at the head while onOpen or onClaimed replaces its
            // entry, isNewHead is false and no second report is sent.
            val isNewHead = oldValue == null || oldValue.giftId != newHead.giftId
            if (isNewGift && isNewHead) {
                exposedGiftIds.add(newHead.giftId)
                // The report carries the room from the latest bind, not the gift's own roomId.
                ThinkingPonitEvent.hDgiftWidgetShow(currentRoomId)
            }
        }

    }

}
