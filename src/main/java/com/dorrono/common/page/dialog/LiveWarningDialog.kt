/*
 * Shows a warning dialog that cannot be cancelled and only closes through its OK button. The
 * button reports true to the listener and then dismisses the dialog. initView also starts a
 * 30-tick, one-second interval that writes the remaining seconds into tvTime. initData shows the
 * message passed to newInstance and stretches the window to full width. The countdown subscription
 * is tied to DESTROY_VIEW and is also disposed in onDestroyView.
 */
package com.dorrono.common.page.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogLiveWarningBinding
import com.dorrono.library.base.BaseDialog
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.sdk27.coroutines.onClick

@SuppressLint("CheckResult")
class LiveWarningDialog: BaseDialog<DialogLiveWarningBinding>() {

    private var listener: OnDialogButtonClickListener? = null
    private var disposable: Disposable? = null

    fun setOnDialogButtonClickListener(listener: OnDialogButtonClickListener): LiveWarningDialog {
        this.listener = listener
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_live_warning
    }

    override fun initView() {
        binding.tvOk.apply {
            onClick {
                listener?.onDialogButtonClick(true)
                dismiss()
            }
        }

        val time = 30L
        // Emits 1 through 30, one value per second, after a one-second delay, so the label counts
        // down from 29 to 0. observeOn moves each tick to the main thread before the view is
        // written.
        disposable = Flowable.intervalRange(1, time, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {

        }.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribeOn(Schedulers.io())
                .subscribe {
                    binding.tvTime.text = (time - it).toString()
                }

        // Back presses and touches outside do not close the dialog, so the OK button is the only
        // way out.
        isCancelable = false
    }

    override fun initData() {
        // A missing or empty message leaves the text that the layout already holds.
        var message: CharSequence? = arguments?.getCharSequence(TITLE, "")
        if (!message.isNullOrEmpty()) {
            binding.tvContent.text = message
        }

        // Runs after the message is set and widens the window to the screen while keeping its
        // height to the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    interface OnDialogButtonClickListener {
        /**
         * 按钮点击
         *
         * @param rightClick  true  右侧点击
         *
         */
        fun onDialogButtonClick(rightClick: Boolean)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so that no tick writes to the released binding.
        disposable?.dispose()
    }

    companion object {
        private const val TITLE = "title"

        /**
         * 创建一个 LiveWarningDialog 并传递数据
         *
         * @return LiveWarningDialog
         */
        @JvmStatic
        fun newInstance(title: String): LiveWarningDialog {
            val args = Bundle()
            args.putString(TITLE, title)
            val dialog = LiveWarningDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
