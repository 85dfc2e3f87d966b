/*
 * Shows a bottom dialog where the user picks one seat from the room's seat list and submits it as
 * the host seat. Seats come from PartyRoomDataManager: initData loads the current list and
 * preselects a seat, and a lifecycle-scoped observer refreshes the list later without changing the
 * selection. The adapter's selectedSeatIndex is the shared state, and 0 means nothing is selected,
 * which keeps confirm disabled. Confirm opens SetMcSeatTipDialog, and only its onConfirm sends the
 * request, which dismisses this dialog once the request emits a result.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.RoomMode
import com.dorrono.partyroom.databinding.DialogSetHostSeatBinding
import com.dorrono.partyroom.entity.PartyRoomSeat
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.page.adapter.SeatRosterAdapter
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SetHostSeatDialog : BaseBottomDialog<DialogSetHostSeatBinding>(), OnItemClickListener {

    companion object {
        fun newInstance(): SetHostSeatDialog {
            return SetHostSeatDialog()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_set_host_seat
    }

    private val seatRosterAdapter by lazy { SeatRosterAdapter() }
    private var mikeGridLayoutManager: GridLayoutManager? = null

    override fun initView() {
        binding.tvConfirm.setOnClickListener {
            // Confirm stays unclickable for 1000 ms so a quick double tap cannot open two tip
            // dialogs.
            binding.tvConfirm.isClickable = false
            showSetMcSeatTipDialog()
            binding.tvConfirm.postDelayed({
                binding.tvConfirm.isClickable = true
            }, 1000)

        }
        seatRosterAdapter.setOnItemClickListener(this)
        binding.rvSeatList.adapter = seatRosterAdapter
        // If roomInfo is null here, no layout manager is set on the list.
        updatePartyRoomMode()
    }

    override fun initEvent() {
        super.initEvent()
        LiveEventBusHelper.observe("EVENT_SWITCH_ROOM_TEMP", String::class.java, this){
            // A template switch clears the selection and disables confirm before the grid is
            // rebuilt for the new template.
            seatRosterAdapter.selectedSeatIndex = 0
            binding.tvConfirm.isEnabled = false
            updatePartyRoomMode()
        }

        // Refreshes pass isInit false, so the current selection is kept even if that seat is no
        // longer in the list; showSetMcSeatTipDialog then finds no match and does nothing.
        PartyRoomDataManager.observeMikeList(lifecycleScope) { seatList ->
            updateMikeList(false, seatList)
        }
    }

    override fun initData() {
        updateMikeList(true, mikeList = PartyRoomDataManager.mikeList)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        onCheckSeat(position)
    }

    private fun onCheckSeat(position: Int) {
        val tappedSeat = seatRosterAdapter.getItem(position)
        val selectedSeat = seatRosterAdapter.selectedSeatIndex
        // Tapping the selected seat again deselects it. For example, with seat 3 selected, tapping
        // seat 3 sets 0 and disables confirm, while tapping seat 5 selects 5.
        if (tappedSeat.seatIndex == selectedSeat) {
            //取消选择
            seatRosterAdapter.selectedSeatIndex = 0

        } else {
            //选中当前座位
            seatRosterAdapter.selectedSeatIndex = tappedSeat.seatIndex
        }
        binding.tvConfirm.isEnabled = seatRosterAdapter.selectedSeatIndex > 0
    }

    private fun updateMikeList(
        isInit: Boolean, mikeList: List<PartyRoomSeat>?
    ) {
        // Sorting by seatIndex makes adapter positions follow seat order, which the position-based
        // span sizes in getGridSpanSize depend on.
        val list = mikeList?.sortedBy { it.seatIndex }
        seatRosterAdapter.setList(list)
        if (isInit) {
            //选中主持人
            val hostSeat = list?.firstOrNull { it.isHostSeat == 1 }
            if (hostSeat != null) {
                seatRosterAdapter.selectedSeatIndex = hostSeat.seatIndex
                binding.tvConfirm.isEnabled = true
            } else {
                //自动选中一个空座位
                val emptySeat = list?.firstOrNull { it.isOccupied == 0 }
                if (emptySeat != null) {
                    seatRosterAdapter.selectedSeatIndex = emptySeat.seatIndex
                    binding.tvConfirm.isEnabled = true
                } else {
                    //清空选中
                    seatRosterAdapter.selectedSeatIndex = 0
                    binding.tvConfirm.isEnabled = false
                }
            }
        }
    }

    private fun updatePartyRoomMode() {
        val partyRoom = PartyRoomDataManager.roomInfo ?: return
        //每行总列数，按房间模板决定
        val spanCount = when (partyRoom.roomTempId) {
            RoomMode.MODE_1.value -> 15
            RoomMode.MODE_2.value -> 10
            RoomMode.MODE_3.value -> 5
            RoomMode.MODE_4.value -> 4
            RoomMode.MODE_5.value -> 4
            RoomMode.MODE_6.value -> 5
            RoomMode.MODE_7.value -> 5
            RoomMode.MODE_8.value -> 5
            RoomMode.MODE_9.value -> 6
            RoomMode.MODE_10.value -> 15
            else -> 15
        }
        // The layout manager is created once and reused. Later calls only replace spanCount and
        // the lookup, because the lookup captures the roomTempId read in that call.
        if (mikeGridLayoutManager == null) {
            mikeGridLayoutManager = GridLayoutManager(requireContext(), spanCount)
            mikeGridLayoutManager?.spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return getGridSpanSize(partyRoom.roomTempId, position)
                    }
                }
            binding.rvSeatList.layoutManager = mikeGridLayoutManager
        } else {
            mikeGridLayoutManager?.spanCount = spanCount
            mikeGridLayoutManager?.spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return getGridSpanSize(partyRoom.roomTempId, position)
                    }
                }
        }
    }

    //座位在网格中占用的列数
    private fun getGridSpanSize(partyRoomTemp: Long, position: Int): Int {
        // For MODE_10 (15 columns), the first 6 seats span 5, giving two rows of 3, and the rest
        // span 3, giving 5 per row. For MODE_5 (4 columns), the first 2 seats span 2 and share one
        // row, and the rest fill 4 per row.
        return when (partyRoomTemp) {
            RoomMode.MODE_1.value -> {
                if (position < 3) 5 else 3
            }
            RoomMode.MODE_2.value -> {
                if (position < 2) 5 else 2
            }
            RoomMode.MODE_3.value -> {
                if (position < 1) 5 else 1
            }
            RoomMode.MODE_4.value -> {
                if (position < 1) 4 else 1
            }
            RoomMode.MODE_5.value -> {
                if (position < 2) 2 else 1
            }
            RoomMode.MODE_6.value -> {
                1
            }
            RoomMode.MODE_7.value -> {
                1
            }
            RoomMode.MODE_8.value -> {
                1
            }
            RoomMode.MODE_9.value -> {
                1
            }
            RoomMode.MODE_10.value -> {
                if (position < 6) 5 else 3
            }
            else -> {
                1
            }
        }

    }

    fun showSetMcSeatTipDialog() {
        // The seat is looked up by seatIndex in the adapter's current data, so a cleared or stale
        // selection returns without showing anything.
        val selectedSeat =
            seatRosterAdapter.data.firstOrNull { it.seatIndex == seatRosterAdapter.selectedSeatIndex }
                ?: return
        SetMcSeatTipDialog.newInstance(selectedSeat).setCallBack(object : SetMcSeatTipDialog.CallBack {
            override fun onConfirm() {
                setHostSeat()
            }
        }).show(childFragmentManager, "")
    }

    private fun setHostSeat() {
        // Room info is read when the user confirms, not when the dialog was opened.
        val roomInfo = PartyRoomDataManager.roomInfo ?: return
        val roomId = roomInfo.id
        val yxRoomId = roomInfo.yxRoomId
        val seatIndex = seatRosterAdapter.selectedSeatIndex

        // with(ApiExceptionHandler) brings getCatchFlow into scope. The loading indicator shows on
        // start and hides on completion, whether the flow ends normally or with an error. Each
        // emitted value dismisses the dialog.
        lifecycleScope.launch {
            with(ApiExceptionHandler) {
                HttpHelper.setHostSeat(roomId, seatIndex, yxRoomId, roomInfo.roomTempId)
                    .getCatchFlow()
            }
                .onStart {
                    showLoading()
                }
                .onCompletion {
                    hideLoading()
                }
                .collect {
                    dismiss()
                }
        }
    }
}
