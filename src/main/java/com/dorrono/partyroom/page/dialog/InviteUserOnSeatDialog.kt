/*
 * Shows a bottom-sheet list of recommended users whom the host can put on one party room seat, and
 * sends the invite when one is picked. newInstance stores the seat index, seat type and host-seat
 * flag as arguments, and initView reads them back. The list is paged from the recommendation
 * endpoint, using the last loaded item's score as the cursor. Tapping an item's invite button
 * calls upMic, which sends either a video invite or a direct hold-seat request, logs analytics for
 * each outcome, and then starts a per-user cooldown or closes the dialog. A feedback event on the
 * bus clears that cooldown and redraws the list.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.http.exception.ErrorStatus
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.OperatorType
import com.dorrono.partyroom.constant.PartyRoomSeatType
import com.dorrono.partyroom.databinding.DialogInviteUserOnSeatBinding
import com.dorrono.partyroom.databinding.ItemInviteUserOnSeatBinding
import com.dorrono.partyroom.entity.RecommendInviteUser
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.page.adapter.InviteUserOnSeatAdapter
import com.dorrono.partyroom.page.dialog.base.BaseListBottomDialog
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class InviteUserOnSeatDialog: BaseListBottomDialog<DialogInviteUserOnSeatBinding, RecommendInviteUser, BaseDataBindingHolder<ItemInviteUserOnSeatBinding>>(), OnItemChildClickListener {
    /**
     * Integer flag that is passed unchanged into the recommendation request.
     */
    private var isHostSeat = 0
    private var seatIndex = 0
    private var seatType = 0

    override fun getLayoutId(): Int {
        return R.layout.dialog_invite_user_on_seat
    }

    override fun getSmartRefreshLayoutId(): Int {
        return R.id.smartRefreshLayout
    }

    override fun getRecyclerViewId(): Int {
        return R.id.rvList
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun createAdapter(): BaseQuickAdapter<RecommendInviteUser, BaseDataBindingHolder<ItemInviteUserOnSeatBinding>> {
        return InviteUserOnSeatAdapter().apply {
            setOnItemChildClickListener(this@InviteUserOnSeatDialog)
        }
    }

    override fun initView() {
        super.initView()
        // If the dialog was built without arguments, all three values stay at 0.
        seatIndex = arguments?.getInt("seatIndex") ?: 0
        seatType = arguments?.getInt("seatType") ?: 0
        isHostSeat = arguments?.getInt("isHostSeat") ?: 0

        // The event carries a map, and targetUserId only counts when it is a Number. A null, a
        // String or a missing key becomes 0 and is ignored.
        LiveEventBusHelper.observe("EVENT_VIDEO_SEAT_INVITE_FEEDBACK", HashMap::class.java, this) { data ->
            val targetUserId = data["targetUserId"]
            val userId = when (targetUserId) {
                is Number -> targetUserId.toLong()
                else -> 0L
            }
            if (userId > 0L) {
                // Clears the cooldown shared through PartyRoomDataManager, then rebinds every row.
                PartyRoomDataManager.clearInviteCooldown(userId)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun fetchData() {
        // Without room info no request is made and the list is left as it is.
        val room = PartyRoomDataManager.roomInfo ?: return
        lifecycleScope.launch {
            // A refresh or an empty list sends an empty score to get the first page. Otherwise,
            // with 20 items loaded, the score of the item at index 19 is sent as the cursor.
            val score = if (isRefreshLoad || adapter.data.isEmpty()) "" else adapter.data[adapter.data.size - 1].score
            // Request errors go to fetchDataError, and each result that is emitted goes to
            // updateAdapter.
            ApiExceptionHandler.getCatchFlow(HttpHelper.getRecommendInviteList(room.id, isHostSeat, score, pageSize)) {
                fetchDataError()
            }.collect { result ->
                updateAdapter(result)
            }
        }
    }

    override fun createEmptyView(): View = View.inflate(requireContext(), R.layout.layout_empty_view, null)

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart because the dialog window exists by then, so the size is
        // applied again on every start.
        initParam()
    }

    private fun initParam() {
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            setAttributes(attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // Fixed height of 565dp, converted to pixels for the current screen density.
                height = ConvertUtils.dp2px(565.0f)
            })
        }
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only clicks on the invite button act; clicks on other child views are ignored.
        if (view.id != R.id.sllInvite) {
            return
        }
        // Uses the dialog's own adapter field, not the adapter parameter, to look up the tapped
        // user.
        upMic(this.adapter.getItem(position))
    }

    private fun upMic(recommendInviteUser: RecommendInviteUser) {
        val room = PartyRoomDataManager.roomInfo ?: return
        val roomId = room.id
        val yxRoomId = room.yxRoomId
        val operatorType = OperatorType.HOLD_ON_MIKE.value
        val ownerId = room.ownerId
        // The voice-seat click is logged before the request, whatever its result.
        if (seatType == PartyRoomSeatType.VOICE.value) {
            ThinkingPonitEvent.partyRoomVoiceClick(
                roomId,
                ownerId.toString(),
                room.rangIndex,
                seatIndex,
                PartyRoomDataManager.isTopX,
                "invite"
            )
        }

        val isVideoSeat = seatType == PartyRoomSeatType.VIDEO.value
        val isNormalUser = recommendInviteUser.userType == 1
        // A video seat with a user whose userType is 1 gets inviteOnSeat with operatorType 1.
        // Every other case, such as userType 2 on a video seat or any user on a voice seat, gets
        // holdSeat with HOLD_ON_MIKE.
        val holdOnMic = if (isVideoSeat && isNormalUser) {
            HttpHelper.inviteOnSeat(
                roomId = roomId,
                seatIndex = seatIndex,
                targetUserId = recommendInviteUser.userId,
                operatorType = 1,
                yxRoomId = yxRoomId,
                roomTempId = room.roomTempId
            )
        } else {
            HttpHelper.holdSeat(
                roomId, seatIndex, recommendInviteUser.userId, operatorType, yxRoomId, room.roomTempId
            )
        }

        // The flow is only built above; the request runs when it is collected inside this
        // coroutine.
        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(holdOnMic) {
                // An occupied or empty seat error reloads the mic list so the seat state catches
                // up. The other error branches only log analytics, and only for video seats.
                if (it.errorCode == ErrorStatus.ROOM_SEAT_IS_OCCUPIED || it.errorCode == ErrorStatus.ROOM_SEAT_EMPTY) {
                    if (seatType == PartyRoomSeatType.VIDEO.value) {
                        ThinkingPonitEvent.partyRoomVideoClick(roomId, ownerId.toString(), "invite", "fail_other")
                    }
                    PartyRoomDataManager.loadMikeList()
                } else if (it.errorCode == ErrorStatus.USER_BAN_PERMISSION || it.errorCode == ErrorStatus.PERMANENT_BAN_USER) {
                    if (seatType == PartyRoomSeatType.VIDEO.value) {
                        ThinkingPonitEvent.partyRoomVideoClick(roomId, ownerId.toString(), "invite", "fail_ban")
                    }
                } else if (it.errorCode == ErrorStatus.USER_LEVEL_INSUFFICIENT) {
                    if (seatType == PartyRoomSeatType.VIDEO.value) {
                        ThinkingPonitEvent.partyRoomVideoClick(roomId, ownerId.toString(), "invite", "fail_lv")
                    }
                } else {
                    if (seatType == PartyRoomSeatType.VIDEO.value) {
                        ThinkingPonitEvent.partyRoomVideoClick(roomId, ownerId.toString(), "invite", "fail_other")
                    }
                }
            }.onStart {
                // Loading is shown when collection starts, and onCompletion hides it after either
                // success or error.
                showLoading()
            }.onCompletion {
                hideLoading()
            }.collect {
                if (seatType == PartyRoomSeatType.VIDEO.value) {
                    ThinkingPonitEvent.partyRoomVideoClick(roomId, ownerId.toString(), "invite", "success")
                }
                // The same condition that chose inviteOnSeat, so only sent invites reach this
                // branch.
                if (isVideoSeat && isNormalUser) {
                    val identity = getInviteeIdentity(recommendInviteUser.userType)
                    ThinkingPonitEvent.hVideoInviteSend(
                        roomId = roomId,
                        hostId = ownerId.toString(),
                        inviteeId = recommendInviteUser.userId,
                        seatIndex = seatIndex,
                        entrySource = "list",
                        inviteeIdentity = identity,
                        inviteeRoomContribution = recommendInviteUser.inviteeRoomContribution
                    )
                    // Stores the invite details in PartyRoomDataManager so they can be used for
                    // later tracking.
                    PartyRoomDataManager.saveVideoInviteTrackContext(
                        roomId = roomId,
                        hostId = ownerId.toString(),
                        inviteeId = recommendInviteUser.userId,
                        seatIndex = seatIndex,
                        inviteeIdentity = identity
                    )
                    // Puts this user on a cooldown of 30 in the shared manager and redraws the
                    // rows. The dialog stays open so that more users can be invited.
                    PartyRoomDataManager.setInviteCooldown(recommendInviteUser.userId, 30)
                    adapter.notifyDataSetChanged()
                } else {
                    dismiss() // 普通上麦发言成功后关闭弹框
                }
            }
        }
    }

    /**
     * userType 2 maps to Anchor, and any other value maps to User.
     */
    private fun getInviteeIdentity(userType: Int) = if (userType == 2) "Anchor" else "User"

    companion object {
        /**
         * Factory that packs the three seat values into the arguments Bundle, where initView reads
         * them back under the same keys.
         */
        fun newInstance(seatIndex: Int, seatType: Int, isHostSeat: Int): InviteUserOnSeatDialog {
            return InviteUserOnSeatDialog().apply {
                arguments = Bundle().apply {
                    putInt("seatIndex", seatIndex)
                    putInt("seatType", seatType)
                    putInt("isHostSeat", isHostSeat)
                }
            }
        }
    }
}
