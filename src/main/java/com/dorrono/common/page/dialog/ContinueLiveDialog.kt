/*
 * Counts down twenty seconds and then continues on its own, with a button to continue at once.
 * initView starts an Rx timer that updates the remaining seconds and a ring that spins once per
 * second. stopTime ends both and also runs when the view is destroyed. Tapping the button and
 * reaching the end of the countdown both report true to the listener and dismiss the dialog.
 */
package com.dorrono.common.page.dialog

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogContinueLiveBinding
import com.dorrono.library.base.BaseDialog
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.util.concurrent.TimeUnit

/**
 * @Desc 继续直播倒计时dialog
 */
class ContinueLiveDialog : BaseDialog<DialogContinueLiveBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(): ContinueLiveDialog {
            return ContinueLiveDialog()
        }
    }

    private var listener: OnDialogButtonClickListener? = null

    fun setOnDialogButtonClickListener(listener: OnDialogButtonClickListener): ContinueLiveDialog {
        this.listener = listener
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_continue_live
    }

    private var disposable: Disposable? = null
    private var animator: ObjectAnimator? = null

    override fun initView() {
        binding.tvConfirm.onClick {
            listener?.onDialogButtonClick(true)
            dismiss()
        }

        val totalTime: Long = 20
        // This emits 1 to 20, one value per second starting after the first second, so the label
        // shows 19 down to 0; after the 20th value the stream completes and acts like a confirm
        // tap.
        disposable = Flowable.intervalRange(1, totalTime, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                listener?.onDialogButtonClick(true)
                dismiss()
            }
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribeOn(Schedulers.io())
            .subscribe { t ->
                binding.tvTime.text = (totalTime - t).toString()
            }


        animator =
            ObjectAnimator.ofFloat(binding.ringProgressView, "rotation", 0f, 360f).apply {
                duration = 1000
                // A repeat count of -1 repeats forever, and each turn takes one second at constant
                // speed.
                repeatCount = -1
                interpolator = LinearInterpolator()
                start()
            }
    }

    fun stopTime() {
        // Disposing stops the timer before it completes, so the automatic confirm never fires
        // after this call.
        disposable?.dispose()
        disposable = null
        animator?.cancel()
    }


    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopTime()
    }

    /**
     * Every call in this dialog passes true.
     */
    fun interface OnDialogButtonClickListener {
        fun onDialogButtonClick(rightClick: Boolean)
    }

}
