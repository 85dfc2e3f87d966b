/*
 * Shows a bottom-sheet list of users queued to go on mic in the current party room. A regular
 * member can apply for a seat or withdraw, and admins can refuse an entry or open a roster dialog
 * to approve it. fetchData pages the queue from HttpHelper, using the last loaded queueIndex as
 * the cursor. On a refresh it also syncs the count, the confirm button and the room's
 * queueSeatNum. initView reads the seat argument, the room role and the PK state once. The apply,
 * withdraw and refuse actions each wrap a request flow in showLoading/hideLoading, then refresh
 * the list or dismiss.
 */
package com.dorrono.partyroom.page.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.http.exception.ErrorStatus
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.PartyRoomRoleType
import com.dorrono.partyroom.databinding.DialogMicApplicationListBinding
import com.dorrono.partyroom.databinding.ItemMicApplicationBinding
import com.dorrono.partyroom.entity.MicApplicationInfo
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.manager.PartyBattleManager
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.page.adapter.MicApplicationAdapter
import com.dorrono.partyroom.page.dialog.base.BaseListBottomDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 申请上麦的列表
 */
class MicApplicationListDialog :
    BaseListBottomDialog<
        DialogMicApplicationListBinding,
        MicApplicationInfo,
        BaseDataBindingHolder<ItemMicApplicationBinding>,
        >(),
    OnItemChildClickListener {
    companion object {
        /**
         * The seat index is stored in the arguments Bundle so it survives fragment recreation;
         * initView reads it back under the same key.
         */
        fun newInstance(seatIndex: Int) = MicApplicationListDialog().apply {
            arguments = Bundle().apply {
                putInt("seatIndex", seatIndex)
            }
        }
    }

    /**
     * Stays 0 when no arguments are present; it is sent with applyOnSeat.
     */
    private var seatIndex = 0

    override fun getLayoutId() = R.layout.dialog_mic_application_list

    /**
     * Set once in initView; fetchData uses it to hide the confirm button for admins, and the
     * adapter uses it to switch item layouts.
     */
    private var isAdminMode = false

    override fun initEvent() {
        super.initEvent()
        // The Long payload is ignored; any post of this event, while this dialog is the lifecycle
        // owner, triggers a full reload of the queue.
        LiveEventBusHelper.observe(
            "EVENT_PARTY_ROOM_QUEUE_ON_SEAT",
            Long::class.java,
            this
        ) {
            smartRefreshLayout.autoRefresh()
        }
    }

    override fun initView() {
        super.initView()
        arguments?.let {
            seatIndex = it.getInt("seatIndex")
        }
        // If room info is null, isAdminMode stays false. For example, roomRoleType equal to the
        // OWNER value gives true even when isPlatformAdmin is false.
        val roomInfo = PartyRoomDataManager.getRoomInfo()
        roomInfo?.run {
            isAdminMode = isPlatformAdmin || roomRoleType == PartyRoomRoleType.ADMIN.value || roomRoleType == PartyRoomRoleType.OWNER.value
        }
        (adapter as MicApplicationAdapter).setIsAdminMode(isAdminMode)

        // 检查PK状态并显示对战信息
        bindBattleInfo()

        // The button has three outcomes: it reports that applying is off and closes, it applies,
        // or it withdraws. tvConfirm.isSelected means the user is already queued.
        binding.tvConfirm.setOnClickListener { view ->
            view.isClickable = false
            // Uses == false, so a null roomInfo or a null switch does not take this branch and
            // falls through to apply/withdraw.
            if (roomInfo?.onSeatApplySwitch == false) {
                ToastUtil.showToast(getString(R.string.mic_application_removed_so_everyone_can_chat_freely_now))
                dismiss()
            } else if (!binding.tvConfirm.isSelected) {
                applyMic()
            } else {
                giveUpApplyMic()
            }
            view.postDelayed({ view.isClickable = true }, 1000)
        }
    }

    /**
     * 绑定对战信息到UI
     */
    private fun bindBattleInfo() {
        // 直接从 PartyBattleManager 获取 PK 状态
        val pkStateData = PartyBattleManager.stateFlow.value
        
        // 检查是否在 PK 状态中：状态为 2 或 1
        if (pkStateData != null && listOf(
                2,
                1
            ).contains(pkStateData.status)
        ) {
            // 显示PK信息
            binding.llBattleInfo.visibility = android.view.View.VISIBLE
            // 设置为PK模式
            (adapter as MicApplicationAdapter).setIsPkMode(true)

            // 设置背景渐变色
            binding.clRoot.shapeDrawableBuilder
                .setSolidGradientColors(
                    ContextCompat.getColor(requireContext(), com.dorrono.partyroom.R.color.color_5300A1),
                    ContextCompat.getColor(requireContext(), com.dorrono.partyroom.R.color.color_3800A0)
                )
                .intoBackground()

            // 设置红蓝队人数
            val redCount = pkStateData.redTeam?.count ?: 0
            // Counts come from a single stateFlow.value snapshot taken in initView, so they do not
            // update while the dialog stays open; a missing team counts as 0.
            val blueCount = pkStateData.blueTeam?.count ?: 0
            binding.tvRedMemberCount.text = redCount.toString()
            binding.tvBlueMemberCount.text = blueCount.toString()

            // 设置说明文案，根据人数较少的队伍显示高亮
            binding.tvBattleApplyDesc.text = buildApplyDescText(redCount, blueCount)
        } else {
            // 隐藏PK信息
            binding.llBattleInfo.visibility = android.view.View.GONE

            // 恢复原来的背景渐变色
            binding.clRoot.shapeDrawableBuilder
                .setSolidGradientColors(
                    ContextCompat.getColor(requireContext(), com.dorrono.partyroom.R.color.color_17175A),
                    ContextCompat.getColor(requireContext(), com.dorrono.partyroom.R.color.color_1D0E4C),
                    ContextCompat.getColor(requireContext(), com.dorrono.partyroom.R.color.color_130A2A)
                )
                .intoBackground()

            // 设置为普通模式
            (adapter as MicApplicationAdapter).setIsPkMode(false)
        }
    }

    /**
     * 构建申请上麦底部说明文案
     * 人数较少的队伍名称用对应颜色高亮显示
     */
    private fun buildApplyDescText(redCount: Int, blueCount: Int): CharSequence {
        // Ties go to red. For example, red 3 and blue 3 highlights red, while red 4 and blue 2
        // highlights blue.
        val highlightTeamName = when {
            redCount <= blueCount -> getString(R.string.red_team)
            else -> getString(R.string.blue_team)
        }
        // Uses the same condition as highlightTeamName, so the name and its colour always match.
        val highlightColor = when {
            redCount <= blueCount -> Color.parseColor("#FF26B1") // 红队颜色
            else -> Color.parseColor("#0C6EFE") // 蓝队颜色
        }

        val fullText = getString(R.string.battle_apply_auto_assign_desc, highlightTeamName)
        val spannableString = SpannableString(fullText)

        // 找到需要高亮的队伍名称位置
        val targetText = getString(R.string.battle_apply_auto_assign_highlight, highlightTeamName)
        val startIndex = fullText.indexOf(targetText)
        if (startIndex >= 0) {
            // The end index is exclusive. For example, startIndex 10 with a 6-character target
            // colours characters 10 to 15.
            spannableString.setSpan(
                ForegroundColorSpan(highlightColor),
                startIndex,
                startIndex + targetText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }

    /**
     * 放弃申请上麦
     */
    private fun giveUpApplyMic() {
        // With no room info, nothing happens: no analytics, no request and no toast.
        PartyRoomDataManager.getRoomInfo()?.let {
            // The analytics event is recorded before the request, so it counts attempts even when
            // the request fails.
            ThinkingPonitEvent.partyRoomApplySeatCancel(
                it.id,
                LoginHelper.get().loginEntity.userId.toString(),
                it.roomTempId
            )
            lifecycleScope.launch {
                ApiExceptionHandler.getCatchFlow(
                    HttpHelper.giveUpQueueSeat(it.id, it.yxRoomId)
                )
                    .onStart {
                        showLoading()
                    }.onCompletion {
                        // onCompletion runs on both normal and exceptional completion, so the
                        // loading indicator is always removed.
                        hideLoading()
                    }.collect {
                        ToastUtil.showToast(getString(R.string.mic_application_has_been_canceled))

                        // The local flag is updated before the bus event, so listeners that react
                        // to the event read the new state.
                        PartyRoomDataManager.setIsApplyMic(false)
                        // 发出事件，通知申请上麦状态改变
                        LiveEventBusHelper.post("EVENT_APPLY_ON_SEAT_SWITCH", false)

                        dismiss()
                    }
            }
        }
    }

    /**
     * 申请上麦
     */
    private fun applyMic() {
        PartyRoomDataManager.getRoomInfo()?.let {
            ThinkingPonitEvent.partyRoomApplySeat(
                it.id,
                LoginHelper.get().loginEntity.userId.toString(),
                it.roomTempId
            )
            // Unlike the other calls, errors here go through catch, which toasts the message. The
            // flow then completes normally, so hideLoading still runs.
            lifecycleScope.launch {
                HttpHelper.applyOnSeat(it.id, seatIndex, it.yxRoomId, it.roomTempId)
                    .catch { ex ->
                        ToastUtil.showToast(ex.message)
                    }
                    .onStart {
                        showLoading()
                    }.onCompletion {
                        hideLoading()
                    }.collect {
                        if (it.success()) {
                            ToastUtil.showToast(getString(R.string.Success))
                            // The button flips to the withdraw state right away. The autoRefresh
                            // below then reloads the list and sets the button again from myIndex.
                            binding.tvConfirm.isSelected =
                                true
                            binding.tvConfirm.text = getString(R.string.Give_Up)

                            PartyRoomDataManager.setIsApplyMic(true)
                            // 发出事件，通知申请上麦状态改变
                            LiveEventBusHelper.post("EVENT_APPLY_ON_SEAT_SWITCH", true)

                            smartRefreshLayout.autoRefresh()
                        } else {
                            // 麦位被占用或者麦位为空时，刷新麦位列表
                            if (it.code == ErrorStatus.ROOM_SEAT_IS_OCCUPIED || it.code == ErrorStatus.ROOM_SEAT_EMPTY) {
                                PartyRoomDataManager.loadMikeList()
                            }

                            ToastUtil.showToast(it.message)
                        }
                    }
            }
        }
    }

    override fun getSmartRefreshLayoutId() = R.id.smartRefreshLayout

    override fun getRecyclerViewId() = R.id.rvList

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    override fun createAdapter() = MicApplicationAdapter().apply {
        setOnItemChildClickListener(this@MicApplicationListDialog)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? = null

    /**
     * Does nothing without room info, so the list keeps its current content.
     */
    override fun fetchData() {
        val roomInfo = PartyRoomDataManager.getRoomInfo() ?: return
        lifecycleScope.launch {
            // A refresh, or an empty list, starts from cursor 0. Otherwise the last item's
            // queueIndex is the cursor; for example, items with queueIndex 5, 8 and 12 request the
            // page after 12.
            val last = if (isRefreshLoad || adapter.data.isEmpty()) {
                0L
            } else adapter.data[adapter.data.size - 1].queueIndex
            // Request errors are routed to fetchDataError instead of the collect block.
            ApiExceptionHandler.getCatchFlow(
                HttpHelper.getQueueSeatList(roomInfo.id, pageSize, last),
                { fetchDataError() }
            ).collect {
                // The header count and the button are updated only on refresh loads; load-more
                // pages only append records.
                if (isRefreshLoad) {
                    if (it != null) {
                        // The total is written onto the room info object before the event is
                        // posted, so listeners see the new count.
                        roomInfo.queueSeatNum = it.totalNum
                        LiveEventBusHelper.post("EVENT_MIC_APPLY_LIST_REFRESH", "")
                        binding.tvNum.text = it.totalNum.toString()
                        binding.tvConfirm.visibility = if (isAdminMode) View.GONE else View.VISIBLE
                        // A myIndex above 0 means the current user is in the queue; 0 or less
                        // shows the apply state.
                        binding.tvConfirm.isSelected = it.myIndex > 0
                        binding.tvConfirm.text =
                            if (it.myIndex > 0) getString(R.string.Give_Up) else getString(R.string.apply)
                    } else {
                        // A null response is treated as an empty queue, and the button and count
                        // are reset to match.
                        roomInfo.queueSeatNum = 0
                        LiveEventBusHelper.post("EVENT_MIC_APPLY_LIST_REFRESH", "")
                        binding.tvConfirm.visibility = if (isAdminMode) View.GONE else View.VISIBLE
                        binding.tvConfirm.isSelected = false
                        binding.tvConfirm.text = getString(R.string.apply)
                        binding.tvNum.text = 0.toString()
                    }
                }
                updateAdapter(it?.records)
            }
        }
    }

    override fun createEmptyView(): View? = View.inflate(requireContext(), R.layout.layout_empty_mic_application, null)

    /**
     * The window size is set in onStart because the dialog window exists by then; it is reapplied
     * on every start.
     */
    override fun onStart() {
        super.onStart()
        initParam()
    }

    private fun initParam() {
        // When there is no window, params is null and the safe calls make the whole method a
        // no-op.
        val window = dialog?.window
        val params = window?.attributes
        // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT

        // Dialog 固定高度 565dp
        params?.height = ConvertUtils.dp2px(565f)
        window?.attributes = params
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the item from this dialog's own adapter rather than the callback parameter.
        val data = this.adapter.getItem(position)
        // Refusing calls the server directly. Agreeing sends no request here; it opens
        // SeatRosterDialog with the applicant's seat and source "list", as a child fragment tied
        // to this dialog.
        if (view.id == R.id.clRefuse) {
            refuseApplyOnSeat(data)
        } else if (view.id == R.id.clAgree) {
            SeatRosterDialog.newInstance(
                data.userId,
                data.seatIndex,
                data.canOnHostSeat,
                true,
                "list",
                data.userType
            ).show(
                childFragmentManager,
                ""
            )
        }
    }

    /**
     * Returns silently without room info; on success it toasts and reloads the queue so the
     * refused entry disappears.
     */
    private fun refuseApplyOnSeat(data: MicApplicationInfo) {
        val roomInfo = PartyRoomDataManager.getRoomInfo() ?: return

        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(
                HttpHelper.refuseQueueSeat(roomInfo.id, data.userId, roomInfo.yxRoomId)
            ).onStart {
                showLoading()
            }.onCompletion {
                hideLoading()
            }.collect {
                ToastUtil.showToast(getString(R.string.successfully_rejected))
                smartRefreshLayout.autoRefresh()
            }
        }
    }
}
