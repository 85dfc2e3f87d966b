/*
 * Shows a dialog that cannot be cancelled, counts down a number of seconds while spinning a
 * progress image, then closes itself and notifies the listener. Builder packs the duration, title,
 * content, confirm text and content gravity into the arguments. initData reads them back and hides
 * each view whose text is empty. initEvent starts an Rx countdown bound to DESTROY_VIEW plus an
 * endlessly repeating rotation animator, and clear(), called from onDestroy, disposes the
 * countdown and cancels the animator. Both reaching zero and tapping confirm call onComplete;
 * onStart fixes the window at 320dp wide.
 */
package com.dorrono.common.page.dialog

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogCommonTimerBinding
import com.dorrono.common.ktx.dp2px
import com.dorrono.common.ktx.gone
import com.dorrono.common.ktx.visible
import com.dorrono.library.base.BaseDialog
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 封装的带圆环和倒计时的通用弹窗
 */
class CommonTimerDialog : BaseDialog<DialogCommonTimerBinding>() {

    private var animator: ObjectAnimator? = null
    private var disposable: Disposable? = null
    private val TAG = javaClass.simpleName
    /**
     * initEvent uses this value to size the countdown.
     */
    private var mDurationSecond = 5L //倒计时 秒
    private var listener: OnDialogButtonClickListener? = null
    fun setOnDialogButtonClickListener(listener: OnDialogButtonClickListener): CommonTimerDialog {
        this.listener = listener
        return this
    }

    override fun getLayoutId(): Int = R.layout.dialog_common_timer


    override fun initView() {}
    override fun initData() {
        arguments?.let { bundle ->
            mDurationSecond = bundle.getLong("durationSecond", 5)
            val title = bundle.getCharSequence("title")
            val content = bundle.getCharSequence("content")
            val confirmText = bundle.getString("confirmText")
            val gravity = bundle.getInt("contentGravity", Gravity.CENTER)
            // TextUtils.isEmpty treats null and "" the same, and Builder defaults are "", so
            // fields left unset hide their views.
            if (!TextUtils.isEmpty(title)) {
                binding.tvTitle.text = title
                binding.tvTitle.visible()
            } else
                binding.tvTitle.gone()
            if (!TextUtils.isEmpty(content)) {
                binding.tvContent.text = content
                binding.tvContent.visible()
            } else
                binding.tvContent.gone()
            if (!TextUtils.isEmpty(confirmText)) {
                binding.tvConfirm.visible()
                binding.tvConfirm.text = confirmText
            } else
                binding.tvConfirm.gone()
            binding.tvContent.gravity = gravity
            // Only reached when arguments exist, so a dialog created without Builder stays
            // cancelable.
            dialog?.setCancelable(false)
        }
    }

    override fun initEvent() {
        binding.tvConfirm.onClick {
            dismiss()
            listener?.onComplete()
        }
        // intervalRange emits 0 to count-1 one second apart, starting at once. With a duration of
        // 5, count is 6, the label shows 5, 4, 3, 2, 1, 0 over about five seconds, and then
        // doOnComplete notifies the listener and dismisses.
        val count = mDurationSecond + 1;
        disposable = Flowable.intervalRange(
                0,
                count,
                0,
                1,
                TimeUnit.SECONDS
        ).observeOn(AndroidSchedulers.mainThread()).doOnComplete {
            listener?.onComplete()
            dismiss() }
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Remaining seconds: count - it - 1 runs from mDurationSecond down to 0.
                    binding.tvTime.text = (count - it - 1).toString()
                }
        // One full turn per second at constant speed, repeating until clear() cancels it.
        animator = ObjectAnimator.ofFloat(binding.ivProgress, "rotation", 0f, 360f)
        animator?.interpolator = LinearInterpolator()
        animator?.duration = 1000
        animator?.repeatCount = Animation.INFINITE
        animator?.start()
    }

    /**
     * Re-applied each time the dialog starts, so the size holds whenever it becomes visible.
     */
    override fun onStart() {
        super.onStart()
        initParam()
    }

    private fun initParam() {
        val dialogWindow: Window? = dialog?.window
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes

        // 320 dp is converted to pixels for the current screen density.
        lp?.width = 320.dp2px()
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogWindow?.attributes = lp
    }

    /**
     * Public and repeatable: after the first call disposable is null, and cancelling the animator
     * again has no further effect.
     */
    fun clear() {
        disposable?.dispose()
        disposable = null
        animator?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        clear()
    }

    /**
     * With no setters called, build gives a 5-second dialog with no title, content or confirm
     * button.
     */
    class Builder {
        private var durationSecond = 5L //倒计时 秒
        private var title: CharSequence = ""
        private var content: CharSequence = ""
        private var confirmText = ""
        private var contentGravity: Int = Gravity.CENTER

        fun build(): CommonTimerDialog {
            val commonTimerDialog = CommonTimerDialog()
            val bundle = Bundle()
            bundle.putLong("durationSecond", durationSecond)
            bundle.putCharSequence("title", title)
            bundle.putCharSequence("content", content)
            bundle.putString("confirmText", confirmText)
            bundle.putInt("contentGravity", contentGravity)
            commonTimerDialog.arguments = bundle
            return commonTimerDialog
        }

        /**
         * 设置倒计时显示显示时间，即这段时间后自动关闭。
         *
         * @param durationSecond 单位：秒
         * @return Builder自身
         */
        fun setSecondDuration(durationSecond: Long): Builder {
            this.durationSecond = durationSecond
            return this
        }

        fun setTitle(title: CharSequence): Builder {
            this.title = title
            return this
        }

        fun setContent(content: CharSequence): Builder {
            this.content = content
            return this
        }

        fun setContentGravity(contentGravity: Int): Builder {
            this.contentGravity = contentGravity
            return this
        }

        fun setConfirmText(confirmText: String): Builder {
            this.confirmText = confirmText
            return this
        }
    }

    /**
     * 时间结束或点击按钮自动调用这个方法关闭
     */
    interface OnDialogButtonClickListener {
        /**
         * Called both when the countdown ends and when the confirm button is tapped, after or
         * before dismiss respectively.
         */
        fun onComplete()
    }
}
