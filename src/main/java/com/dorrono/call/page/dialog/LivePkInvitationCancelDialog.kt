/*
 * Shows a centered dialog for a PK invitation that counts down the seconds left until the
 * invitation's overtime timestamp and closes itself when the count ends. The host bean is passed
 * in as a serializable argument by newInstance and read in initData. There it drives the timer,
 * whose disposable is shared by cancel and onDestroy. Tapping cancel stops the timer, dismisses
 * the dialog and runs the callback set through setOnHandleInvite. A PK-changed event with invite
 * status 1 or 2 for the same user also dismisses it, and window size and animation are applied in
 * onStart.
 */
package com.dorrono.call.page.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogLivePkInvitationCancelBinding
import com.dorrono.call.entity.LivePkHostListBean
import com.dorrono.common.constants.ParamConstants
import com.dorrono.common.entity.LivePkAttachment
import com.dorrono.common.ktx.notNull
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.DensityUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LivePkInvitationCancelDialog : BaseDialog<DialogLivePkInvitationCancelBinding>() {
    private var mAttachment: LivePkHostListBean? = null
    /**
     * Kept so clearTimer can stop the countdown from both cancel and onDestroy.
     */
    private var mInviteCountDownDisposable: Disposable? = null
    /**
     * Set through setOnHandleInvite and run only by cancel, after dismissing; the close button
     * never triggers it.
     */
    private var mOnInviteHandle: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(attachment: LivePkHostListBean): LivePkInvitationCancelDialog {
            val args = Bundle()
            args.putSerializable(ParamConstants.ATTACHMENT, attachment)
            return LivePkInvitationCancelDialog().apply {
                arguments = args
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_live_pk_invitation_cancel
    }

    override fun initView() {
        val gradientArrays = intArrayOf(
            resources.getColor(R.color.color_8515FF),
            resources.getColor(R.color.color_E40132)
        )
        binding.tvCountTimer.setStrokeGradient(gradientArrays)
        Glide.with(requireContext())
            .load("file:///android_asset/pk/pk_be_invite.svga")
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.svga as ImageView)
    }

    override fun initEvent() {
        binding.ivClose.setOnClickListener {
            // The button stays unclickable for one second after a tap, so repeated taps during
            // dismissal are ignored.
            binding.ivClose.isClickable = false
            dismiss()
            binding.ivClose.postDelayed({
                binding.ivClose.isClickable = true
            }, 1000)
        }
        binding.tvCancel.setOnClickListener {
            binding.tvCancel.isClickable = false
            cancel()
            binding.tvCancel.postDelayed({
                binding.tvCancel.isClickable = true
            }, 1000)
        }
        // Status 1 or 2 dismisses the dialog only when the event's remoteUserId equals the stored
        // userId; any other status is ignored.
        LiveEventBusHelper.observe("EVENT_LIVE_PK_CHANGED", LivePkAttachment::class.java, this) { attachment ->
            when (attachment.inviteStatus) {
                1, 2 -> {
                    // Close when the status change concerns the invited host
                    notNull(mAttachment?.userId, attachment.remoteUserId) { local, remote ->
                        if (local == remote) {
                            dismiss()
                        }
                    }
                }
                else ->{

                }
            }
        }
    }

    override fun initData() {
        arguments?.let {
            mAttachment = it.getSerializable(ParamConstants.ATTACHMENT) as LivePkHostListBean
        }
        mAttachment?.let {
            val currentTime = System.currentTimeMillis()
            // A missing overtime falls back to the current time, which makes count 0 and closes
            // the dialog at once.
            val overtimeTimeMills = it.overtimeTimeMills ?: currentTime
            // Remaining whole seconds, truncated; for example, 5,900 ms left gives 5.
            val count = (overtimeTimeMills - currentTime) / 1000
            if (count > 0) {
                mInviteCountDownDisposable =
                    Flowable
                        .interval(0, 1, TimeUnit.SECONDS)
                        .take(1 + count)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { second ->
                            binding.tvCountTimer.text = "${count - second}"
                        }.doOnComplete {
                            dismiss()
                        }.subscribe()
            } else {
                dismiss()
            }
        }

    }

    internal fun cancel() {
        // Disposing before dismissing stops any further ticks or a later completion dismiss after
        // a cancel.
        clearTimer()
        dismiss()
        mOnInviteHandle?.invoke()
    }

    private fun clearTimer() {
        mInviteCountDownDisposable?.let {
            it.dispose()
        }
    }

    override fun onStart() {
        super.onStart()
        initParam()
    }

    private fun initParam() {
        // Runs from onStart, once the dialog window exists; the !! fails if there is no window.
        val window = dialog?.window!!
        window.setGravity(Gravity.CENTER)
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        // Width is the screen width minus 46dp, which leaves 23dp on each side when centered.
        lp.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(46f)
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        window.setWindowAnimations(com.dorrono.library.R.style.DialogWindowAnim)
    }

    fun setOnHandleInvite(handle: () -> Unit) {
        this.mOnInviteHandle = handle
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also stops the timer when the dialog is destroyed without cancel, so ticks no longer
        // update the binding.
        clearTimer()
    }
}
