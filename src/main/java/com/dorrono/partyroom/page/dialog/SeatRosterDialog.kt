/*
 * A bottom dialog shows the party-room seats in a grid, lets the user pick one free seat, and then
 * sends a seat request for the user id it was given. initData reads the launch arguments, fills
 * the grid from PartyRoomDataManager's cached seat list and may preselect the requested seat.
 * initEvent keeps that list in sync and rebuilds the grid when the room template changes. The
 * adapter's selectedSeatIndex is the shared selection, with 0 meaning none. The confirm button
 * calls agreeApplyOnSeat or upMic depending on isAgreeOnSeatMode; each shows loading, reports
 * analytics and dismisses the dialog when the request emits.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorrono.common.constants.ParamConstants
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.http.exception.ErrorStatus
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.OperatorType
import com.dorrono.partyroom.constant.PartyRoomSeatType
import com.dorrono.partyroom.constant.RoomMode
import com.dorrono.partyroom.databinding.DialogSeatRosterBinding
import com.dorrono.partyroom.entity.PartyRoomSeat
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.page.adapter.SeatRosterAdapter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 麦位列表
 */
class SeatRosterDialog : BaseBottomDialog<DialogSeatRosterBinding>(), OnItemClickListener {
    
    companion object {
        /**
         * Packs every input into the arguments Bundle so initData can read it back; the keys here
         * must match the ones read there. targetUserType defaults to 0; only 1, combined with a
         * video seat, turns upMic into an invite instead of a hold-seat request.
         */
        fun newInstance(
            uid: Long,
            seatIndex: Int,
            canOnHostSeat:Boolean,
            isAgreeOnSeatMode: Boolean,
            entrySource: String,
            targetUserType: Int = 0,
        ): SeatRosterDialog {
            return SeatRosterDialog().apply {
                arguments = Bundle().apply {
                    putLong(ParamConstants.UID, uid)
                    putBoolean("isAgreeOnSeatMode", isAgreeOnSeatMode)
                    putInt("seatIndex", seatIndex)
                    putBoolean("canOnHostSeat", canOnHostSeat)
                    putInt("targetUserType", targetUserType)
                    putString("entrySource", entrySource)
                }
            }
        }
    }

    /**
     * Lazy, so initView, the event callbacks and both request methods share one adapter; its
     * selectedSeatIndex is the only record of the chosen seat.
     */
    private val seatRosterAdapter: SeatRosterAdapter by lazy {
        SeatRosterAdapter()
    }
    /**
     * Created on the first updatePartyRoomMode call that finds room info, then reused, so a
     * template switch only changes its span count and lookup.
     */
    private var mikeGridLayoutManager: GridLayoutManager? = null

    /**
     * Target user sent with every request; 0 if the argument is missing.
     */
    private var userId: Long = 0
    private var targetUserType: Int = 0
    private var isAgreeOnSeatMode = false
    private var canOnHostSeat = false

    /**
     * Seat to preselect, used only on the first fill; upMic and agreeApplyOnSeat use a local of
     * the same name taken from the adapter's current selection instead.
     */
    private var seatIndex = 0
    private var entrySource = ""

    override fun getLayoutId(): Int = R.layout.dialog_seat_roster

    override fun initView() {
        binding.tvInvite.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Blocks repeat taps for 1000 ms so one tap cannot send the request twice; the
                // re-enable is posted whatever the request's outcome.
                binding.tvInvite.isClickable = false
                if (isAgreeOnSeatMode) {
                    agreeApplyOnSeat()
                } else {
                    upMic()
                }
                binding.tvInvite.postDelayed({ binding.tvInvite.isClickable = true }, 1000)
            }
        })
        seatRosterAdapter.setOnItemClickListener(this)
        binding.rvSeatList.adapter = seatRosterAdapter

        // Sets up the grid for the current template; if there is no room info, no layout manager
        // is set here.
        updatePartyRoomMode()
    }

    override fun initEvent() {
        super.initEvent()
        // On a template switch, clears the selection and disables confirm before rebuilding the
        // grid with the new column layout.
        LiveEventBusHelper.observe("EVENT_SWITCH_ROOM_TEMP", String::class.java, this) {
            seatRosterAdapter.selectedSeatIndex = 0
            binding.tvInvite.isEnabled = false
            updatePartyRoomMode()
        }
        // Live updates pass isInit false, so they never preselect, but they still drop a selection
        // whose seat has become occupied.
        PartyRoomDataManager.observeMikeList(lifecycleScope) { updateMikeList(false, it) }
    }

    override fun initData() {
        userId = arguments?.getLong(ParamConstants.UID) ?: 0L

        targetUserType = arguments?.getInt("targetUserType", 0) ?: 0

        isAgreeOnSeatMode = arguments?.getBoolean("isAgreeOnSeatMode", false) ?: false

        seatIndex = arguments?.getInt("seatIndex", 0) ?: 0

        canOnHostSeat = arguments?.getBoolean("canOnHostSeat", false) ?: false

        entrySource = arguments?.getString("entrySource", "") ?: ""

        // The first fill uses the cached list with isInit true, the only call that can preselect
        // seatIndex.
        updateMikeList(true, PartyRoomDataManager.getMikeList())
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        onCheckSeat(position)
    }

    private fun onCheckSeat(position: Int) {
        // A seat can be chosen only if it is free (isOccupied 0) and is either not a host seat
        // (isHostSeat 0) or is a host seat (1) while canOnHostSeat is true. Tapping the selected
        // seat again clears it. For example, with seat 3 selected, tapping seat 3 gives 0 and
        // disables confirm. Tapping a taken or forbidden seat leaves the selection unchanged.
        val seat = seatRosterAdapter.getItem(position)
        val isCanCheck =
            (seat.isHostSeat == 0 || seat.isHostSeat == 1 && canOnHostSeat)
        if (seat.isOccupied == 0 && isCanCheck) {
            if (seat.seatIndex == seatRosterAdapter.selectedSeatIndex) {
                seatRosterAdapter.selectedSeatIndex = 0
            } else {
                seatRosterAdapter.selectedSeatIndex = seat.seatIndex
            }
        }
        // 更新确定按钮状态
        binding.tvInvite.isEnabled = seatRosterAdapter.selectedSeatIndex > 0
    }

    private fun updateMikeList(isInit: Boolean, partyRoomSeatList: List<PartyRoomSeat>?) {
        // Sorting by seatIndex fixes the item order whatever order the list arrives in, which
        // matters because getGridSpanSize sizes cells by position. A null list passes null to the
        // adapter.
        val data = partyRoomSeatList?.sortedBy { it.seatIndex }
        seatRosterAdapter.setList(data)

        val item = data?.firstOrNull {
            it.seatIndex == seatIndex
        }
        // Preselection checks only the host-seat rule, not occupancy. If requested seat 4 is
        // occupied, it is selected here and then cleared by the occupancy check below, leaving
        // confirm disabled.
        val isCanCheck = item != null &&
                (item.isHostSeat == 0 || item.isHostSeat == 1 && canOnHostSeat)
        if (isInit && isCanCheck) {
            seatRosterAdapter.selectedSeatIndex = seatIndex
            binding.tvInvite.isEnabled = seatRosterAdapter.selectedSeatIndex > 0
        }
        // 监听麦位列表，选中麦位有人，从新选择麦位
        val seatItem = data?.firstOrNull {
            it.isOccupied == 1 && it.seatIndex == seatRosterAdapter.selectedSeatIndex
        }
        if (seatItem != null) {
            seatRosterAdapter.selectedSeatIndex = 0
            binding.tvInvite.isEnabled = false
        }
    }

    /**
     * Picks the grid's column count per template, 15 for unknown ones. The lookup captures this
     * call's roomTempId, so it is replaced on every call so that the per-item sizes follow the new
     * template.
     */
    private fun updatePartyRoomMode() {
        PartyRoomDataManager.getRoomInfo()?.let { roomInfo ->
            val spanCount = when (roomInfo.roomTempId) {
                RoomMode.MODE_1.value -> {
                    15
                }
                RoomMode.MODE_2.value -> {
                    10
                }
                RoomMode.MODE_3.value -> {
                    5
                }
                RoomMode.MODE_4.value -> {
                    4
                }
                RoomMode.MODE_5.value -> {
                    4
                }
                RoomMode.MODE_6.value,RoomMode.MODE_7.value,RoomMode.MODE_8.value -> {
                    5
                }
                RoomMode.MODE_9.value -> {
                    6
                }
                RoomMode.MODE_10.value -> {
                    15
                }
                else -> {
                    15
                }
            }
            // The first call installs the manager on the RecyclerView; later calls only change its
            // count and lookup.
            if (mikeGridLayoutManager == null) {
                mikeGridLayoutManager = GridLayoutManager(requireContext(), spanCount)
                mikeGridLayoutManager?.spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return getGridSpanSize(roomInfo.roomTempId,position)
                        }
                    }
                binding.rvSeatList.layoutManager = mikeGridLayoutManager
            } else {
                mikeGridLayoutManager?.spanCount = spanCount
                mikeGridLayoutManager?.spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return getGridSpanSize(roomInfo.roomTempId,position)
                        }
                    }
            }
        }
    }

    /**
     * Returns how many columns the item at a position spans. Leading items are wider so that the
     * first seats fill whole rows. For MODE_1 there are 15 columns: the first three items take 5
     * each (3×5=15), and later items take 3, giving five per row. MODE_2 is 10 = 2×5, then 2 each.
     * MODE_3 gives item 0 a full row of 5, then 1 each. MODE_4 gives item 0 a full row of 4.
     * MODE_5 puts two items of 2 in the first row. MODE_10 has two rows of three wide items, then
     * five per row. Each size must not exceed the span count set in updatePartyRoomMode, or
     * GridLayoutManager throws.
     */
    private fun getGridSpanSize(roomTempId: Long,position: Int): Int {
        return when (roomTempId) {
            RoomMode.MODE_1.value -> {
                if (position<3){
                    5
                }else{
                    3
                }
            }
            RoomMode.MODE_2.value -> {
                if (position<2){
                    5
                }else{
                    2
                }
            }
            RoomMode.MODE_3.value -> {
                if (position<1){
                    5
                }else{
                    1
                }
            }
            RoomMode.MODE_4.value -> {
                if (position<1){
                    4
                }else{
                    1
                }
            }
            RoomMode.MODE_5.value -> {
                if (position<2){
                    2
                }else{
                    1
                }
            }
            RoomMode.MODE_6.value,RoomMode.MODE_7.value,RoomMode.MODE_8.value,RoomMode.MODE_9.value -> {
                1
            }
            RoomMode.MODE_10.value -> {
                if (position<6){
                    5
                }else{
                    3
                }
            }
            else -> {
                1
            }
        }
    }

    /**
     * Reads the selection when it runs; seatType is -1 if no listed seat matches it, for example
     * when the selection is 0. A voice seat reports a click before the request. A video seat with
     * targetUserType 1 is sent through inviteOnSeat; every other case goes through holdSeat with
     * HOLD_ON_MIKE.
     */
    private fun upMic() {
        PartyRoomDataManager.getRoomInfo()?.let { roomInfo ->
            val roomId = roomInfo.id
            val yxRoomId = roomInfo.yxRoomId
            val operateType: Int = OperatorType.HOLD_ON_MIKE.value
            val seatIndex: Int = seatRosterAdapter.selectedSeatIndex
            val anchorId = roomInfo.ownerId
            val seatType =
                seatRosterAdapter.data.firstOrNull { it.seatIndex == seatRosterAdapter.selectedSeatIndex }?.seatType
                    ?: -1
            if (seatType == PartyRoomSeatType.VOICE.value) {
                ThinkingPonitEvent.partyRoomVoiceClick(
                    roomId,
                    anchorId.toString(),
                    roomInfo.rangIndex,
                    seatIndex,
                    PartyRoomDataManager.getIsTopX(),
                    "invite"
                )
            }
            val isVideoInvite = seatType == PartyRoomSeatType.VIDEO.value && targetUserType == 1
            val flow = if (isVideoInvite) {
                HttpHelper.inviteOnSeat(
                    roomId,
                    seatIndex,
                    userId,
                    1,
                    yxRoomId,
                    roomInfo.roomTempId
                )
            } else {
                HttpHelper.holdSeat(
                    roomId,
                    seatIndex,
                    userId,
                    operateType,
                    yxRoomId,
                    roomInfo.roomTempId
                )
            }
            // Runs in the fragment's lifecycleScope, so the request is cancelled if that lifecycle
            // is destroyed.
            lifecycleScope.launch {
                // The catch block maps the error code to a video-seat failure label: an occupied
                // or empty seat gives fail_other plus a seat-list reload, a ban gives fail_ban,
                // too low a level gives fail_lv, and anything else gives fail_other. Voice seats
                // report no failure. onCompletion hides loading after both success and failure.
                ApiExceptionHandler
                    .getCatchFlow(flow, catchBlock = {
                        if (it.errorCode == ErrorStatus.ROOM_SEAT_IS_OCCUPIED || it.errorCode == ErrorStatus.ROOM_SEAT_EMPTY) {
                            if (seatType == PartyRoomSeatType.VIDEO.value) {
                                ThinkingPonitEvent.partyRoomVideoClick(
                                    roomId,
                                    anchorId.toString(),
                                    "invite",
                                    "fail_other"
                                )
                            }
                            // Asks for a fresh seat list so that the dialog, through
                            // observeMikeList and updateMikeList, can drop a selection the server
                            // says is taken.
                            PartyRoomDataManager.loadMikeList()
                        } else if (it.errorCode == ErrorStatus.USER_BAN_PERMISSION || it.errorCode == ErrorStatus.PERMANENT_BAN_USER) {
                            if (seatType == PartyRoomSeatType.VIDEO.value) {
                                ThinkingPonitEvent.partyRoomVideoClick(
                                    roomId,
                                    anchorId.toString(),
                                    "invite",
                                    "fail_ban"
                                )
                            }
                        } else if (it.errorCode == ErrorStatus.USER_LEVEL_INSUFFICIENT) {
                            if (seatType == PartyRoomSeatType.VIDEO.value) {
                                ThinkingPonitEvent.partyRoomVideoClick(
                                    roomId,
                                    anchorId.toString(),
                                    "invite",
                                    "fail_lv"
                                )
                            }
                        } else {
                            if (seatType == PartyRoomSeatType.VIDEO.value) {
                                ThinkingPonitEvent.partyRoomVideoClick(
                                    roomId,
                                    anchorId.toString(),
                                    "invite",
                                    "fail_other"
                                )
                            }
                        }
                    })
                    .onStart { showLoading() }
                    .onCompletion { hideLoading() }
                    .collect {
                        // Only video seats report success; voice seats were already reported
                        // before the request.
                        if (seatType == PartyRoomSeatType.VIDEO.value) {
                            ThinkingPonitEvent.partyRoomVideoClick(
                                roomId,
                                anchorId.toString(),
                                "invite",
                                "success"
                            )
                        }
                        // A successful video invite is tracked, its context is stored for later
                        // tracking, and a cooldown of 30 is set for this invitee before closing.
                        // Other successes just close the dialog.
                        if (isVideoInvite) {
                            val targetUserTypeText = if (targetUserType == 2) "Anchor" else "User"
                            ThinkingPonitEvent.hVideoInviteSend(
                                roomId = roomId,
                                hostId = anchorId.toString(),
                                inviteeId = userId,
                                seatIndex = seatIndex,
                                entrySource = entrySource,
                                inviteeIdentity = targetUserTypeText,
                                inviteeRoomContribution = 0L
                            )
                            PartyRoomDataManager.saveVideoInviteTrackContext(
                                roomId = roomId,
                                hostId = anchorId.toString(),
                                inviteeId = userId,
                                seatIndex = seatIndex,
                                inviteeIdentity = targetUserTypeText
                            )
                            PartyRoomDataManager.setInviteCooldown(userId,30)
                            dismiss()
                        } else {
                            dismiss()
                        }
                    }

            }
        }
    }

    /**
     * Follows the same flow as upMic, but it always sends agreeApplyOnSeat with flag 1 and tags
     * its events apply_agree. seatType again falls back to -1 when the selection matches no listed
     * seat.
     */
    private fun agreeApplyOnSeat() {
        PartyRoomDataManager.getRoomInfo()?.let { roomInfo ->
            val roomId = roomInfo.id
            val yxRoomId = roomInfo.yxRoomId
            val seatIndex: Int = seatRosterAdapter.selectedSeatIndex
            val seatType =
                seatRosterAdapter.data.find { it.seatIndex == seatRosterAdapter.selectedSeatIndex }?.seatType
                    ?: -1
            val anchorId = roomInfo.ownerId
            if (seatType == PartyRoomSeatType.VOICE.value) {
                ThinkingPonitEvent.partyRoomVoiceClick(
                    roomId,
                    anchorId.toString(),
                    roomInfo.rangIndex,
                    seatIndex,
                    PartyRoomDataManager.getIsTopX(),
                    "apply_agree"
                )
            }
            //同意上麦
            lifecycleScope.launch {
                ApiExceptionHandler
                    .getCatchFlow(
                        HttpHelper.agreeApplyOnSeat(
                            roomId,
                            seatIndex,
                            userId, 1, yxRoomId, roomInfo.roomTempId
                        ),
                        catchBlock = {
                            if (it.errorCode == ErrorStatus.ROOM_SEAT_IS_OCCUPIED || it.errorCode == ErrorStatus.ROOM_SEAT_EMPTY) {
                                if (seatType == PartyRoomSeatType.VIDEO.value) {
                                    ThinkingPonitEvent.partyRoomVideoClick(
                                        roomId,
                                        anchorId.toString(),
                                        "apply_agree",
                                        "fail_other"
                                    )
                                }
                                // Refreshes the seat list after a seat conflict, so that a
                                // now-occupied selection can be cleared by updateMikeList.
                                PartyRoomDataManager.loadMikeList()
                            } else if (it.errorCode == ErrorStatus.USER_BAN_PERMISSION || it.errorCode == ErrorStatus.PERMANENT_BAN_USER) {
                                if (seatType == PartyRoomSeatType.VIDEO.value) {
                                    ThinkingPonitEvent.partyRoomVideoClick(
                                        roomId,
                                        anchorId.toString(),
                                        "apply_agree",
                                        "fail_ban"
                                    )
                                }
                            } else if (it.errorCode == ErrorStatus.USER_LEVEL_INSUFFICIENT) {
                                if (seatType == PartyRoomSeatType.VIDEO.value) {
                                    ThinkingPonitEvent.partyRoomVideoClick(
                                        roomId,
                                        anchorId.toString(),
                                        "apply_agree",
                                        "fail_lv"
                                    )
                                }
                            } else {
                                if (seatType == PartyRoomSeatType.VIDEO.value) {
                                    ThinkingPonitEvent.partyRoomVideoClick(
                                        roomId,
                                        anchorId.toString(),
                                        "apply_agree",
                                        "fail_other"
                                    )
                                }
                            }
                        })
                    .onStart { showLoading() }
                    .onCompletion { hideLoading() }
                    .collect {
                        if (seatType == PartyRoomSeatType.VIDEO.value) {
                            ThinkingPonitEvent.partyRoomVideoClick(
                                roomId,
                                anchorId.toString(),
                                "apply_agree",
                                "success"
                            )
                        }
                        // Closes after every successful emission; failures keep the dialog open so
                        // another seat can be chosen.
                        dismiss()
                    }
            }

        }
    }
}
