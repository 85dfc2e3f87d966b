/*
 * Shows a fixed-size rules dialog whose image comes from the server and whose confirm button
 * closes it and notifies a listener. The dialog sizes its window in onStart and wires the button
 * in initView. When the STATUS argument is true, initView first runs a ten-second countdown on the
 * button label, then switches the button to its ready text and background and enables it. initData
 * loads the image. The countdown subscription is kept in a field and disposed when the view is
 * destroyed.
 */
package com.dorrono.call.page.dialog

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogPkRulesBinding
import com.dorrono.call.entity.SelectPkRuleIconBean
import com.dorrono.call.http.HttpHelper
import com.dorrono.common.constants.ParamConstants
import com.dorrono.common.http.RxObserver
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.DensityUtils
import com.dorrono.library.utils.ImageLoader
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.util.concurrent.TimeUnit
import com.dorrono.common.R as CommonR

class PkRulesDialog : BaseDialog<DialogPkRulesBinding>() {
    /**
     * Set through the fluent setter and called with true when the confirm button is tapped; when
     * it is null, the tap only dismisses the dialog.
     */
    private var listener: OnDialogButtonClickListener? = null

    /**
     * Returns this so it can be chained after newInstance.
     */
    fun setOnDialogButtonClickListener(listener: OnDialogButtonClickListener): PkRulesDialog {
        this.listener = listener
        return this
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow: Window? = dialog?.window
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        // Width is the screen width minus 46dp converted to pixels; for example, a 1080px screen
        // at density 3 gives 1080 - 138 = 942px.
        lp?.width =ScreenUtils.getScreenWidth()-DensityUtils.dp2px(46f)
        // Height is 80% of the screen height, truncated; for example, 2340px gives 1872px.
        lp?.height=(ScreenUtils.getScreenHeight()*0.8).toInt()
        // Writing the attributes back applies the new size; when the dialog has no window, every
        // step is skipped.
        dialogWindow?.attributes = lp
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_pk_rules
    }

    override fun initView() {
        dialog?.setCancelable(false)
        // The dialog is dismissed before the listener runs, so the listener sees it already
        // closing.
        binding.tvConfirm.onClick {
            dismiss()
            listener?.onDialogButtonClick(true)
        }
        // With no arguments, neither branch runs and the button keeps whatever state the layout
        // gives it.
        arguments?.let {
            if (it.getBoolean(ParamConstants.STATUS, false)){
                binding.tvConfirm.text = getString(CommonR.string.OK_left_paren_xx_s_right_paren, 10.toString())
                binding.tvConfirm.setBackgroundResource(CommonR.drawable.shape_corner_999999_radius_31)
                // intervalRange(start 1, count 10, delay 1s, period 1s) emits 1 through 10, one
                // each second, and then completes; the label therefore counts 9, 8 … 0 after
                // showing 10.
                disposable = Flowable.intervalRange(1, 10, 1, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete {
                        // Runs on the main thread after the tenth tick and puts the button into
                        // its ready state.
                        binding.tvConfirm.text=getString(CommonR.string.OK)
                        binding.tvConfirm.setBackgroundResource(CommonR.drawable.shape_gradient_8515ff_e40132_radius_31_lr)
                        binding.tvConfirm.isEnabled=true
                    }
                    .subscribe(
                        {
                            // For example, tick 3 shows 10 - 3 = 7.
                            binding.tvConfirm.text = getString(CommonR.string.OK_left_paren_xx_s_right_paren, (10-it).toString())
                        }
                    )
            }else{
                // Without the countdown, the button is ready at once.
                binding.tvConfirm.text=getString(CommonR.string.OK)
                binding.tvConfirm.setBackgroundResource(CommonR.drawable.shape_gradient_8515ff_e40132_radius_31_lr)
                binding.tvConfirm.isEnabled=true
            }
        }

    }

    /**
     * Subscribes on the computation scheduler and delivers on the main thread, so the binding is
     * touched only on the UI thread.
     */
    override fun initData() {
        HttpHelper.selectPKRuleIcon()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :RxObserver<SelectPkRuleIconBean>(){
                override fun onSuccess(data: SelectPkRuleIconBean?) {
                    data?.let {
                        // A null response leaves the image view unchanged.
                        ImageLoader.load(binding.ivContent,it.liveIcon)
                    }

                }

                override fun onFail(errorCode: String?, errorMsg: String?) {

                }

            })
    }
    /**
     * Assigned only in the countdown branch; disposing it in onDestroyView stops later ticks from
     * writing to a binding whose view is gone.
     */
    private var disposable:Disposable?=null
    companion object {
        @JvmStatic
        fun newInstance(first:Boolean = false): PkRulesDialog {

            val dialog = PkRulesDialog()
            val args = Bundle()
            args.putBoolean(ParamConstants.STATUS, first)
            dialog.arguments = args
            return dialog
        }
    }

    interface OnDialogButtonClickListener {
        fun onDialogButtonClick(rightClick: Boolean)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
    }

}
