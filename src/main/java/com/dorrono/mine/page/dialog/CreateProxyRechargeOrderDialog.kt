/*
 * Collects a target user ID, a diamond count and an order amount, and opens a confirmation dialog
 * for a proxy recharge order. The unit price bounds are fetched once from the server in initData
 * and kept in two fields for later checks. Text watchers on the three inputs enable the confirm
 * button only while all three are filled. On submit, the count is divided by the amount and
 * checked against the bounds, then the saved transaction password flag is read. If a password is
 * set, the user is looked up and the flow passes to ConfirmProxyRechargeOrderDialog; otherwise the
 * user is asked to set one.
 */
package com.dorrono.mine.page.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.ToastUtil
import com.dorrono.mine.R
import com.dorrono.mine.databinding.DialogCreateProxyRechargeOrderBinding
import com.dorrono.mine.entity.AgentRechargeConfig
import com.dorrono.mine.entity.TradeSimpleUserEntity
import com.dorrono.mine.http.HttpHelper
import com.trello.rxlifecycle2.android.FragmentEvent
import java.math.BigDecimal
import java.math.RoundingMode

class CreateProxyRechargeOrderDialog : BaseDialog<DialogCreateProxyRechargeOrderBinding>() {


    /**
     * Bounds filled by getAgentRechargeConfig; both stay 0 until that call succeeds, so every
     * positive price counts as too high until then.
     */
    private var minUnitPrice = 0L
    private var maxUnitPrice = 0L

    override fun getLayoutId(): Int {
        return R.layout.dialog_create_proxy_recharge_order
    }

    /**
     * Re-enabling is posted on the button's own view, so the delay lapses even if the dialog has
     * already closed.
     */
    override fun initView() {
        // Each button ignores further clicks for one second after being clicked
        val ivClose = binding.ivClose
        ivClose.setOnClickListener {
            ivClose.isClickable = false
            KeyboardUtils.hideSoftInput(binding.edtDiamondsCount)
            dismiss()
            ivClose.postDelayed({ ivClose.isClickable = true }, 1000L)
        }
        val tvConfirm = binding.tvConfirm
        tvConfirm.setOnClickListener {
            tvConfirm.isClickable = false
            //下单
            onSubmit()
            tvConfirm.postDelayed({ tvConfirm.isClickable = true }, 1000L)
        }
        binding.edtUserId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkInputContent()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.edtDiamondsCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkInputContent()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.edtOrderAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkInputContent()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Expects both numeric fields to hold text that BigDecimal can parse; the BigDecimal
     * constructor throws on empty or non-numeric text.
     */
    fun onSubmit() {
        val endDiamondsCount = binding.edtDiamondsCount.text.toString()
        val endOrderAmount = binding.edtOrderAmount.text.toString()
        if (BigDecimal(endDiamondsCount).signum() == 0) {
            ToastUtil.showToast("The diamond count cannot be zero")
            return
        }
        if (BigDecimal(endOrderAmount).signum() == 0) {
            ToastUtil.showToast("The order amount cannot be zero")
            return
        }
        // Unit price is diamonds per unit of amount, kept to 10 decimals with HALF_UP rounding;
        // for example, 1000 diamonds for 3 gives 333.3333333333.
        val result = BigDecimal(endDiamondsCount).divide(
            BigDecimal(endOrderAmount),
            10,
            RoundingMode.HALF_UP
        )
        LogUtils.d("result", "相除结果：${result}")

        // The tip only informs the user; whatever branch is taken, execution continues to the
        // password check below.
        if (result < BigDecimal(minUnitPrice)) {
            binding.tvTip.visibility = View.VISIBLE
            binding.tvTip.text = "Unit Price is too low."
        } else if (result > BigDecimal(maxUnitPrice)) {
            binding.tvTip.visibility = View.VISIBLE
            binding.tvTip.text = "Unit Price is too hign."
        } else {
            binding.tvTip.visibility = View.GONE
        }
        // The flag is read from default SharedPreferences; a missing key reads as false, which
        // routes to the set-password dialog.
        val setProxyRechargeTransactionPwd =
            SPUtils.getInstance().getBoolean("sp_is_set_proxy_recharge_transaction_pwd")
        if (setProxyRechargeTransactionPwd) {
            querySimpleUserById(endDiamondsCount,endOrderAmount)
        } else {
            val dialog = SetProxyRechargeTransactionPwdDialog()
            dialog.show(childFragmentManager, "")
        }
    }

    /**
     * Runs on every keystroke in any of the three fields; it checks only for emptiness, not for
     * valid numbers.
     */
    private fun checkInputContent() {
        val userId = binding.edtUserId.text.toString()
        LogUtils.d("userId", userId)
        val diamondCount = binding.edtDiamondsCount.text.toString()
        val orderAmount = binding.edtOrderAmount.text.toString()
        binding.tvConfirm.isEnabled =
            (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(diamondCount) && !TextUtils.isEmpty(
                orderAmount
            ))
    }


    override fun initData() {
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A missing argument and an ID of 0 are treated alike, and only a positive ID prefills the
        // field.
        val userId = arguments?.getLong("userId", 0L) ?: 0L
        if (userId > 0) {
            binding.edtUserId.setText("${userId}")
        }
        getAgentRechargeConfig()
    }


    companion object {
        @JvmStatic
        fun newInstance(userId: Long): CreateProxyRechargeOrderDialog {
            val args = Bundle()
            args.putLong("userId", userId)
            val fragment = CreateProxyRechargeOrderDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private fun getAgentRechargeConfig() {
        // Bound to DESTROY_VIEW so the callbacks stop once the dialog's view is gone and never
        // touch a destroyed binding.
        HttpHelper.getAgentRechargeConfig()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<AgentRechargeConfig>() {
                override fun onSuccess(agentRechargeConfig: AgentRechargeConfig) {
                    maxUnitPrice = agentRechargeConfig.maximum_exchange_rate
                    minUnitPrice = agentRechargeConfig.minimum_exchange_rate
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    showToast(errorMsg)
                }

            })
    }

    /**
     * Looks up the typed user ID before confirming; diamondCount and orderAmount are passed
     * through unchanged to the event upload and the confirm dialog.
     */
    private fun querySimpleUserById(
        diamondCount: String,
        orderAmount: String,
    ) {
        showLoading()
        val userId = binding.edtUserId.text.toString()
        val map = HashMap<String, Any>()
        map["searchValue"] = userId
        HttpHelper.querySimpleUserById(map)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<TradeSimpleUserEntity>() {
                // A null body means no matching user, so the toast replaces the confirm step.
                override fun onSuccess(result: TradeSimpleUserEntity?) {
                    hideLoading()
                    if (result != null) {
                        dismiss()
                        ThinkingPonitEvent.uploadProxyRechargeOrder(userId,diamondCount,orderAmount,"create")
                        val dialog =
                            ConfirmProxyRechargeOrderDialog(result,diamondCount,orderAmount,maxUnitPrice, minUnitPrice)
                        // Shown on the parent manager because this dialog has just been dismissed;
                        // the current price bounds go with it.
                        dialog.show(parentFragmentManager, "")
                    } else {
                        ToastUtil.showToast("user does not exist")
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }

            })
    }
}
