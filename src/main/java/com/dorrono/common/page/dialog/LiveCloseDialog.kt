/*
 * Shows the end-of-live summary from a serialized MapDataEntity that newInstance places in the
 * arguments. initData copies the visitors, duration and giftIncome entries of its map into text
 * views, and shows the msg entry only when it is present. The confirm button reports true to the
 * optional listener and then dismisses. Destroying the dialog's view finishes the hosting
 * activity, so closing the dialog by any route also closes that screen.
 */
package com.dorrono.common.page.dialog

import android.os.Bundle
import android.view.View
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogLiveCloseBinding
import com.dorrono.common.entity.MapDataEntity
import com.dorrono.library.base.BaseDialog
import org.jetbrains.anko.sdk27.coroutines.onClick

class LiveCloseDialog : BaseDialog<DialogLiveCloseBinding>() {

    interface OnDialogButtonClickListener {
        /**
         * @param isPositive true是确定按钮 false是取消按钮
         */
        fun onDialogButtonClick(isPositive: Boolean)
    }

    private var listener: OnDialogButtonClickListener? = null

    /**
     * 自定义监听
     */
    fun setOnDialogButtonClickListener(listener: OnDialogButtonClickListener): LiveCloseDialog {
        this.listener = listener
        return this
    }

    /**
     * Chained wrapper around setCancelable, so callers can write
     * newInstance(data).isCancelable(false).
     */
    fun isCancelable(cancelable: Boolean): LiveCloseDialog {
        setCancelable(cancelable)
        return this
    }

    companion object {
        private const val DATA = "data"

        @JvmStatic
        fun newInstance(data: MapDataEntity): LiveCloseDialog {
            val args = Bundle()
            args.putSerializable(DATA, data)
            val dialog = LiveCloseDialog()
            dialog.arguments = args
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_live_close
    }

    override fun initView() {
        binding.tvConfirm.onClick {
            listener?.onDialogButtonClick(true)
            dismiss()
        }
    }

    override fun initData() {
        val data = arguments?.getSerializable(DATA) as MapDataEntity
        val map: Map<String, Any> = data.map

        // A missing key shows the text "null", because toString is called on the nullable lookup
        // result.
        binding.tvViews.text = map["visitors"].toString()
        binding.tvDuration.text = map["duration"].toString()
        binding.tvGift.text = map["giftIncome"].toString()

        val msg = map["msg"]
        // A null msg hides the view; any non-null value, even an empty string, makes it visible.
        msg?.let {
            binding.tvMsg.visibility = View.VISIBLE
            binding.tvMsg.text = it.toString()
        } ?: kotlin.run {
            binding.tvMsg.visibility = View.GONE
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the view teardown finishes first; requireActivity throws if the
        // dialog is no longer attached to an activity.
        requireActivity().finish()
    }

}
