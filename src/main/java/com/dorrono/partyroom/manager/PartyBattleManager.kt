/*
 * Keeps the live state of one party battle room at a time. Binding a room starts a 60-second poll
 * loop and a 1-second tick, and forceRefresh, chat-room messages and initiate callbacks add
 * one-off fetches. Both the poll loop and forceRefresh fetch through pullStateOnce, which writes
 * each response into stateFlow and counts consecutive failures into PollError events. The tick
 * copies the current response's leftSec into leftSecFlow and then decrements that same response
 * object in place, until a later fetch replaces it. unbind cancels all jobs, clears both state
 * flows and detaches the lifecycle observer; attachLifecycle makes an owner's onDestroy call
 * unbind.
 */
package com.dorrono.partyroom.manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.dorrono.partyroom.entity.PartyBattleStateResp
import com.dorrono.partyroom.entity.PartyBattleStatus
import com.dorrono.partyroom.http.HttpHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * 派对大乱斗 单房间状态管理中心。
 *
 * 设计原则：
 *  1. 房间级别单例：同一时刻只维护一间房。切换进入另一间时，先 [unbind]，再绑新房。
 *  2. 生命周期绑定：[bindRoom] 接受页面/Fragment 的 LifecycleOwner，
 *     Owner 销毁时自动 [unbind]，防止泄漏。
 *  3. 刷新触发：绑定房间时、IM 推送（[onChatRoomBattleMessage]）以及 [onInitiateSuccess] 时均会 forceRefresh。
 *  4. 通知刷新：无论哪路触发，都会更新 [stateFlow]，让 Fragment 一处监听就够。
 *  5. 1s 本地 tick：用状态中的 leftSec 本地推演倒计时，下次拉状态时以服务端值为准。
 *
 * 用法（Fragment 内）：
 * ```
 * PartyBattleManager.bindRoom(roomId, viewLifecycleOwner)
 * viewLifecycleOwner.lifecycleScope.launch {
 *     PartyBattleManager.stateFlow.collectLatest { state -> ... }
 * }
 * viewLifecycleOwner.lifecycleScope.launch {
 *     PartyBattleManager.eventFlow.collect { evt -> ... }
 * }
 * ```
 */
object PartyBattleManager {

    /** 兜底轮询间隔（毫秒） */
    private const val STATE_POLL_INTERVAL_MS = 60_000L

    /** 连续失败上限：达到后向 eventFlow 发 PollError 提示用户 */
    private const val POLL_ERROR_THRESHOLD = 3

    // ------------------------ 内部状态 ------------------------

    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * 0L marks the unbound state; forceRefresh returns early on it and unbind resets to it.
     */
    private var currentRoomId: Long = 0L

    /**
     * bindRoom uses this job's isActive to decide whether the same room is already running.
     */
    private var pollJob: Job? = null
    private var tickJob: Job? = null
    /**
     * Only the latest one-off fetch is tracked; forceRefresh cancels the previous one before
     * launching.
     */
    private var forceRefreshJob: Job? = null

    /** 连续拉取失败计数 */
    private var consecutivePollErrors = 0

    /**
     * Kept together with lifecycleOwnerRef so detachLifecycle can remove the observer from the
     * owner it was added to.
     */
    private var lifecycleObserver: DefaultLifecycleObserver? = null
    private var lifecycleOwnerRef: LifecycleOwner? = null

    /**
     * Null until the first successful fetch after binding, and again after unbind.
     */
    private val _stateFlow = MutableStateFlow<PartyBattleStateResp?>(null)

    /** 当前房间最新状态；房间未绑定时为 null；切换房间会先清空再等新值。 */
    val stateFlow: StateFlow<PartyBattleStateResp?> = _stateFlow.asStateFlow()

    /**
     * With no replay, events emitted while nobody collects are dropped; the extra buffer lets
     * tryEmit succeed without suspending while up to 16 events wait for slow collectors.
     */
    private val _eventFlow = MutableSharedFlow<PartyBattleEvent>(extraBufferCapacity = 16)

    /** 业务事件流；不带粘性，未订阅方会丢。 */
    val eventFlow: SharedFlow<PartyBattleEvent> = _eventFlow.asSharedFlow()

    private val _leftSecFlow = MutableStateFlow(0)

    /**
     * 本地倒计时（秒），取自当前状态的 leftSec，每秒递减一次。
     *  Fragment 监听显示用；0 表示无倒计时。
     */
    val leftSecFlow: StateFlow<Int> = _leftSecFlow.asStateFlow()

    // ------------------------ 公共 API ------------------------

    /**
     * 绑定到某个房间；立即刷新一次状态并开启 1s tick。
     * [owner] 为宿主的 LifecycleOwner（通常 Fragment.viewLifecycleOwner / Activity），
     * 销毁时自动 [unbind]。
     * 注意同一 roomId 且轮询仍在进行时不重新绑定，只重新挂载 lifecycle。
     */
    fun bindRoom(roomId: Long, owner: LifecycleOwner? = null) {
        // Same room with a live poll: jobs and cached state are kept and only the lifecycle owner
        // is swapped, e.g. bindRoom(42, newOwner) after bindRoom(42, oldOwner).
        if (currentRoomId == roomId && pollJob?.isActive == true) {
            attachLifecycle(owner)
            return
        }
        // unbind resets currentRoomId to 0L, so the new id must be assigned after it.
        unbind()
        currentRoomId = roomId
        attachLifecycle(owner)
        // Must follow the assignment above, otherwise forceRefresh sees 0L and does nothing.
        forceRefresh()
        pollJob = scope.launch {
            while (isActive) {
                // Delay comes first, so the loop's first fetch is 60 s after binding; the
                // immediate fetch comes from forceRefresh.
                delay(STATE_POLL_INTERVAL_MS)
                pullStateOnce(roomId)
            }
        }
        tickJob = scope.launch {
            while (isActive) {
                // Runs before the delay, so leftSecFlow is updated right away on binding.
                recomputeLeftSec()
                delay(1_000)
            }
        }
    }

    /** 解绑：停止所有任务与 tick，并清空缓存状态。 */
    fun unbind() {
        pollJob?.cancel()
        pollJob = null
        tickJob?.cancel()
        tickJob = null
        forceRefreshJob?.cancel()
        forceRefreshJob = null
        currentRoomId = 0L
        consecutivePollErrors = 0
        // Collectors see null between rooms rather than the old room's state.
        _stateFlow.value = null
        _leftSecFlow.value = 0
        detachLifecycle()
    }

    /**
     * 强制立刻刷新一次状态（IM 触发场景使用）。
     * 未绑定房间时不做任何事。
     */
    fun forceRefresh() {
        if (currentRoomId == 0L) return
        // A burst of calls leaves at most the last fetch running.
        forceRefreshJob?.cancel()
        forceRefreshJob = scope.launch {
            pullStateOnce(currentRoomId)
        }
    }

    // ------------------------ IM 通知回流（同步调用入口） ------------------------

    /**
     * 由 IM 消息分发方在收到大乱斗自定义通知后同步调用。
     * Manager 内部执行：
     *  1. 立刻 forceRefresh 拉一次最新状态。
     *  2. 把 attachType（1100/1103/1106/1108~1112）转为 [PartyBattleEvent] 投递到 eventFlow。
     *
     * 其它 attachType 只触发 forceRefresh。
     */
    fun onChatRoomBattleMessage(attachType: Int, payload: Any?) {
        // Every attachType triggers a refresh, including ones the when below does not match.
        forceRefresh()
        // No else branch: unmatched types emit no event, and a false tryEmit result is ignored.
        when (attachType) {
            PartyBattleAttachType.BATTLE_SELECTING_START -> _eventFlow.tryEmit(PartyBattleEvent.SelectingStarted)
            PartyBattleAttachType.BATTLE_RUNNING_START -> _eventFlow.tryEmit(PartyBattleEvent.RunningStarted)
            PartyBattleAttachType.BATTLE_CROWN_HOLDER_UPDATE -> _eventFlow.tryEmit(PartyBattleEvent.CrownChanged(payload))
            PartyBattleAttachType.BATTLE_FORCE_END_CONFIRM -> _eventFlow.tryEmit(PartyBattleEvent.ForceEndConfirm(payload))
            PartyBattleAttachType.BATTLE_END -> _eventFlow.tryEmit(PartyBattleEvent.SettleArrived(payload))
            PartyBattleAttachType.BATTLE_BROADCAST -> _eventFlow.tryEmit(PartyBattleEvent.Broadcast(payload))
            PartyBattleAttachType.BATTLE_APPLY_PENDING_NOTICE -> _eventFlow.tryEmit(PartyBattleEvent.ApplyPendingNotice(payload))
            PartyBattleAttachType.BATTLE_COOLDOWN_END -> _eventFlow.tryEmit(PartyBattleEvent.CooldownEnded)
        }
    }

    /**
     * 发起成功后回调 → 主动拉一次状态并发出 SelectingStarted 事件。
     */
    fun onInitiateSuccess() {
        forceRefresh()
        // Emitted immediately, before the refreshed state arrives.
        _eventFlow.tryEmit(PartyBattleEvent.SelectingStarted)
    }

    /** 当前是否处于选人中 / 对战中 / 冷却中 / 已结束或冷却（用于 Fragment 视图切换）。 */
    fun isSelecting(): Boolean = _stateFlow.value?.status == PartyBattleStatus.SELECTING
    fun isRunning(): Boolean = _stateFlow.value?.status == PartyBattleStatus.RUNNING
    fun isCooldown(): Boolean = _stateFlow.value?.status == PartyBattleStatus.COOLDOWN
    /**
     * A null state gives a null status, which matches none of the three and returns false.
     */
    fun isEndedOrCooldown(): Boolean = _stateFlow.value?.status.let { it == PartyBattleStatus.ENDED || it == PartyBattleStatus.COOLDOWN || it == PartyBattleStatus.FORCE_ENDED }

    /** 等价于 [unbind]。 */
    fun release() = unbind()

    // ------------------------ 内部拉取 / 计时 ------------------------

    private fun recomputeLeftSec() {
        val state = _stateFlow.value
        if (state == null) {
            _leftSecFlow.value = 0
            return
        }
        // Null leftSec counts as 0 and negatives show as 0; e.g. stored 2 shows 2 and becomes 1,
        // then shows 1, then 0, then stays shown at 0 while the stored value goes -1, -2 until the
        // next fetch.
        val cur = state.leftSec ?: 0
        _leftSecFlow.value = cur.coerceAtLeast(0)
        // 下次拉取状态时以服务端值为准；本地推演一格即可
        state.leftSec = (state.leftSec ?: 0) - 1
    }

    /**
     * 单次拉取 + 状态回写。
     *
     *  - 失败：累加 [consecutivePollErrors]，达阈值发出 PollError 事件让 UI 层提示用户。
     *  - 成功：清零计数并更新 [stateFlow]。
     */
    private suspend fun pullStateOnce(roomId: Long) {
        // Also logs exceptions that escape the flow's catch operator, such as ones thrown while
        // collecting.
        runCatching {
            HttpHelper.partyBattleState(roomId)
                .catch { e ->
                    consecutivePollErrors += 1
                    // The counter is shared by poll and forced fetches, so failures from either
                    // add up.
                    LogUtils.w("partyBattle/state fail roomId=$roomId errs=$consecutivePollErrors err=${e.message}")
                    if (consecutivePollErrors >= POLL_ERROR_THRESHOLD) {
                        // Emits on every failure from the third onward, e.g. counts 3, 4 and 5
                        // each produce a PollError.
                        _eventFlow.tryEmit(PartyBattleEvent.PollError(consecutivePollErrors))
                    }
                }
                .collectLatest { resp ->
                    consecutivePollErrors = 0
                    // Any successful emission has already reset the failure count, so the next
                    // failure starts again at 1.
                    _stateFlow.value = resp
                }
        }.onFailure { e ->
            LogUtils.w("partyBattle/state ex roomId=$roomId err=${e.message}")
        }
    }

    private fun attachLifecycle(owner: LifecycleOwner?) {
        // Re-attaching the same owner is a no-op, so it never gets a duplicate observer.
        if (owner == null || owner === lifecycleOwnerRef) return
        // 解绑旧 owner
        detachLifecycle()
        val observer = object : DefaultLifecycleObserver {
            override fun onDestroy(o: LifecycleOwner) {
                // Destroying the owner unbinds the whole manager, including clearing the owner
                // reference.
                unbind()
            }
        }
        owner.lifecycle.addObserver(observer)
        lifecycleObserver = observer
        lifecycleOwnerRef = owner
    }

    private fun detachLifecycle() {
        val observer = lifecycleObserver
        val owner = lifecycleOwnerRef
        if (observer != null && owner != null
            && owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            // Removal is skipped for an owner that is already destroyed.
            runCatching { owner.lifecycle.removeObserver(observer) }
        }
        // Both references are cleared even when removal was skipped.
        lifecycleObserver = null
        lifecycleOwnerRef = null
    }
}
