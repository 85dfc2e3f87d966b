/*
 * Lets the user spend points to offset one dislike. initData calls checkCondition, which fetches
 * an OffsetDislikeEntity, keeps it in offsetDislikeEntity and shows the points and remaining
 * chances. A tap on confirm reads that stored entity. When isDeduction is not "0", it calls
 * deduction, which posts an event and closes the dialog on success. Both requests are disposed
 * when the fragment view is destroyed.
 */
package com.dorrono.common.page.dialog

import android.os.Bundle
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogOffsetDislikeBinding
import com.dorrono.common.entity.OffsetDislikeEntity
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.OtherUtil
import com.dorrono.library.utils.ToastUtil
import com.trello.rxlifecycle2.android.FragmentEvent

/**
 * 积分抵消 dislike 弹框
 */
class OffsetDislikeDialog : BaseDialog<DialogOffsetDislikeBinding>() {
    /**
     * Set through the chainable setter. It is called with true on every confirm tap, before the
     * points check runs.
     */
    private var listener: OnDialogButtonClickListener? = null
    var offsetDislikeEntity: OffsetDislikeEntity? = null

    companion object {
        private const val DATA = "data"

        @JvmStatic
        fun newInstance(): OffsetDislikeDialog {
            val bundle = Bundle()
            val dialog = OffsetDislikeDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Returns this so the caller can chain it with isCancelable after newInstance.
     */
    fun setOnDialogButtonClickListener(listener: OnDialogButtonClickListener): OffsetDislikeDialog {
        this.listener = listener
        return this
    }

    fun isCancelable(cancelable: Boolean): OffsetDislikeDialog {
        setCancelable(cancelable)
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_offset_dislike
    }

    override fun initView() {
        // 点击后 1 秒内禁止重复点击
        val tvConfirm = binding.tvConfirm
        tvConfirm.setOnClickListener {
            tvConfirm.isClickable = false
            listener?.onDialogButtonClick(true)
            // This stays null until checkCondition succeeds, so a tap before then only notifies
            // the listener.
            offsetDislikeEntity?.let {
                // A value of "0" blocks the deduction and matches the grey confirm text set in
                // checkCondition. Any other value, including empty, sends the deduction request.
                if (it.isDeduction == "0") {
                    ToastUtil.showToast(getString(R.string.your_points_are_insufficient))
                } else {
                    deduction()
                }
            }
            tvConfirm.postDelayed({ tvConfirm.isClickable = true }, 1000L)
        }
    }

    override fun initData() {
        checkCondition()
    }

    private fun checkCondition() {
        showLoading()
        // bindUntilEvent disposes the request at DESTROY_VIEW, so onSuccess never touches binding
        // after the view is gone.
        HttpHelper.checkCondition().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<OffsetDislikeEntity>() {
                override fun onSuccess(entity: OffsetDislikeEntity?) {
                    hideLoading()
                    entity?.let {
                        offsetDislikeEntity = it
                        binding.tvAnchorIntegral.text = OtherUtil.deleteZeroUtil(it.anchorIntegral)
                        val integrate = OtherUtil.deleteZeroUtil(it.integrate)
                        val deduction = OtherUtil.deleteZeroUtil(it.deduction)
                        // The format takes the remaining points first and the deduction count
                        // second.
                        binding.tvDeduction.text = getString(
                            R.string.points_remaing_chances,
                            integrate,
                            deduction
                        )
                        if (it.isDeduction == "0") {
                            binding.tvConfirm.setTextColor(resources.getColor(R.color.color_999999))
                        }else {
                            binding.tvConfirm.setTextColor(resources.getColor(R.color.white))
                        }
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }


    private fun deduction() {
        showLoading()
        HttpHelper.deduction().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(entity: Any?) {
                    hideLoading()
                    showToast(getString(R.string.you_have_offset_one_dislike))
                    // Screens that listen on this key react to a successful offset. The payload is
                    // empty; only the event itself matters.
                    LiveEventBusHelper.post("event_dislike_deduction_succeed", "")
                    dismiss()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    interface OnDialogButtonClickListener {
        fun onDialogButtonClick(isPositive: Boolean)
    }
}
