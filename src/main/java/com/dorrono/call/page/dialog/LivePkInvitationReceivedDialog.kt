/*
 * Shows an incoming PK invitation. It reads a MsgAttachment from the fragment arguments and fills
 * in the inviter's nickname, ID, region, and highlighted PK duration, then runs a per-second
 * countdown to the invitation deadline. Accept and refuse stop the timer, dismiss, and report 1 or
 * 2 to the callback registered through setOnHandleInvite. Close, timeout, a matching cancel event,
 * or a status sync with pkStatus 0 dismiss without reporting anything. Window size and animation
 * are reapplied on every onStart.
 */
package com.dorrono.call.page.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogLivePkInvitationReceivedBinding
import com.dorrono.common.constants.ParamConstants
import com.dorrono.common.entity.LivePkAttachment
import com.dorrono.common.entity.MsgAttachment
import com.dorrono.common.helper.CountryHelper
import com.dorrono.common.ktx.gone
import com.dorrono.common.ktx.notNull
import com.dorrono.common.ktx.visible
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.DensityUtils
import com.dorrono.library.utils.ImageLoader
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LivePkInvitationReceivedDialog : BaseDialog<DialogLivePkInvitationReceivedBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(attachment: MsgAttachment): LivePkInvitationReceivedDialog {
            return LivePkInvitationReceivedDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ParamConstants.ATTACHMENT, attachment)
                }
            }
        }
    }

    private var mAttachment: MsgAttachment? = null
    private var mInviteCountDownDisposable: Disposable? = null
    /**
     * Receives 1 on accept and 2 on refuse; while it is null, both buttons only dismiss.
     */
    private var mOnInviteHandle : ((Type : Int)->Unit)? = null
    override fun getLayoutId() = R.layout.dialog_live_pk_invitation_received

    override fun initView() {
        val gradient = intArrayOf(resources.getColor(R.color.color_8515FF), resources.getColor(R.color.color_E40132))
        binding.tvCountTimer.setStrokeGradient(gradient)

        Glide.with(requireContext())
            .load("file:///android_asset/pk/pk_be_invite.svga")
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.svga as ImageView)

    }

    override fun initEvent() {
        binding.ivClose.onSingleClick {
            dismiss()
        }

        binding.tvAccept.onSingleClick {
            accept()
        }

        binding.tvRefuse.onSingleClick {
            reject()
        }

        binding.ivQuestion.onSingleClick {
            PkRulesDialog.newInstance().show()
        }

        // Dismisses when both the inviter's userId and the event's inviteCancelId are non-null and
        // equal, or when a status-sync event reports pkStatus 0.
        LiveEventBusHelper.observe("EVENT_LIVE_PK_CHANGED", LivePkAttachment::class.java, this) { attachment ->
            notNull(mAttachment?.userId, attachment.inviteCancelId) { id1, id2 ->
                if (id1 == id2) {
                    dismiss()
                }
            }
            if (attachment.type == LivePkAttachment.TYPE_SYNC_STATUS && attachment.pkStatus == 0) {
                dismiss()
            }
        }
    }

    override fun initData() {
        arguments?.let {
            mAttachment = it.getParcelable(ParamConstants.ATTACHMENT)
        }
        mAttachment?.let {
            binding.tvNickName.text = it.nickname
            binding.tvId.text = getString(R.string.ID_colon_placeholder, it.userId.toString())
            binding.tvRegion.text = it.countryId
            CountryHelper.get().getAreaEntity(it.countryId)?.icon?.let { iconUrl ->
                binding.ivRegion.visible()
                ImageLoader.load(binding.ivRegion, iconUrl)
            } ?: binding.ivRegion.gone()
            val rateText = getString(R.string.placeholder_1s)
            // The offset is taken from the unformatted template, so the span lines up only while
            // the text before the placeholder is unchanged by formatting.
            val startIndex = getString(R.string.PK_time_colon_placeholder).indexOf(rateText);
            // The duration is in seconds, defaulting to 300, and integer division truncates it:
            // 300 gives "5min" (length 4, so the span covers startIndex to startIndex+4), and 90
            // gives "1min".
            val pkDuration = it.pkDuration ?: 300L
            val pkDurationText = "${pkDuration / 60}min"
            val finishIndex = startIndex + pkDurationText.length
            val pkTimeSpan = SpannableStringBuilder(getString(R.string.PK_time_colon_placeholder, pkDurationText))
            pkTimeSpan.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.color_FFE600)),
                startIndex, finishIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvPkTime.text = pkTimeSpan

            val now = System.currentTimeMillis()
            // A missing deadline collapses to zero remaining seconds, so the dialog dismisses at
            // once; a deadline 10,500 ms ahead truncates to 10.
            var countDownTime = it.countDownDeadlineTimeMills ?: now
            countDownTime = (countDownTime - now) / 1000
            if (countDownTime > 0) {
                // interval emits 0, 1, 2 and so on, so take(countDownTime + 1) shows countDownTime
                // down to 0. With 10, that is 11 ticks from "10" to "0", after which completion
                // calls overTime.
                mInviteCountDownDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                    .take(countDownTime + 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { count -> binding.tvCountTimer.text = "${countDownTime - count}" }
                    .doOnComplete { overTime() }
                    .subscribe()
            } else dismiss()
        }
    }

    private fun accept() {
        // Disposing first stops a pending doOnComplete from also running overTime after the user
        // has chosen.
        clearTimer()
        dismiss()
        // The result is reported only after the dialog is dismissed.
        mOnInviteHandle?.invoke(1)
    }

    private fun reject() {
        clearTimer()
        dismiss()
        mOnInviteHandle?.invoke(2)
    }

    private fun overTime() {
        dismiss()
    }

    private fun clearTimer() {
        mInviteCountDownDisposable?.dispose()
    }

    override fun onStart() {
        super.onStart()
        initParam()
    }

    private fun initParam() {
        // The window is set up in onStart, after the dialog exists, to center it at screen width
        // minus 46dp with content height.
        dialog?.window!!.apply {
            setGravity(Gravity.CENTER)
            decorView.setPadding(0, 0, 0, 0)
            val params = attributes
            params.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(46f)
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = params
            setWindowAnimations(com.dorrono.library.R.style.DialogWindowAnim)
        }
    }

    fun setOnHandleInvite(handle : ((Type : Int)->Unit)){
        mOnInviteHandle = handle
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops further ticks from writing into the binding after the dialog is
        // destroyed.
        clearTimer()
    }
}

/** Runs [action] on click and ignores further clicks for one second. */
private inline fun View.onSingleClick(crossinline action: () -> Unit) {
    setOnClickListener {
        isClickable = false
        action()
        // The delay runs on the view's message queue, so clickability returns one second after the
        // action, not one second after it finishes.
        postDelayed({ isClickable = true }, 1000L)
    }
}
