/*
 * Shows a dialog telling the user their room is outside the top X, with a horizontal reward list
 * and buttons to close, stay or go. newInstance stores a Top3AvailableSeatInfo in the arguments,
 * and initView reads it back for the room id and the rewards. X is read from shared preferences
 * and formatted into the title and go button text in initData. A callback set through
 * setOnGoConfirm receives that room id when go is tapped.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.dorrono.library.base.BaseDialog
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogOutTopRoomBinding
import com.dorrono.partyroom.entity.Top3AvailableSeatInfo
import com.dorrono.partyroom.page.adapter.AnchorTaskRewardConfigAdapter

class OutTopRoomDialog : BaseDialog<DialogOutTopRoomBinding>() {
    /**
     * Read once when the dialog object is created, and falls back to "3" if the key was never
     * stored.
     */
    private val topX =
        SPUtils.getInstance().getString("anchor_subsidy_top_x", "3")
    private val anchorTaskRewardConfigAdapter by lazy { AnchorTaskRewardConfigAdapter() }
    private var onGoConfirm: ((Long) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_out_top_room

    override fun initView() {
        val top3AvailableSeatInfo =
            arguments?.getParcelable<Top3AvailableSeatInfo>(KEY_TOP3_AVAILABLE_SEAT_INFO)
        // If there are no arguments or no info, the go callback gets 0L.
        val roomId = top3AvailableSeatInfo?.roomId ?: 0L
        // Each button ignores further clicks for one second after being clicked
        val ivClose = binding.ivClose
        ivClose.setOnClickListener {
            ivClose.isClickable = false
            dismiss()
            ivClose.postDelayed({ ivClose.isClickable = true }, 1000L)
        }
        val tvStay = binding.tvStay
        tvStay.setOnClickListener {
            tvStay.isClickable = false
            dismiss()
            tvStay.postDelayed({ tvStay.isClickable = true }, 1000L)
        }
        val tvGo = binding.tvGo
        tvGo.setOnClickListener {
            tvGo.isClickable = false
            // The callback runs before dismiss; if none is registered, go only closes the dialog.
            onGoConfirm?.invoke(roomId)
            dismiss()
            tvGo.postDelayed({ tvGo.isClickable = true }, 1000L)
        }
        binding.rvRewardConfigs.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvRewardConfigs.adapter = anchorTaskRewardConfigAdapter
        anchorTaskRewardConfigAdapter.setList(top3AvailableSeatInfo?.rewards)
    }

    override fun initData() {
        binding.tvTitle.text = getString(R.string.your_room_is_out_of_the_top_x, topX)
        binding.tvGo.text = getString(R.string.jump_topX, topX)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes = attributes?.apply {
                // A fixed 320 dp is converted to pixels for the device density, while the height
                // follows the content.
                width = ConvertUtils.dp2px(320f)
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    /**
     * Returns this so it can be chained onto newInstance.
     */
    fun setOnGoConfirm(block: (Long) -> Unit): OutTopRoomDialog {
        onGoConfirm = block
        return this@OutTopRoomDialog
    }

    companion object {
        /**
         * Shared by newInstance and initView so the parcel is stored and read under the same key.
         */
        private const val KEY_TOP3_AVAILABLE_SEAT_INFO = "top3AvailableSeatInfo"

        fun newInstance(top3AvailableSeatInfo: Top3AvailableSeatInfo): OutTopRoomDialog {
            val bundle = Bundle()
            bundle.putParcelable(KEY_TOP3_AVAILABLE_SEAT_INFO, top3AvailableSeatInfo)
            val outTopRoomDialog = OutTopRoomDialog()
            outTopRoomDialog.arguments = bundle
            return outTopRoomDialog
        }
    }
}
