/*
 * Screen for exchanging gems into diamonds. loadData fetches the balance through getBalance, which
 * stores it in balanceInfo and enables the amount field and the All button. A text watcher caps
 * the typed amount at the whole-gem balance and mirrors it one-to-one into the diamond preview.
 * Exchange sends that amount and, on success, resets the field and writes the returned gem balance
 * back into both the screen and balanceInfo.
 */
package com.dorrono.partyroom.page.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ActivityGemExchangeDiamondBinding
import com.dorrono.partyroom.entity.BalanceInfo
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 宝石兑换钻石
 */
class GemExchangeDiamondActivity : BaseActivity<ActivityGemExchangeDiamondBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GemExchangeDiamondActivity::class.java))
        }
    }

    /**
     * Null until getBalance succeeds, so All does nothing and the watcher treats the balance as
     * zero.
     */
    private var balanceInfo: BalanceInfo? = null

    override fun attachLayoutRes(): Int {
        return R.layout.activity_gem_exchange_diamond
    }

    override fun initView() {
        ThinkingPonitEvent.exchargeGemView()

        binding.tvAll.setOnClickListener {
            // Ignores taps for 1000 ms after each click to drop repeated presses.
            it.isClickable = false
            balanceInfo?.let { info ->
                binding.edtGem.setText(info.gem.toLong().toString())
                binding.edtGem.setSelection(binding.edtGem.text.toString().length)
            }
            it.postDelayed({ it.isClickable = true }, 1000)
        }

        binding.tvExchange.setOnClickListener {
            it.isClickable = false
            // onCommit only launches a coroutine, so the button is re-enabled after one second
            // even if the request is still running.
            onCommit()
            it.postDelayed({ it.isClickable = true }, 1000)
        }

        binding.edtGem.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                onGemTextChanged()
            }
        })
    }

    private fun onCommit() {
        val gem = binding.edtGem.text.toString()
        // An empty or non-positive amount sends no request.
        if (gem.isEmpty()) {
            return
        }
        val value = gem.toLong()
        if (value <= 0) {
            return
        }

        lifecycleScope.launch {
            // The error lambda records the failure, while collect runs only on a result, with the
            // loading view shown for the whole request.
            ApiExceptionHandler.getCatchFlow(HttpHelper.exchangeDiamond(value), {
                ThinkingPonitEvent.exchargeGemClick(value, "fail")
            }).onStart { showLoading() }.onCompletion { hideLoading() }.collect {
                ThinkingPonitEvent.exchargeGemClick(value, "success")
                ToastUtil.showToast(
                    getString(
                        R.string.successfully_redeemed_diamonds, binding.tvDiamonds.text
                    )
                )
                binding.edtGem.setText("0")
                binding.edtGem.setSelection(binding.edtGem.text.toString().length)
                if (it != null) {
                    // Rounded to two places half-up, so 12.345 is shown as 12.35.
                    binding.tvGemBalance.text = it.setScale(2, RoundingMode.HALF_UP).toString()
                    // Updating the cached balance keeps later clamping in step with the server.
                    balanceInfo?.gem = it
                }
            }
        }
    }

    private fun onGemTextChanged() {
        val gem = binding.edtGem.text.toString()
        if (gem.isEmpty()) {
            binding.tvExchange.isEnabled = false
            binding.tvDiamonds.text = "0"
            return
        }
        val value = gem.toLong()
        val balance = balanceInfo?.gem ?: BigDecimal(0)
        if (value <= 0) {
            binding.tvExchange.isEnabled = false
        } else if (balance < BigDecimal(value)) {
            binding.tvExchange.isEnabled = true
            binding.edtGem.setText(balance.toLong().toString())
            binding.edtGem.setSelection(binding.edtGem.text.toString().length)
        } else {
            binding.tvExchange.isEnabled = true
        }

        // The preview copies the possibly clamped text, so one gem shows as one diamond.
        binding.tvDiamonds.text = binding.edtGem.text.toString()
    }

    override fun loadData() {
        super.loadData()
        getBalance()
    }

    private fun getBalance() {
        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(HttpHelper.getBalance())
                .onStart { showLoading() }
                .onCompletion { hideLoading() }
                .collect {
                    // A null result leaves the field and the All button as they were.
                    if (it != null) {
                        balanceInfo = it
                        binding.tvGemBalance.text =
                            it.gem.setScale(2, RoundingMode.HALF_UP).toString()

                        binding.edtGem.isEnabled = true
                        binding.tvAll.isEnabled = true
                    }
                }
        }
    }

}
