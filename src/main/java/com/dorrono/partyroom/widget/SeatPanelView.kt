/*
 * A FrameLayout that shows party-room seats either in one grid (normal mode) or split into three
 * PK groups (top, red and blue), each group with its own adapter and RecyclerView. No field stores
 * the mode: isPkMode reads whether llPkContainer is visible, so every data, lookup and refresh
 * method picks its adapters from that visibility. setSeats routes a seat list to the adapters by
 * seatIndex, and the lookup, payload-refresh and emoji methods then search those same adapters.
 * Within this class, setRoomTempId is what gives rvNormal its GridLayoutManager and column layout.
 */
package com.dorrono.partyroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrono.common.ktx.setOnDebounceItemClickListener
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.RoomMode
import com.dorrono.partyroom.entity.EmojiEffectEvent
import com.dorrono.partyroom.entity.PartyRoomSeat
import com.dorrono.partyroom.page.adapter.BasePartyRoomMikeAdapter
import com.dorrono.partyroom.page.adapter.DiffPartyRoomSeatCallback
import com.dorrono.partyroom.page.adapter.PartyBattleMikeAdapter
import com.dorrono.partyroom.page.adapter.PartyRoomMikeAdapter
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.makeramen.roundedimageview.RoundedImageView

class SeatPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Fired with the item at the clicked position, from any of the four adapters. Only one
     * listener is held, and a later call to setOnSeatClickListener replaces it.
     */
    fun interface OnSeatClickListener {
        fun onSeatClick(seat: PartyRoomSeat)
    }

    // ── Adapters ─────────────────────────────────────────────────────
    private val normalAdapter = PartyRoomMikeAdapter()
    /**
     * All three PK groups use the same adapter type. setSeats fills top with seatIndex 1..3, red
     * with 4..8 and blue with 9..13.
     */
    private val topTeamAdapter = PartyBattleMikeAdapter()
    private val redTeamAdapter = PartyBattleMikeAdapter()
    private val blueTeamAdapter = PartyBattleMikeAdapter()

    // ── 普通模式 Grid 管理 ────────────────────────────────────────────
    private var normalGridLayoutManager: GridLayoutManager? = null
    /**
     * Holds the last id passed to setRoomTempId and stays -1 until the first call.
     */
    private var currentRoomTempId: Long = -1L

    // 布局须先于下方 findViewById 的属性初始化完成
    init {
        // Kotlin runs init blocks and property initializers in declaration order. This inflate
        // must stay above the findViewById properties, or they would get no view and construction
        // would fail.
        LayoutInflater.from(context).inflate(R.layout.view_seat_panel, this, true)
    }

    // ── 子 View ──────────────────────────────────────────────────────
    private val rvNormal: RecyclerView = findViewById(R.id.rvNormal)
    private val llPkContainer: ShapeLinearLayout = findViewById(R.id.llPkContainer)
    private val rvTopTeam: RecyclerView = findViewById(R.id.rvTopTeam)
    private val rvRedTeam: RecyclerView = findViewById(R.id.rvRedTeam)
    private val rvBlueTeam: RecyclerView = findViewById(R.id.rvBlueTeam)
    val battleHud: PartyBattleHud = findViewById(R.id.battleHud)
    val nvMikes: NestedScrollView = findViewById(R.id.nvMikes)

    // ── PK 专属子 View ───────────────────────────────────────────────
    val llStartPk: LinearLayout = findViewById(R.id.llStartPk)
    val tvStartPkTimeDown: TextView = findViewById(R.id.tvStartPkTimeDown)
    val tvStartPkTimeDesc: TextView = findViewById(R.id.tvStartPkTimeDesc)
    val stvStartPkCountdown: ShapeTextView = findViewById(R.id.stvStartPkCountdown)
    val flPkTop3User: FrameLayout = findViewById(R.id.flPkTop3User)
    val rivRedTop1: RoundedImageView = findViewById(R.id.rivRedTop1)
    val rivRedTop2: RoundedImageView = findViewById(R.id.rivRedTop2)
    val rivRedTop3: RoundedImageView = findViewById(R.id.rivRedTop3)
    val rivBlueTop1: RoundedImageView = findViewById(R.id.rivBlueTop1)
    val rivBlueTop2: RoundedImageView = findViewById(R.id.rivBlueTop2)
    val rivBlueTop3: RoundedImageView = findViewById(R.id.rivBlueTop3)

    private var seatClickListener: OnSeatClickListener? = null

    /**
     * Because the mode comes from visibility, the starting mode is whatever visibility the layout
     * gives llPkContainer.
     */
    val isPkMode: Boolean get() = llPkContainer.visibility == View.VISIBLE

    init {
        // This block sits below every view property because setupAdapters uses the RecyclerView
        // fields.
        setupAdapters()
    }

    // ── 初始化 ────────────────────────────────────────────────────────

    private fun setupAdapters() {
        // seatClickListener and the item are both read at click time. A listener set after setup
        // still receives clicks, and it gets the adapter's current data at that position.
        fun setAdapterClick(adapter: BasePartyRoomMikeAdapter) {
            adapter.setOnDebounceItemClickListener { _, _, position ->
                seatClickListener?.onSeatClick(adapter.getItem(position))
            }
        }

        normalAdapter.setDiffCallback(DiffPartyRoomSeatCallback())
        setAdapterClick(normalAdapter)
        rvNormal.adapter = normalAdapter

        // The top group uses three columns with one span per seat.
        rvTopTeam.layoutManager = GridLayoutManager(context, 3)
        topTeamAdapter.setDiffCallback(DiffPartyRoomSeatCallback())
        setAdapterClick(topTeamAdapter)
        rvTopTeam.adapter = topTeamAdapter

        // Six spans in total. Positions 0–2 take 2 spans each and fill the first row (3×2=6);
        // later positions take 3 each, so two fit per row. A five-seat red group lays out as 3
        // then 2.
        rvRedTeam.layoutManager = GridLayoutManager(context, 6).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = getBattleGridSpanSize(position)
            }
        }
        redTeamAdapter.setDiffCallback(DiffPartyRoomSeatCallback())
        setAdapterClick(redTeamAdapter)
        rvRedTeam.adapter = redTeamAdapter

        rvBlueTeam.layoutManager = GridLayoutManager(context, 6).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = getBattleGridSpanSize(position)
            }
        }
        blueTeamAdapter.setDiffCallback(DiffPartyRoomSeatCallback())
        setAdapterClick(blueTeamAdapter)
        rvBlueTeam.adapter = blueTeamAdapter
    }

    fun setOnSeatClickListener(listener: OnSeatClickListener) {
        seatClickListener = listener
    }

    // ── 模式切换 ──────────────────────────────────────────────────────

    /**
     * 切换普通麦位 / PK 对战模式。
     * 切换前清空目标模式对应的 adapter。
     */
    fun switchMode(isPk: Boolean) {
        // Returning early keeps the current mode's data intact when the mode is unchanged. Only
        // the adapters of the mode being entered are cleared; the ones being left keep their data
        // while hidden.
        if (isPk == isPkMode) return
        if (isPk) {
            topTeamAdapter.data.clear();  topTeamAdapter.notifyDataSetChanged()
            redTeamAdapter.data.clear();  redTeamAdapter.notifyDataSetChanged()
            blueTeamAdapter.data.clear(); blueTeamAdapter.notifyDataSetChanged()
        } else {
            normalAdapter.data.clear()
            normalAdapter.notifyDataSetChanged()
        }
        // These two visibility assignments are the only place in this class that change what
        // isPkMode returns.
        rvNormal.visibility = if (isPk) View.GONE else View.VISIBLE
        llPkContainer.visibility = if (isPk) View.VISIBLE else View.GONE
    }

    // ── 房间类型 / 普通麦位列数 ───────────────────────────────────────

    /**
     * 根据房间类型 ID 更新普通模式 RecyclerView 的列数和 SpanSizeLookup。
     * 首次调用时创建 GridLayoutManager 并赋给 rvNormal；
     * 后续调用只更新现有 Manager 的 spanCount 和 SpanSizeLookup。
     */
    fun setRoomTempId(roomTempId: Long) {
        currentRoomTempId = roomTempId
        // The column count must agree with getGridSpanSize. For MODE_1 there are 15 spans: the
        // first three seats take 5 each (one full row), and later seats take 3 each, so five fit
        // per row.
        val spanCount = when (roomTempId) {
            RoomMode.MODE_1.value                           -> 15
            RoomMode.MODE_2.value                           -> 10
            RoomMode.MODE_3.value                           -> 5
            RoomMode.MODE_4.value,  RoomMode.MODE_5.value  -> 4
            RoomMode.MODE_6.value,  RoomMode.MODE_7.value,
            RoomMode.MODE_8.value                           -> 5
            RoomMode.MODE_9.value                           -> 6
            RoomMode.MODE_10.value                          -> 15
            else                                            -> 15
        }
        // The lookup captures the roomTempId parameter, not currentRoomTempId, so each call
        // installs a lookup tied to its own id.
        val lookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = getGridSpanSize(roomTempId, position)
        }
        val mgr = normalGridLayoutManager
        // The first call creates the manager and attaches it to rvNormal. Later calls reuse it and
        // only change the span count and lookup.
        if (mgr == null) {
            normalGridLayoutManager = GridLayoutManager(context, spanCount).also {
                it.spanSizeLookup = lookup
                rvNormal.layoutManager = it
            }
        } else {
            mgr.spanCount = spanCount
            mgr.spanSizeLookup = lookup
        }
    }

    // ── 数据操作 ─────────────────────────────────────────────────────

    /**
     * 将麦位列表同步到当前模式对应的 adapter。
     * 普通模式直接写入 normalAdapter；PK 模式按 seatIndex 分配到三个分组。
     */
    fun setSeats(seats: List<PartyRoomSeat>) {
        if (isPkMode) {
            // In PK mode, seats whose seatIndex falls outside 1..13 are dropped. Each group is
            // diffed against its old list with DiffPartyRoomSeatCallback.
            topTeamAdapter.setDiffNewData(seats.filter { it.seatIndex in 1..3 }.toMutableList())
            redTeamAdapter.setDiffNewData(seats.filter { it.seatIndex in 4..8 }.toMutableList())
            blueTeamAdapter.setDiffNewData(seats.filter { it.seatIndex in 9..13 }.toMutableList())
        } else {
            normalAdapter.setDiffNewData(seats.toMutableList())
        }
    }

    /** 清空所有麦位数据。 */
    fun clearSeats() {
        // Clears both modes' adapters, whatever the current mode is.
        normalAdapter.data.clear();   normalAdapter.notifyDataSetChanged()
        topTeamAdapter.data.clear();  topTeamAdapter.notifyDataSetChanged()
        redTeamAdapter.data.clear();  redTeamAdapter.notifyDataSetChanged()
        blueTeamAdapter.data.clear(); blueTeamAdapter.notifyDataSetChanged()
    }

    /** 按 seatIndex 发送 payload 局部刷新（跨 adapter 共用 indexOfFirst 查找）。 */
    fun notifyPayloadBySeatIndex(seatIndex: Int, payload: Any) {
        // Only the first seat with a matching seatIndex is refreshed, and a seatIndex that is not
        // found does nothing.
        if (!isPkMode) {
            val pos = normalAdapter.data.indexOfFirst { it.seatIndex == seatIndex }
            if (pos >= 0) normalAdapter.notifyItemChanged(pos, payload)
            return
        }
        // Groups are searched in the order top, red, blue, and the search stops at the first group
        // holding the index.
        var pos = topTeamAdapter.data.indexOfFirst { it.seatIndex == seatIndex }
        if (pos >= 0) { topTeamAdapter.notifyItemChanged(pos, payload); return }
        pos = redTeamAdapter.data.indexOfFirst { it.seatIndex == seatIndex }
        if (pos >= 0) { redTeamAdapter.notifyItemChanged(pos, payload); return }
        pos = blueTeamAdapter.data.indexOfFirst { it.seatIndex == seatIndex }
        if (pos >= 0) blueTeamAdapter.notifyItemChanged(pos, payload)
    }

    private fun notifyInAdapter(adapter: PartyBattleMikeAdapter, userId: Long, payload: Any) {
        // Only occupied seats match, so an empty seat that still carries an old userId is not
        // refreshed.
        val pos = adapter.data.indexOfFirst { it.isOccupied == 1 && it.userId == userId }
        if (pos >= 0) adapter.notifyItemChanged(pos, payload)
    }

    private fun notifyInNormalAdapter(userId: Long, payload: Any) {
        val pos = normalAdapter.data.indexOfFirst { it.isOccupied == 1 && it.userId == userId }
        if (pos >= 0) normalAdapter.notifyItemChanged(pos, payload)
    }

    /** 按 userId 发送 payload 局部刷新（当前模式对应的 adapter）。 */
    fun notifyPayloadByUserId(userId: Long, payload: Any) {
        if (!isPkMode) {
            notifyInNormalAdapter(userId, payload)
        } else {
            // Unlike the seatIndex version, every group is checked. A user found in more than one
            // group is refreshed in each of them.
            notifyInAdapter(topTeamAdapter, userId, payload)
            notifyInAdapter(redTeamAdapter, userId, payload)
            notifyInAdapter(blueTeamAdapter, userId, payload)
        }
    }

    /** 对当前模式所有 adapter 执行 notifyItemRangeChanged。 */
    fun notifyAllPayload(payload: Any) {
        if (!isPkMode) {
            // The range starts at 0 and covers the adapter's data size. An empty adapter gives a
            // range of zero items.
            normalAdapter.notifyItemRangeChanged(0, normalAdapter.data.size, payload)
        } else {
            topTeamAdapter.notifyItemRangeChanged(0, topTeamAdapter.data.size, payload)
            redTeamAdapter.notifyItemRangeChanged(0, redTeamAdapter.data.size, payload)
            blueTeamAdapter.notifyItemRangeChanged(0, blueTeamAdapter.data.size, payload)
        }
    }

    /** 遍历当前模式下所有麦位数据。 */
    fun forEachSeat(action: (PartyRoomSeat) -> Unit) {
        if (!isPkMode) {
            normalAdapter.data.forEach(action)
        } else {
            topTeamAdapter.data.forEach(action)
            redTeamAdapter.data.forEach(action)
            blueTeamAdapter.data.forEach(action)
        }
    }

    fun getSeatBySeatIndex(seatIndex: Int): PartyRoomSeat? {
        // Returns null when no seat in the current mode has this index.
        if (!isPkMode) return normalAdapter.data.firstOrNull { it.seatIndex == seatIndex }
        return topTeamAdapter.data.firstOrNull { it.seatIndex == seatIndex }
            ?: redTeamAdapter.data.firstOrNull { it.seatIndex == seatIndex }
            ?: blueTeamAdapter.data.firstOrNull { it.seatIndex == seatIndex }
    }

    fun getSeatByUserId(userId: Long): PartyRoomSeat? {
        // Matches occupied seats only, using the same top, red, blue order as the other lookups.
        if (!isPkMode) return normalAdapter.data.firstOrNull { it.isOccupied == 1 && it.userId == userId }
        return topTeamAdapter.data.firstOrNull { it.isOccupied == 1 && it.userId == userId }
            ?: redTeamAdapter.data.firstOrNull { it.isOccupied == 1 && it.userId == userId }
            ?: blueTeamAdapter.data.firstOrNull { it.isOccupied == 1 && it.userId == userId }
    }

    // ── ViewHolder 辅助方法 ──────────────────────────────────────────

    fun getViewBySeatIndex(seatIndex: Int, viewId: Int): View? {
        if (!isPkMode) {
            val pos = normalAdapter.data.indexOfFirst { it.seatIndex == seatIndex }
            // The position comes from searching data, so this works even when seat indexes are not
            // contiguous.
            return if (pos >= 0) normalAdapter.getViewByPosition(pos, viewId) else null
        }
        var pos = topTeamAdapter.data.indexOfFirst { it.seatIndex == seatIndex }
        if (pos >= 0) return topTeamAdapter.getViewByPosition(pos, viewId)
        pos = redTeamAdapter.data.indexOfFirst { it.seatIndex == seatIndex }
        if (pos >= 0) return redTeamAdapter.getViewByPosition(pos, viewId)
        pos = blueTeamAdapter.data.indexOfFirst { it.seatIndex == seatIndex }
        if (pos >= 0) return blueTeamAdapter.getViewByPosition(pos, viewId)
        return null
    }

    /**
     * Unlike getViewBySeatIndex, this maps seatIndex to a layout position by arithmetic and does
     * not search the data. For example, seatIndex 6 in PK mode gives red position 2, and seatIndex
     * 5 in normal mode gives position 4.
     */
    fun findViewHolderForSeat(seatIndex: Int): RecyclerView.ViewHolder? =
        if (!isPkMode) rvNormal.findViewHolderForLayoutPosition(seatIndex - 1)
        else when (seatIndex) {
            in 1..3 -> rvTopTeam.findViewHolderForLayoutPosition(seatIndex - 1)
            in 4..8 -> rvRedTeam.findViewHolderForLayoutPosition(seatIndex - 4)   // 4-8 → RecyclerView pos 0-4
            else    -> rvBlueTeam.findViewHolderForLayoutPosition(seatIndex - 9)  // 9-13 → RecyclerView pos 0-4
        }

    // ── SpanSizeLookup 辅助 ───────────────────────────────────────────

    private fun getGridSpanSize(roomTempId: Long, position: Int): Int =
        when (roomTempId) {
            // Each case pairs with the spanCount in setRoomTempId. MODE_3 has 5 spans: position 0
            // takes all 5, then five seats fit per row. MODE_2 has 10 spans: two seats of 5, then
            // seats of 2, five per row.
            RoomMode.MODE_1.value -> if (position < 3) 5 else 3
            RoomMode.MODE_2.value -> if (position < 2) 5 else 2
            RoomMode.MODE_3.value -> if (position < 1) 5 else 1
            // MODE_4 has 4 spans: the first seat fills a row, then four fit per row. MODE_5 also
            // has 4 spans: the first two seats take 2 each, then four fit per row.
            RoomMode.MODE_4.value -> if (position < 1) 4 else 1
            RoomMode.MODE_5.value -> if (position < 2) 2 else 1
            RoomMode.MODE_6.value,
            RoomMode.MODE_7.value,
            RoomMode.MODE_8.value,
            RoomMode.MODE_9.value -> 1
            // MODE_10 has 15 spans: the first six seats take 5 each (two rows of three), then five
            // fit per row. Unlisted ids use 15 spans at 1 each, so fifteen fit per row.
            RoomMode.MODE_10.value -> if (position < 6) 5 else 3
            else -> 1
        }

    // ── Emoji 动画队列（委托给当前模式对应的 adapter）──────────────────

    fun enqueueEmoji(emojiEffectEvent: EmojiEffectEvent) {
        // The event is queued only on the first adapter in which the sender sits on an occupied
        // seat. If the sender holds no seat, nothing is queued.
        val targetUserId = emojiEffectEvent.sendUserId
        val toAdapters = if (!isPkMode) listOf(normalAdapter)
                         else listOf(topTeamAdapter, redTeamAdapter, blueTeamAdapter)
        toAdapters.firstOrNull { adapter ->
            adapter.data.any { it.isOccupied == 1 && it.userId == targetUserId }
        }?.enqueueEmoji(targetUserId, emojiEffectEvent)
    }

    /**
     * 清理已离开麦位用户的动画队列。
     * 在 setSeats 之前调用，保证 adapter.data 仍持有旧座位状态。
     */
    fun clearLeavedEmojiQueues(newSeats: List<PartyRoomSeat>) {
        // adapter.data still holds the old seats at this point, so users seated before but absent
        // from newSeats get their queues cleared. For example, old users {7, 9} and new users {9}
        // clear only user 7.
        if (!isPkMode) {
            val oldUsers = normalAdapter.data.filter { it.isOccupied == 1 }.map { it.userId }.toSet()
            val newUsers = newSeats.filter { it.isOccupied == 1 }.map { it.userId }.toSet()
            (oldUsers - newUsers).forEach { normalAdapter.clearEmojiQueue(it) }
        } else {
            // In PK mode the comparison runs per group, using the same seatIndex ranges as
            // setSeats. A user who moves from red to blue has their red queue cleared.
            listOf(
                topTeamAdapter to newSeats.filter { it.seatIndex in 1..3 },
                redTeamAdapter to newSeats.filter { it.seatIndex in 4..8 },
                blueTeamAdapter to newSeats.filter { it.seatIndex in 9..13 }
            ).forEach { (adapter, newSeatsInGroup) ->
                val oldUsers = adapter.data.filter { it.isOccupied == 1 }.map { it.userId }.toSet()
                val newUsers = newSeatsInGroup.filter { it.isOccupied == 1 }.map { it.userId }.toSet()
                (oldUsers - newUsers).forEach { adapter.clearEmojiQueue(it) }
            }
        }
    }

    fun clearAllEmojiQueues() {
        // Clears all four adapters regardless of mode, including those of the hidden mode.
        normalAdapter.clearAllEmojiQueues()
        topTeamAdapter.clearAllEmojiQueues()
        redTeamAdapter.clearAllEmojiQueues()
        blueTeamAdapter.clearAllEmojiQueues()
    }

    /**
     * Red and blue share this lookup. With 6 spans, it gives three seats of 2 in the first row and
     * two seats of 3 per row after that.
     */
    private fun getBattleGridSpanSize(position: Int): Int =
        if (position < 3) 2 else 3
}
