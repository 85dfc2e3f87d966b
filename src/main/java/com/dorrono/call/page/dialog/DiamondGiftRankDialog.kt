/*
 * Shows a fixed-size dialog listing diamond gift winners taken from an activity-scoped
 * DiamondGiftViewModel. initView wires the adapter and collects winnersFlow for the life of the
 * view. renderWinners switches between the list and an empty message. onDestroyView clears the
 * shared winners so a reopened dialog does not start from old data.
 */
package com.dorrono.call.page.dialog

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogDiamondGiftRankBinding
import com.dorrono.call.entity.DiamondGiftWinner
import com.dorrono.call.page.adapter.DiamondGiftWinnerAdapter
import com.dorrono.call.viewmodel.DiamondGiftViewModel
import com.dorrono.common.ktx.LoadingOwner
import com.dorrono.common.ktx.bindLoadingDialog
import com.dorrono.library.base.BaseDialog
import kotlinx.coroutines.launch

/**
 * 钻石礼物榜单弹窗，展示赢家记录。
 */
class DiamondGiftRankDialog : BaseDialog<DialogDiamondGiftRankBinding>() {

    private val winnerAdapter by lazy { DiamondGiftWinnerAdapter() }
    /**
     * Scoped to the activity, so it outlives this dialog. When it is a LoadingOwner, its loading
     * state drives a loading dialog tied to this dialog's lifecycle scope.
     */
    private val viewModel: DiamondGiftViewModel by lazy {
        ViewModelProvider(requireActivity()).get(DiamondGiftViewModel::class.java).apply {
            if (this is LoadingOwner) {
                bindLoadingDialog(requireActivity(), loading, lifecycleScope)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_diamond_gift_rank

    override fun initView() {
        val ivClose = binding.ivClose
        ivClose.setOnClickListener {
            // Disabled for one second so a quick double tap cannot call dismiss twice.
            ivClose.isClickable = false
            dismiss()
            ivClose.postDelayed({
                ivClose.isClickable = true
            }, 1000)
        }
        binding.rvWinners.adapter = winnerAdapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.winnersFlow.collect { winners ->
                renderWinners(winners)
            }
        }
    }

    override fun initData() {
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            SizeUtils.dp2px(320f),
            SizeUtils.dp2px(444f)
        )
    }

    fun renderWinners(winners: List<DiamondGiftWinner>?) {
        // Null hides both the list and the empty text. An empty list instead shows the empty text.
        if (winners == null) {
            binding.tvEmpty.visibility = View.GONE
            binding.rvWinners.visibility = View.GONE
            return
        }
        val hasData = winners.isNotEmpty()
        binding.rvWinners.visibility = if (hasData) View.VISIBLE else View.GONE
        binding.tvEmpty.visibility = if (hasData) View.GONE else View.VISIBLE
        if (hasData) {
            winnerAdapter.setNewInstance(winners.toMutableList())
        }
    }

    override fun onDestroyView() {
        viewModel.clearWinners()
        super.onDestroyView()
    }
}
