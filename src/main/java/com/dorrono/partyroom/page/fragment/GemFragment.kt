/*
 * Shows the user's gem balance and opens the gem help dialog, the coin and diamond exchange
 * screens and the flow record screen from taps. initView logs a page-view event and wires the four
 * click handlers. The balance is fetched again in onResume each time the fragment resumes, so
 * coming back from an exchange screen refreshes the figure. The request shows a loading indicator
 * while it runs and writes the gem amount, rounded to two decimals, into the text view.
 */
package com.dorrono.partyroom.page.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.LazyFragment
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.FragmentGemBinding
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.page.activity.FlowRecordActivity
import com.dorrono.partyroom.page.activity.GemExchangeCoinActivity
import com.dorrono.partyroom.page.activity.GemExchangeDiamondActivity
import com.dorrono.partyroom.page.dialog.GemExplainDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import java.math.RoundingMode

class GemFragment : LazyFragment<FragmentGemBinding>() {


    override fun attachLayoutRes(): Int {
        return R.layout.fragment_gem
    }

    override fun initView(view: View) {
        ThinkingPonitEvent.gemPageView()
        // Each click disables the view for one second to block repeated taps
        binding.help.let { help ->
            help.setOnClickListener {
                help.isClickable = false
                showGemExplainDialog()
                help.postDelayed({ help.isClickable = true }, 1000L)
            }
        }
        binding.sclExchangeCoin.let { sclExchangeCoin ->
            sclExchangeCoin.setOnClickListener {
                sclExchangeCoin.isClickable = false
                GemExchangeCoinActivity.start(requireContext())
                sclExchangeCoin.postDelayed({ sclExchangeCoin.isClickable = true }, 1000L)
            }
        }
        binding.sclDiamond.let { sclDiamond ->
            sclDiamond.setOnClickListener {
                sclDiamond.isClickable = false
                GemExchangeDiamondActivity.start(requireContext())
                sclDiamond.postDelayed({ sclDiamond.isClickable = true }, 1000L)
            }
        }
        binding.clRecord.let { clRecord ->
            clRecord.setOnClickListener {
                clRecord.isClickable = false
                FlowRecordActivity.start(requireContext(), 1)
                clRecord.postDelayed({ clRecord.isClickable = true }, 1000L)
            }
        }
    }

    private fun showGemExplainDialog() {
        val dialog = GemExplainDialog.newInstance()
        // Using childFragmentManager ties the dialog to this fragment rather than to the host
        // activity.
        dialog.show(childFragmentManager, "")
    }

    /**
     * Adds nothing to the base behaviour, because onResume already fetches the balance, including
     * on first display.
     */
    override fun loadData() {
        super.loadData()
    }

    override fun onResume() {
        super.onResume()
        getBalance()
    }


    /**
     * 查询用户余额
     */
    private fun getBalance() {
        // lifecycleScope cancels the request when the fragment is destroyed, and onCompletion
        // still runs on cancellation, so the loading indicator is hidden.
        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(HttpHelper.getBalance()).onStart {
                showLoading()
            }.onCompletion {
                hideLoading()
            }.collect {
                // A null emission leaves the previously shown balance in place.
                if (it != null) {
                    // HALF_UP to scale 2 turns 12.345 into "12.35" and 5 into "5.00".
                    binding.tvGem.text = it.gem.setScale(2, RoundingMode.HALF_UP).toString()
                }
            }
        }
    }
}
