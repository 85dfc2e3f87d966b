/*
 * Shows a popup built from a Top3AvailableSeatInfo that newInstance stores in the fragment
 * arguments. initView reads roomId, hasSeat and rank from those arguments, reports a show event,
 * wires the close and go buttons, and fills a horizontal reward list. The go button reports a
 * click event, passes roomId to the callback registered through setOnGoConfirm, then dismisses.
 * initData fills both texts with topX, and onStart sizes the window.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.BaseDialog
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogGoTopRoomBinding
import com.dorrono.partyroom.entity.Top3AvailableSeatInfo
import com.dorrono.partyroom.page.adapter.AnchorTaskRewardConfigAdapter

class GoTopRoomDialog : BaseDialog<DialogGoTopRoomBinding>() {
    /**
     * Read once when the instance is built; if the key is absent, the default "3" is used. The
     * value is a String used only as a format argument.
     */
    private val topX = SPUtils.getInstance().getString("anchor_subsidy_top_x", "3")
    private var onGoConfirm: ((roomId: Long) -> Unit)? = null

    private val anchorTaskRewardConfigAdapter by lazy {
        AnchorTaskRewardConfigAdapter()
    }


    fun setOnGoConfirm(block: (roomId: Long) -> Unit): GoTopRoomDialog {
        onGoConfirm = block
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_go_top_room
    }

    override fun initView() {
        val top3AvailableSeatInfo = arguments?.getParcelable<Top3AvailableSeatInfo>(KEY_TOP3_AVAILABLE_SEAT_INFO)
        // If the arguments or the info are missing, roomId falls back to 0, hasSeat to false and
        // rank to 0, and the events and callback still run with those values.
        val roomId = top3AvailableSeatInfo?.roomId ?: 0L
        val hasSeat = top3AvailableSeatInfo?.hasSeat ?: false
        val rank = top3AvailableSeatInfo?.rank ?: 0L

        ThinkingPonitEvent.partyTop3PopupShow(hasSeat)
        // Single click: the view is disabled and re-enabled 1000 ms later
        val ivClose = binding.ivClose
        ivClose.setOnClickListener {
            ivClose.isClickable = false
            this.dismiss()
            ivClose.postDelayed({ ivClose.isClickable = true }, 1000L)
        }
        val tvGo = binding.tvGo
        tvGo.setOnClickListener {
            tvGo.isClickable = false
            ThinkingPonitEvent.partyTop3PopupClick(roomId,rank,hasSeat)
            // The callback runs before dismiss; with no callback set, tapping only reports the
            // event and closes.
            onGoConfirm?.invoke(roomId)
            this.dismiss()
            tvGo.postDelayed({ tvGo.isClickable = true }, 1000L)
        }
        binding.rvRewardConfigs.layoutManager = LinearLayoutManager(requireContext(),
            LinearLayoutManager.HORIZONTAL, false)
        binding.rvRewardConfigs.adapter = anchorTaskRewardConfigAdapter

        // The reward list comes straight from the seat info and is null when the info is missing.
        anchorTaskRewardConfigAdapter.setList(top3AvailableSeatInfo?.rewards)
    }

    override fun initData() {
        // Both strings take topX as their argument, so with the default they are formatted with
        // "3".
        binding.tvDesc.text = getString(R.string.only_for_top_X_hot_rooms,topX)
        binding.tvGo.text = getString(R.string.enter_topX,topX)

    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        val lp = dialogWindow?.attributes
        // 320 dp is converted to pixels for the device density, so the width stays the same
        // physical size on every screen.
        lp?.width = ConvertUtils.dp2px(320f)//宽高可设置具体大小
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogWindow?.attributes = lp
    }

    companion object {
        /**
         * Stores the info under the key that initView reads back.
         */
        fun newInstance(top3AvailableSeatInfo: Top3AvailableSeatInfo): GoTopRoomDialog {
            val args = Bundle()
            args.putParcelable(KEY_TOP3_AVAILABLE_SEAT_INFO,top3AvailableSeatInfo)
            val fragment = GoTopRoomDialog()
            fragment.arguments = args
            return fragment
        }

        private const val KEY_TOP3_AVAILABLE_SEAT_INFO = "top3AvailableSeatInfo"
    }
}
