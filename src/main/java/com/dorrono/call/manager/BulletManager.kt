/*
 * Keeps bullet state for one live room in a process-wide singleton: a capped float queue, a set of
 * billIds disliked on this device, and an earnings event the host gets once per day. Callers bind
 * with setRoom, then feed onReceive. onReceive drops bullets when no room is bound or the billId
 * was already seen, applies the scope filter, appends to the queue and may emit earnings. The UI
 * takes bullets with poll. reset undoes setRoom only for the same owner, or always when passed
 * null. Each change stores a new list or set instead of editing the old one, so StateFlow
 * collectors see every update.
 */
package com.dorrono.call.manager

import com.blankj.utilcode.util.SPUtils
import com.dorrono.call.entity.BulletEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.Calendar

/**
 * 弹幕管理：持有浮动队列 / 屏蔽列表 / 收益事件。
 * 规则：按 bulletScope 范围过滤；按 billId 去重；归属隔离（仅当前直播间）。
 */
object BulletManager {

    private const val FLOAT_QUEUE_MAX = 50

    /** 当前直播间 id；0 = 未绑定。 */
    var currentRoomId: Long = 0; private set
    /**
     * reset compares this by reference, so only the exact object given to setRoom can clear the
     * state without a forced reset.
     */
    @Volatile
    private var owner: Any? = null       // 持有方防串
    private var currentCountryCode = ""  // 当前登录用户地区（跨国过滤用）
    private var myUserId = 0L               // 自己 userId（判 own bill / 收益）

    /** 浮动弹幕队列（onReceive 追加、poll 取队头），超过 FLOAT_QUEUE_MAX 时丢弃最早的。 */
    private val _floatQueue = MutableStateFlow<List<BulletEntity>>(emptyList())
    val floatQueueFlow = _floatQueue.asStateFlow()

    /** 本地已屏蔽的 billId 集合。 */
    private val _disliked = MutableStateFlow<Set<String>>(emptySet())
    val dislikedFlow = _disliked.asStateFlow()

    /** 主持者收益事件：自己是 hostUserId 且 hostShareAmount>0 时，每天首次发出该金额。 */
    private val _earningsEvent = MutableSharedFlow<Int>(extraBufferCapacity = 4)
    /**
     * onReceive emits with tryEmit, which never suspends. With no replay, an event sent while
     * nobody collects is lost. Up to 4 events can wait for slow collectors before tryEmit fails.
     */
    val earningsEventFlow = _earningsEvent.asSharedFlow()

    /** 按 billId 去重，setRoom / reset 时清空。 */
    private val seenBillIds = HashSet<String>()

    /**
     * 进直播间 / 切 owner 时调用：重置所有过滤/绑定字段，并清空队列、屏蔽集与去重集。
     */
    fun setRoom(roomId: Long, countryCode: String?, selfUserId: Long, owner: Any?) {
        this.owner = owner
        this.currentRoomId = roomId
        // A null country becomes empty, which turns off the scope-2 country filter in onReceive.
        this.currentCountryCode = countryCode ?: ""
        this.myUserId = selfUserId
        _floatQueue.value = emptyList()
        _disliked.value = emptySet()
        // Clearing the seen billIds on rebind means a billId already shown can be queued again in
        // the new room.
        seenBillIds.clear()
    }

    /**
     * 收到一条弹幕。
     * 规则：billId 为空或未绑定房间则忽略 → billId 去重 → 范围过滤 → 入浮动队列 → 若本人是主持者且有分成 → 当天首次发收益事件。
     */
    fun onReceive(entity: BulletEntity) {
        // Nothing is queued before setRoom binds a room, and a blank billId can't be deduplicated,
        // so it is dropped.
        if (entity.billId.isEmpty() || currentRoomId == 0L) return
        if (entity.billId in seenBillIds) return
        // 范围过滤：1 只看当前房间，2 只看目标国家包含本地区的
        when (entity.bulletScope) {
            1 -> if (entity.roomId != currentRoomId) return
            // Example: with an empty local code, every scope-2 bullet passes; with local "US" and
            // targets ["CN","JP"], the bullet is dropped.
            2 -> if (currentCountryCode.isNotEmpty() && entity.targetCountryCodes.none { it == currentCountryCode }) return
            // 其他范围：不过滤
        }
        // The billId is recorded only after it passes the filter, so a filtered copy is checked
        // again when it repeats.
        seenBillIds.add(entity.billId)
        // The list is copied and replaced so the StateFlow gets a new value.
        val list = _floatQueue.value.toMutableList()
        list.add(entity)
        // Example: with 50 queued, a 51st arrival removes index 0, so the size stays at 50.
        while (list.size > FLOAT_QUEUE_MAX) list.removeAt(0)
        _floatQueue.value = list
        // 主持者收益：自己是 hostUserId、当前房间、分成 >0，且当天首次
        if (myUserId != 0L && entity.hostUserId == myUserId && entity.roomId == currentRoomId && entity.hostShareAmount > 0) {
            // The date is written before tryEmit, so the day's event counts as used even if the
            // emit fails.
            if (isFirstEarningsToday(myUserId)) _earningsEvent.tryEmit(entity.hostShareAmount)
        }
    }

    private const val SP_NAME_BULLET_EARNINGS = "bullet_earnings"
    private const val SP_KEY_LAST_TOAST_DATE_PREFIX = "last_toast_date_"

    /** 今日(本地时区)是否首次给本人发收益：是→写日期返回true；否→不改SP返回false。 */
    private fun isFirstEarningsToday(userId: Long): Boolean {
        val sp = SPUtils.getInstance(SP_NAME_BULLET_EARNINGS)
        // The key holds the userId, so each account gets its own daily limit.
        val key = SP_KEY_LAST_TOAST_DATE_PREFIX + userId
        val today = todayStamp()
        val last = sp.getString(key)
        // The check compares day strings, so the first earnings after local midnight passes again.
        if (last == today) return false
        sp.put(key, today)
        return true
    }

    private fun todayStamp(): String {
        val c = Calendar.getInstance()
        // Calendar months start at zero, hence +1. The padding gives a fixed eight-digit yyyyMMdd
        // string.
        return String.format("%04d%02d%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
    }

    /** 取出并移除浮动队列队头。 */
    fun poll(): BulletEntity? {
        // The snapshot is read once, so the returned head is the same element that drop(1)
        // removes.
        val q = _floatQueue.value
        if (q.isEmpty()) return null
        _floatQueue.value = q.drop(1)
        return q[0]
    }

    /** 是否可屏蔽：仅当自己是该弹幕的 hostUserId。 */
    fun canDislike(entity: BulletEntity): Boolean = myUserId != 0L && entity.hostUserId == myUserId

    /** 加入本地屏蔽集。 */
    fun markDisliked(billId: String) {
        // Empty billIds are never stored. Set plus makes a new set, which the StateFlow emits.
        if (billId.isNotEmpty() && !_disliked.value.contains(billId)) _disliked.value = _disliked.value + billId
    }

    /** 从本地屏蔽集移除。 */
    fun unmarkDisliked(billId: String) {
        if (_disliked.value.contains(billId)) _disliked.value = _disliked.value - billId
    }

    /**
     * 归属清理：清空所有过滤/绑定字段与列表。
     * null=强制清；非 null 仅当与当前 owner 相同时清。
     */
    fun reset(owner: Any?) {
        // Because of the identity check, a reset from an older owner does nothing once a newer
        // owner has bound the room.
        if (owner != null && owner !== this.owner) return
        this.owner = null
        currentRoomId = 0
        currentCountryCode = ""
        myUserId = 0
        _floatQueue.value = emptyList()
        _disliked.value = emptySet()
        seenBillIds.clear()
    }
}
