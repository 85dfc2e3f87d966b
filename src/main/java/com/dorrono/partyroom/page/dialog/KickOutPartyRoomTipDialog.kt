/*
 * Shows a confirmation dialog for kicking a user out of a party room, built from a parcelled
 * RoomInfoCard and a ban type passed as fragment arguments. initView reads both arguments back,
 * fills in the user's name and avatar, and wires the confirm and cancel buttons. Confirming finds
 * the room ids and the user's occupied seat in PartyRoomDataManager, then sends the kick request.
 * Loading shows while the request runs, and each emitted result logs an event, shows a toast and
 * dismisses. onStart sizes the window to 320dp wide with wrapped height.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.KickOutRoomType
import com.dorrono.partyroom.databinding.DialogKickOutPartyRoomTipBinding
import com.dorrono.partyroom.entity.RoomInfoCard
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.manager.PartyRoomDataManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 踢出去聊天室提示
 *
 */
class KickOutPartyRoomTipDialog : BaseDialog<DialogKickOutPartyRoomTipBinding>() {
    private var roomInfoCard: RoomInfoCard? = null

    private var banType: Int = 0

    companion object {
        /**
         * Values travel in the arguments Bundle so they survive fragment recreation, and initView
         * reads them back under the same keys.
         */
        fun newInstance(roomInfoCard: RoomInfoCard?, banType: Int): KickOutPartyRoomTipDialog {
            val args = Bundle()
            args.putParcelable("roomInfoCard", roomInfoCard)
            args.putInt("banType", banType)
            val fragment = KickOutPartyRoomTipDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {

    }

    override fun initView() {
        roomInfoCard = arguments?.getParcelable("roomInfoCard")
        // If the arguments are missing, the elvis keeps banType at 0, the same value as an absent
        // key.
        banType = arguments?.getInt("banType", 0) ?: 0

        binding.tvConfirm.setOnClickListener {
            // Confirm is disabled for one second after each tap to block repeated taps, and the
            // delay does not wait for the request to finish.
            it.isClickable = false
            kickOutPartyRoom()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        binding.tvCancel.setOnClickListener {
            it.isClickable = false
            dismiss()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }

        // With no card, the name and avatar stay as laid out, and confirm does nothing because
        // kickOutPartyRoom needs the card.
        roomInfoCard?.let {
            binding.tvUserName.text = it.nickname
            ImageLoader.load(binding.rivUserHead, it.icon)
        }
    }

    /**
     * 踢出聊天室
     */
    private fun kickOutPartyRoom() {
        roomInfoCard?.let { card ->
            val roomId = PartyRoomDataManager.roomInfo?.id ?: ""
            val yxRoomId = PartyRoomDataManager.roomInfo?.yxRoomId ?: ""
            // Takes the first seat marked occupied (isOccupied == 1) by this user, and seatId
            // falls to -1 when there is no such seat or no mike list.
            val micTarget = PartyRoomDataManager.mikeList?.filter { it.isOccupied == 1 && it.userId == card.userId
            }?.firstOrNull()
            val seatId = micTarget?.seatIndex ?: -1
            lifecycleScope.launch {
                ApiExceptionHandler.getCatchFlow(
                        HttpHelper.kickOutRoom(
                                roomId, seatId, card.userId, yxRoomId, banType
                        )
                ).onStart {
                    showLoading()
                }.onCompletion {
                    hideLoading()
                }.collect {
                    // A permanent ban is logged as "Permanent". Other bans are logged with the
                    // stored interval, so 300 gives "300s", and an unset value gives "0s".
                    if (banType == KickOutRoomType.PERMANENT.value) {
                        ThinkingPonitEvent.partyRoomKickSuccess(roomId,card.userId.toString(), "Permanent")
                    } else {
                        val interval =
                            SPUtils.getInstance().getLong("SP_PARTY_ROOM_KICK_OUT_INTERVAL", 0L)
                        ThinkingPonitEvent.partyRoomKickSuccess(roomId,card.userId.toString(), "${interval}s")
                    }
                    ToastUtil.showToast(getString(R.string.kick_out_user_success))
                    dismiss()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_kick_out_party_room_tip
    }

    override fun onStart() {
        super.onStart()
        // Sizing is reapplied on every start, once the dialog's window can be read.
        initParam()
    }

    private fun initParam() {
        val params = dialog?.window?.attributes
        params?.width = ConvertUtils.dp2px(320f)
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
    }
}
