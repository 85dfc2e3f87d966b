/*
 * Shows a full-width bottom dialog that offers one recharge package taken from a RechargeEntity
 * argument. It shows the total diamonds and the price, and closes itself after a 15-second
 * countdown. Tapping the recharge row reports true to the callback, with taps ignored for one
 * second afterwards. The countdown is held in a CompositeDisposable that is disposed in
 * onDestroyView.
 */
package com.dorrono.call.page.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.StringUtils
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogRenewalBinding
import com.dorrono.common.entity.RechargeEntity
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.interf.Callback
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class RenewalDialog : BaseBottomDialog<DialogRenewalBinding>() {

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_renewal
    }

    override fun initView() {
        binding.llRecharge.setOnClickListener {
            // The row is made unclickable before the callback runs, so repeat taps cannot fire the
            // callback again within the next second.
            it.isClickable = false
            callback?.onSuccess(true)
            reSetDelayClick(it)
        }
    }

    /**
     * Posts the re-enable to the view's message queue 1000ms later.
     */
    private fun reSetDelayClick(it: View) {
        it.postDelayed({
            it.isClickable = true
        }, 1000L)
    }


    override fun initData() {
        // If the entity is missing, no price is shown and no countdown starts, so the dialog stays
        // open until it is dismissed some other way.
        val rechargeEntity = arguments?.getParcelable<RechargeEntity>(KEY_RECHARGE_ENTITY)
        rechargeEntity?.let {
            setRechargeInfo(it)
            countdown()
        }
    }

    private fun countdown() {
        // intervalRange(0, 15, 0, 1s) emits 0 through 14, the first one immediately; the label
        // reads 15 at 0s and 1 at 14s, and the dialog is dismissed when the sequence completes
        // right after that.
        val subscribe = Flowable.intervalRange(0, 15, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                dismiss()
            }
            .subscribe {
                binding.tvCountdown.text = (15 - it).toString()
            }
        compositeDisposable.add(subscribe)
    }

    private fun setRechargeInfo(it: RechargeEntity) {
        // The shown total includes the bonus; for example, 100 + 20 shows "120".
        binding.tvDiamondNum.text = (it.diamondNum + it.giveDiamondNum).toString()
        // For example, a price of 4.99 becomes "$4.99".
        binding.tvRechargePrice.text = StringUtils.format("$%s", it.price.toString())
    }


    companion object {

        private const val KEY_RECHARGE_ENTITY = "rechargeEntity"

        @JvmStatic
        fun newInstance(rechargeEntity: RechargeEntity): RenewalDialog {
            val bundle = bundleOf(KEY_RECHARGE_ENTITY to rechargeEntity)
            return RenewalDialog().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Receives true each time the recharge row is tapped.
     */
    private var callback: Callback<Boolean>? = null

    fun setCallback(callback: Callback<Boolean>): RenewalDialog {
        this.callback = callback
        return this
    }


    override fun onStart() {
        super.onStart()
        initParam()
    }

    /**
     * Runs on every onStart. It anchors the window to the bottom and clears the decor padding so
     * that MATCH_PARENT really spans the screen edges; the height follows the content.
     */
    private fun initParam() = dialog?.window?.run {
        setGravity(Gravity.BOTTOM)
        decorView.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams = attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes = lp
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.dispose()
    }

}
