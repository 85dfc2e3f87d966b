/*
 * Lets the user convert a gem balance into coins. loadData starts two requests at once: one loads
 * balanceInfo and turns on the input controls, and one loads the rates and the minimum threshold
 * into the m-prefixed fields. Each edit of edtGem runs onGemTextChanged. It caps the amount at the
 * balance, decides whether the exchange button is enabled and shows a coin preview. onCommit sends
 * the entered whole-gem amount and keeps the gem value the server returns as the new balance.
 */
package com.dorrono.partyroom.page.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.http.RxObserver
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ActivityGemExchangeCoinBinding
import com.dorrono.partyroom.entity.BalanceInfo
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.trello.rxlifecycle2.android.ActivityEvent
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GemExchangeCoinActivity : BaseActivity<ActivityGemExchangeCoinBinding>() {

    override fun attachLayoutRes(): Int {
        return R.layout.activity_gem_exchange_coin
    }


    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, GemExchangeCoinActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Stays null until getBalance succeeds. Until then the "all" button does nothing and
     * onGemTextChanged treats the balance as zero.
     */
    var balanceInfo: BalanceInfo? = null

    override fun initView() {
        binding.tvAll.setOnClickListener {
            // The button ignores taps for 1000 ms after a tap. The balance is cut to whole gems,
            // so 12.75 becomes "12", and setting the text runs onGemTextChanged through the
            // watcher.
            binding.tvAll.isClickable = false
            if (balanceInfo != null) {
                binding.edtGem.setText(balanceInfo!!.gem.toLong().toString())
                binding.edtGem.setSelection(binding.edtGem.text.toString().length)
            }
            binding.tvAll.postDelayed({ binding.tvAll.isClickable = true },1000)
        }
        binding.tvExchange.setOnClickListener {
            binding.tvExchange.isClickable = false
            onCommit()
            binding.tvExchange.postDelayed({ binding.tvExchange.isClickable = true },1000)
        }
        binding.edtGem.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                onGemTextChanged()
            }
        })
    }

    fun onCommit() {
        val gemText = binding.edtGem.text.toString()
        // Nothing is sent for an empty or non-positive amount.
        if (gemText.length == 0) return
        val gemValue = gemText.toLong()
        if (gemValue <= 0) return
        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(HttpHelper.exchangeCoin(gemValue),
                {}
            )
                .onStart {
                    showLoading()
                }.onCompletion {
                    hideLoading()
                }.collect {
                    // The toast must read tvCoins before the next line. setText("0") runs
                    // onGemTextChanged again, which rewrites tvCoins to "0" whenever mGemRate is
                    // positive.
                    ToastUtil.showToast(getString(R.string.successfully_redeemed_coins, binding.tvCoins.text))
                    binding.edtGem.setText("0")
                    binding.edtGem.setSelection(binding.edtGem.text.toString().length)
                    // The returned value is stored as the new balance, so later capping in
                    // onGemTextChanged uses it.
                    if (it != null) {
                        binding.tvGemBalance.text = it.setScale(2, RoundingMode.HALF_UP).toString()
                        balanceInfo?.gem = it
                    }
                }
        }
    }

    private fun onGemTextChanged() {
        val gemText = binding.edtGem.text.toString()
        val gemBalance = if (balanceInfo?.gem == null) BigDecimal(0) else balanceInfo?.gem
        if (gemText.length == 0) {
            binding.tvExchange.setEnabled(false)
            binding.tvCoins.text = "0"
            return
        }
        val gemValue = gemText.toLong()
        if (gemValue <= 0) {
            binding.tvExchange.setEnabled(false)
        } else {
            // If the amount is more than the balance, the field is rewritten to the whole-gem
            // balance. For example, typing 80 against 50.6 gives "50". That setText enters this
            // method again and takes the else branch. The button state depends on whether the
            // balance, not the typed amount, reaches the threshold.
            if (gemBalance!!.compareTo(BigDecimal(gemValue)) < 0) {
                binding.tvExchange.setEnabled(mExchangeThreshold > 0 && gemBalance.compareTo(
                    BigDecimal(mExchangeThreshold)) >= 0)
                binding.edtGem.setText(gemBalance.toLong().toString())
                binding.edtGem.setSelection(binding.edtGem.text.toString().length)
            } else {
                binding.tvExchange.setEnabled(mExchangeThreshold > 0 && gemBalance.compareTo(
                    BigDecimal(mExchangeThreshold)) >= 0)
            }
        }
        if (mGemRate > 0) {
            // The rate is worked out to 10 decimals, multiplied by the field text and rounded
            // half-up. For example, rates 3 and 2 with an input of 7 give 1.5 × 7 = 10.5, which
            // shows as 11. The text is read again because the capping above may have changed it.
            val coins = BigDecimal(mDiamondRate).divide(BigDecimal(mGemRate),
                10,
                RoundingMode.HALF_UP).multiply(
                BigDecimal(binding.edtGem.text.toString())).setScale(0, RoundingMode.HALF_UP)
            binding.tvCoins.text = coins.toLong().toString()
        }
    }

    /**
     * The two requests run with no set order. Until the config arrives the rates stay 0, so no
     * preview is shown and the button stays disabled.
     */
    override fun loadData() {
        super.loadData()
        getBalance()
        getExchangeConfig()
    }

    private fun getBalance() {
        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(
                HttpHelper.getBalance(),
            )
                .onStart {
                    showLoading()
                }.onCompletion {
                    hideLoading()
                }.collect {
                    if (it != null) {
                        balanceInfo = it
                        // The balance is shown to two decimals, half-up. The field and the "all"
                        // button are enabled only after the balance has loaded.
                        binding.tvGemBalance.text = it.gem.setScale(2, RoundingMode.HALF_UP).toString()
                        binding.edtGem.isEnabled = true
                        binding.tvAll.isEnabled = true
                    }
                }
        }
    }

    /**
     * All three start at zero, which means there is no preview and no enabled button until
     * setExchangeConfig sets them.
     */
    private var mDiamondRate: Long = 0L
    private var mGemRate: Long = 0L
    private var mExchangeThreshold: Long = 0L
    private fun getExchangeConfig() {
        val map: HashMap<String, Any> = HashMap()
        val list: MutableList<String> = ArrayList()
        list.add("gem_exchange_rate")
        list.add("new_diamond_rate")
        list.add("gem_exchange_coin_min_threshold")
        // Sends the three keys in one comma-separated searchValue, and the map that comes back is
        // keyed by the same names.
        val searchValue = TextUtils.join(",", list)
        map["searchValue"] = searchValue
        com.dorrono.common.http.HttpHelper.getConfigMapByKey(map)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<Map<String, *>?>() {
                override fun onSuccess(t: Map<String, *>?) {
                    setExchangeConfig(t)
                }

                override fun onFail(errorCode: String, errorMsg: String) {}
            })
    }

    /**
     * Text already typed keeps its old preview until the next edit, since this method does not
     * call onGemTextChanged.
     */
    private fun setExchangeConfig(map: Map<String, *>?) {
        if (map == null) return
        if (map["gem_exchange_rate"] != null && map["new_diamond_rate"] != null) {
            val diamondRate = map["new_diamond_rate"].toString().toLong()
            val gemRate = map["gem_exchange_rate"].toString().toLong()
            mDiamondRate = diamondRate
            mGemRate = gemRate
            if (mGemRate > 0) {
                // Shows coins per 100 gems. For example, rates 3 and 2 give 1.5 × 100 = 150.
                val rate = BigDecimal(diamondRate).divide(BigDecimal(gemRate),
                    10,
                    RoundingMode.HALF_UP).multiply(
                    BigDecimal.valueOf(100)).setScale(0, RoundingMode.HALF_UP)
                binding.tvCoinRatio.text = rate.toLong().toString()
            }
        }
        if (map["gem_exchange_coin_min_threshold"] != null) {
            val exchangeMin = map["gem_exchange_coin_min_threshold"].toString().toLong()
            mExchangeThreshold = exchangeMin
            // Builds the tip with the threshold number colored. create() writes the text into
            // tvCoinTip.
            val builder = SpanUtils.with(binding.tvCoinTip)
            builder.append(getString(R.string.reach))
                .append(" $exchangeMin ").setForegroundColor(ContextCompat.getColor(this, R.color.color_FFE600))
                .append(getString(R.string.gems_to_withdraw))
            builder.create()
        }
    }
}
