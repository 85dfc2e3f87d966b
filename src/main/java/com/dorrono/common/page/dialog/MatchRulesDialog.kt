/*
 * Shows a dialog of fixed width whose confirm button counts down ten seconds and then shows its
 * plain label; a click reports to an optional listener and closes the dialog. Callers create it
 * with newInstance and chain setOnDialogButtonClickListener. onStart sizes the window. initView
 * wires the click and starts an Rx countdown whose ticks rewrite the button text. The countdown
 * ends through lifecycle binding at DESTROY_VIEW, or when onDestroyView disposes the stored
 * subscription.
 */
package com.dorrono.common.page.dialog

import android.view.ViewGroup
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogMatchRulesBinding
import com.dorrono.common.ktx.dp2px
import com.dorrono.library.base.BaseDialog
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.util.concurrent.TimeUnit

class MatchRulesDialog : BaseDialog<DialogMatchRulesBinding>() {
    private var listener: OnDialogButtonClickListener? = null
    fun setOnDialogButtonClickListener(listener: OnDialogButtonClickListener): MatchRulesDialog {
        this.listener = listener
        return this
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            val params = window?.attributes
            // Width is 320 dp converted to pixels, and height follows the content; the attributes
            // are assigned back to the window so the new size is applied.
            params?.width = dp2px(320)
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.attributes = params
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_match_rules
    }

    override fun initView() {
        binding.tvConfirm.onClick {
            // True is the only value this class ever passes to the listener.
            listener?.onDialogButtonClick(true)
            dismiss()
        }
        var time = 10L
        binding.tvConfirm.text =
            getString(R.string.agree_left_paren_xx_s_right_paren, time);
        // intervalRange(1, time, 1, 1) emits 1 through 10, waiting one second before the first
        // value and one second between values; then it completes.
        disposable = Flowable.intervalRange(1, time, 1, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
           .doOnComplete{
               // This block sits after observeOn, so it runs on the main thread once the last tick
               // has passed.
               binding.tvConfirm.text =getString(R.string.Agree)
               binding.tvConfirm.isEnabled =true
           }
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribeOn(Schedulers.io())
            .subscribe { l ->
                val secondsLeft = time - l
                // With time 10, tick l=1 shows 9 and the last tick l=10 shows 0, so the label
                // reads 10 (set above), 9 … 0, then the plain label.
                binding.tvConfirm.text =
                    getString(R.string.agree_left_paren_xx_s_right_paren, secondsLeft);
            }
    }

    /**
     * Holds the countdown subscription so onDestroyView can stop it; it stays null until initView
     * runs.
     */
    private var disposable: Disposable?=null;

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose();
    }

    override fun initData() {
    }

    interface OnDialogButtonClickListener {
        fun onDialogButtonClick(rightClick: Boolean)
    }

    companion object {
        @JvmStatic
        fun newInstance(): MatchRulesDialog {
            return MatchRulesDialog()
        }
    }
}
