/*
 * Shows the user's diamond balance and opens the record screen. The balance is fetched again each
 * time the fragment resumes, and the text view is updated from the collected result. Tapping the
 * record area launches FlowRecordActivity with argument 0. Each tap disables the click for one
 * second so the activity cannot be launched twice.
 */
package com.dorrono.partyroom.page.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dorrono.library.base.LazyFragment
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.FragmentDiamondBinding
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.page.activity.FlowRecordActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DiamondFragment : LazyFragment<FragmentDiamondBinding>() {
    override fun attachLayoutRes(): Int = R.layout.fragment_diamond

    override fun initView(view: View) {
        val clRecord = binding.clRecord
        // 防止重复点击，1秒后恢复可点击
        clRecord.setOnClickListener {
            clRecord.isClickable = false
            FlowRecordActivity.start(requireContext(), 0)
            clRecord.postDelayed({ clRecord.isClickable = true }, 1000L)
        }
    }

    override fun onResume() {
        super.onResume()
        // The balance is refetched on every resume, so it is current again when the user returns
        // from the record screen or any other screen.
        getBalance()
    }

    /**
     * 获取余额
     */
    private fun getBalance() {
        // lifecycleScope cancels the request when the fragment's lifecycle is destroyed, and
        // onCompletion still hides the loading indicator in that case.
        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(HttpHelper.getBalance())
                .onStart { showLoading() }
                .onCompletion { hideLoading() }
                .collect { it ->
                    it ?: return@collect
                    binding.tvDiamond.text=it.diamond.toString()
                }
        }
    }
}
