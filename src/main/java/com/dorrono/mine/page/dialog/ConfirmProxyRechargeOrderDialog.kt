/*
 * Shows a confirmation for a proxy recharge order: the recipient's avatar and nickname, the
 * diamond count and the order amount, plus a six-character trade password field. Typing enables
 * the confirm button only at full length. Confirm checks diamonds per unit of amount against the
 * min and max unit price. Only then does it post the order through HttpHelper. Success broadcasts
 * two refresh events and closes the dialog. Failure shows the server message and leaves the dialog
 * open.
 */
package com.dorrono.mine.page.dialog

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.ToastUtil
import com.dorrono.mine.R
import com.dorrono.mine.databinding.DialogConfirmProxyRechargeOrderBinding
import com.dorrono.mine.entity.TradeSimpleUserEntity
import com.dorrono.mine.http.HttpHelper
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Every parameter has a default, so the class can be built with no arguments; the rest of the
 * class reads values only through the getters below, never from these parameters.
 */
class ConfirmProxyRechargeOrderDialog constructor(
    tradeSimpleUserEntity: TradeSimpleUserEntity = TradeSimpleUserEntity(),
    diamondCount: String = "",
    orderAmount: String = "",
    maxUnitPrice: Long = 0,
    minUnitPrice: Long = 0,
) : BaseDialog<DialogConfirmProxyRechargeOrderBinding>() {
    init {
        // Kept in the arguments, so a dialog the system recreates (rotation, process restore) gets
        // them back.
        arguments = bundleOf(
            "tradeSimpleUserEntity" to tradeSimpleUserEntity, "diamondCount" to diamondCount,
            "orderAmount" to orderAmount, "maxUnitPrice" to maxUnitPrice, "minUnitPrice" to minUnitPrice
        )
    }

    /**
     * Each getter re-reads the arguments bundle on every access; requireArguments throws if no
     * bundle is set, and the string getters throw if their key is absent.
     */
    val tradeSimpleUserEntity: TradeSimpleUserEntity
        get() = requireArguments().getSerializable("tradeSimpleUserEntity") as TradeSimpleUserEntity
    val diamondCount: String get() = requireArguments().getString("diamondCount")!!
    val orderAmount: String get() = requireArguments().getString("orderAmount")!!
    /**
     * getLong yields 0 when the key is missing, which makes that bound zero.
     */
    val maxUnitPrice: Long get() = requireArguments().getLong("maxUnitPrice")
    val minUnitPrice: Long get() = requireArguments().getLong("minUnitPrice")

    override fun getLayoutId(): Int {
        return R.layout.dialog_confirm_proxy_recharge_order
    }

    override fun initView() {
        // Each click disables the view for one second to block repeated clicks
        val ivClose: View = binding.ivClose
        ivClose.setOnClickListener {
            ivClose.isClickable = false
            // The keyboard is hidden before dismissing so it does not stay open over the screen
            // underneath.
            KeyboardUtils.hideSoftInput(binding.pwdView.editText)
            dismiss()
            ivClose.postDelayed({ ivClose.isClickable = true }, 1000L)
        }
        val tvConfirm: View = binding.tvConfirm
        tvConfirm.setOnClickListener {
            tvConfirm.isClickable = false
            onSubmit()
            tvConfirm.postDelayed({ tvConfirm.isClickable = true }, 1000L)
        }
        binding.pwdView.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The button state is re-evaluated on every edit, including deletions.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkInputContent()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun initData() {
        // Stretches the dialog to full width while its height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The copy row gets a listener only when the stored contact is non-empty; otherwise the
        // row stays inert and the text keeps its layout value.
        SPUtils.getInstance().getString("WhatsApp")?.let {
            if (it.isNotEmpty()) {
                binding.tvContactPhone.text = it
                val llCopy: View = binding.llCopy
                llCopy.setOnClickListener { _ ->
                    llCopy.isClickable = false
                    val cm = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cm.text = it
                    showToast("Copy success")
                    llCopy.postDelayed({ llCopy.isClickable = true }, 1000L)
                }
            }
        }

        // Both values are shown exactly as the caller passed them, without formatting.
        binding.tvDiamondsCount.text = diamondCount
        binding.tvOrderAmount.text = orderAmount
        ImageLoader.load(binding.rivUserHead, tradeSimpleUserEntity.icon)
        binding.tvNickname.text = tradeSimpleUserEntity.nickname
    }


    private fun checkInputContent() {
        val content = binding.pwdView.editText.text.toString()
        // Exactly six characters enable confirm; five or seven disable it.
        binding.tvConfirm.isEnabled = content.length == 6
    }

    private fun onSubmit() {
        // Example: diamondCount "1000" and orderAmount "10" give 100.0000000000 (scale 10,
        // half-up).
        val result = BigDecimal(diamondCount).divide(BigDecimal(orderAmount), 10, RoundingMode.HALF_UP)
        LogUtils.d("result", "相除结果：$result")
        // Comparison is by value, ignoring scale, so 100.0000000000 equals a bound of 100. Both
        // bounds are inclusive; only a strictly smaller or larger ratio is rejected.
        if (result < BigDecimal(minUnitPrice)){
            binding.tvTip.visibility = View.VISIBLE
            binding.tvTip.text = "Unit Price is too low."
            return
        } else if (result > BigDecimal(maxUnitPrice)) {
            binding.tvTip.visibility = View.VISIBLE
            binding.tvTip.text = "Unit Price is too hign."
            return
        } else {
            // Clears a tip left by an earlier out-of-range attempt.
            binding.tvTip.visibility = View.GONE
        }

        createProxyRechargeOrder()
    }

    private fun createProxyRechargeOrder() {
        // The tracking event is sent before the request, so it is recorded even when creation
        // fails.
        ThinkingPonitEvent.uploadProxyRechargeOrder(tradeSimpleUserEntity.userId.toString(), diamondCount, orderAmount, "confirm")
        showLoading()
        val map = HashMap<String, Any?>()
        map["userId"] = tradeSimpleUserEntity.userId
        map["diamondNum"] = diamondCount
        map["price"] = orderAmount
        // The password is sent as typed; the six-character check in checkInputContent is the only
        // local validation.
        map["tradePassword"] = binding.pwdView.editText.text.toString()
        HttpHelper.createProxyRechargeOrder(map)
            .compose(bindToLifecycle())
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(data: Any?) {
                    hideLoading()
                    ToastUtil.showToast("Order created successfully")
                    // These two events let other screens reload their statistics and order list
                    // without holding a reference to this dialog.
                    LiveEventBusHelper.post("event_refresh_proxy_recharge_statistic", "")
                    LiveEventBusHelper.post("event_refresh_proxy_recharge_order_list", "")
                    KeyboardUtils.hideSoftInput(binding.pwdView.editText)
                    dismiss()
                }

                // The dialog stays open with the password intact, so the user can correct it and
                // confirm again.
                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

}
