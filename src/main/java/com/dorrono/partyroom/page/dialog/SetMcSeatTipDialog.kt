/*
 * Shows a confirmation dialog before a user takes a party room seat action. The caller builds it
 * with newInstance, which stores the seat in the fragment arguments, and can attach a CallBack
 * through setCallBack. initView reads the seat back, fills in the user row when the seat is
 * occupied, and wires the three buttons. Only the confirm button notifies the callback, and it
 * does so before dismissing. onStart sets the window to 320 dp wide.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ConvertUtils
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.PartyRoomRoleType
import com.dorrono.partyroom.databinding.DialogSetMcSeatTipBinding
import com.dorrono.partyroom.entity.PartyRoomSeat

/**
 * 设置上麦提示弹窗
 */
class SetMcSeatTipDialog : BaseDialog<DialogSetMcSeatTipBinding>() {

    companion object {
        /**
         * The "partyRoomSeat" key must match the one initView reads, or the user row stays
         * unfilled.
         */
        fun newInstance(partyRoomSeat: PartyRoomSeat): SetMcSeatTipDialog {
            val args = Bundle()
            args.putParcelable("partyRoomSeat", partyRoomSeat)
            val fragment = SetMcSeatTipDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private var callback: CallBack? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_set_mc_seat_tip
    }

    override fun initView() {
        arguments?.getParcelable<PartyRoomSeat>("partyRoomSeat")?.let { partyRoomSeat ->
            if (partyRoomSeat.isOccupied == 1) {
                binding.llUserInfo.isVisible = true
                ImageLoader.loadAvatar(binding.rivUserHead, partyRoomSeat.avatar)
                // A seated platform admin, room owner or room admin gets the "still on the seat"
                // text. Any other role is told they will be removed.
                if (partyRoomSeat.isPlatformAdmin || partyRoomSeat.roomRoleType == PartyRoomRoleType.OWNER.value || partyRoomSeat.roomRoleType == PartyRoomRoleType.ADMIN.value) {
                    binding.tvUserTip.text = getString(R.string.still_on_the_mc_seat)
                } else {
                    binding.tvUserTip.text = getString(R.string.the_user_will_be_removed)
                }
            }
        }
        binding.ivClose.setOnClickListener {
            // Clicks are turned off before dismissing so a fast double tap runs only once. They
            // come back after 1000 ms.
            it.isClickable = false
            dismiss()
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        binding.tvCancel.setOnClickListener {
            it.isClickable = false
            dismiss()
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        binding.tvConfirm.setOnClickListener {
            it.isClickable = false
            // If no callback was set, confirm only dismisses the dialog.
            callback?.onConfirm()
            dismiss()
            it.postDelayed({ it.isClickable = true }, 1000)
        }
    }

    override fun initData() {

    }

    /**
     * It returns this so it can be chained after newInstance.
     */
    fun setCallBack(callback: CallBack): SetMcSeatTipDialog {
        this.callback = callback
        return this
    }

    // 重写 onStart 方法以设置弹窗大小
    override fun onStart() {
        super.onStart()
        // The size is applied here because the dialog window exists by onStart, and it is applied
        // again on every start.
        initParam()
    }

    private fun initParam() {
        val window = dialog?.window
        val params = window?.attributes
        params?.width = ConvertUtils.dp2px(320f)
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
    }

    interface CallBack {
        fun onConfirm()
    }

}
