/*
 * Shows ranking rewards passed in through setData, which must be called before initData runs. The
 * rewards and time type live only in fields, not in the empty arguments Bundle from newInstance.
 * initData picks a weekly or monthly title from timeType. It fills a two-column grid with every
 * reward, and a vertical list with only the rewards whose threshold is above zero and whose
 * rewardType is 1. onStart fixes the window at 320dp square.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.dorrono.library.base.BaseDialog
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.TimeType
import com.dorrono.partyroom.databinding.DialogRankRewardBinding
import com.dorrono.partyroom.entity.RewardConfig
import com.dorrono.partyroom.page.adapter.BottomRankRewardAdapter
import com.dorrono.partyroom.page.adapter.TopRankRewardAdapter

class RankRewardDialog : BaseDialog<DialogRankRewardBinding>() {

    companion object {

        fun newInstance(): RankRewardDialog {
            val bundle = Bundle()
            val dialog = RankRewardDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Stays null until setData is called; a null list is passed on to both adapters as is.
     */
    private var rewards: List<RewardConfig>? = null
    private var timeType: String = ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_rank_reward
    }

    override fun initView() {
        val ivClose = binding.ivClose
        ivClose.setOnClickListener {
            // Block repeated clicks for one second
            ivClose.isClickable = false
            dismiss()
            ivClose.postDelayed({ ivClose.isClickable = true }, 1000L)
        }
    }

    fun setData(timeType: String, rewards: List<RewardConfig>) {
        this.rewards = rewards
        this.timeType = timeType
    }

    override fun initData() {
        rewards?.let {
            // An empty list leaves only this let block, so the title keeps its layout text while
            // both adapters still receive the empty list.
            if (it.isEmpty()) {
                return@let
            } else {
                // Any other timeType, including the default empty string, selects the monthly
                // title; both titles use the first reward's rankingPosition.
                if (timeType == TimeType.WEEK.value) {
                    binding.tvTitle.text = getString(
                        R.string.room_weekly_rank_top_reward,
                        it[0].rankingPosition.toString()
                    )
                } else {
                    binding.tvTitle.text = getString(
                        R.string.room_monthly_rank_top_reward,
                        it[0].rankingPosition.toString()
                    )
                }
            }
        }

        binding.rvTop.layoutManager = GridLayoutManager(requireContext(), 2)
        val topAdapter = TopRankRewardAdapter()
        binding.rvTop.adapter = topAdapter
        topAdapter.setList(rewards)

        binding.rvBottom.layoutManager = LinearLayoutManager(requireContext())
        val bottomAdapter = BottomRankRewardAdapter()
        binding.rvBottom.adapter = bottomAdapter
        // For rewards with threshold and type (0, 1), (5, 1) and (5, 2), only the second reaches
        // the bottom list.
        bottomAdapter.setList(rewards?.filter { it.threshold > 0 && it.rewardType == 1 })
    }

    override fun onStart() {
        super.onStart()
        initParam()
    }

    private fun initParam() {
        val window: Window? = dialog?.window
        window?.let {
            val params = window.attributes
            params.width = ConvertUtils.dp2px(320f)
            params.height = ConvertUtils.dp2px(320f)
            window.attributes = params
        }
    }
}
