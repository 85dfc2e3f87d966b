/*
 * Shows a weekly rank reward dialog. newInstance packs the top rank and two serializable reward
 * lists into the fragment arguments. initData reads them back, fills the title, and pairs anchor
 * rewards with user rewards by item type into rows for the adapter. onStart then widens the window
 * to the screen width less 48dp, with the height wrapping its content.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.dorrono.library.base.BaseDialog
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogCpRankRewardBinding
import com.dorrono.partyroom.entity.CpRankItemReward
import com.dorrono.partyroom.page.adapter.CpRankRewardDialogAdapter
import com.dorrono.partyroom.page.adapter.CpRewardRow

/**
 * CP 周榜奖励弹窗
 * 展示前N名可获得的主播奖励和用户奖励
 */
class CpRankRewardDialog : BaseDialog<DialogCpRankRewardBinding>() {

    /**
     * Built lazily on first use, so initView attaches the same instance that initData later fills
     * with setList.
     */
    private val mAdapter by lazy { CpRankRewardDialogAdapter() }

    override fun getLayoutId(): Int = R.layout.dialog_cp_rank_reward

    override fun initView() {
        binding.rvRewards.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRewards.adapter = mAdapter
    }

    override fun initData() {
        // Falls back to rank 1 when there are no arguments or the key is absent.
        val topRank = arguments?.getInt(ARG_TOP_RANK, 1) ?: 1
        binding.tvTitle.text = getString(R.string.cp_weekly_rank_top_x_reward, topRank)

        @Suppress("UNCHECKED_CAST")
        val anchorRewards = arguments?.getSerializable(ARG_ANCHOR) as? ArrayList<CpRankItemReward>
        @Suppress("UNCHECKED_CAST")
        val userRewards = arguments?.getSerializable(ARG_USER) as? ArrayList<CpRankItemReward>

        mAdapter.setList(buildRows(anchorRewards ?: emptyList(), userRewards ?: emptyList()))
    }

    /**
     * 将主播奖励和用户奖励按类型对应配对成行
     * 例如：主播有[头像框28天, 座驾28天]，用户有[座驾28天] → 2行，其中头像框一行 user 侧为空
     */
    private fun buildRows(
        anchor: List<CpRankItemReward>,
        user: List<CpRankItemReward>
    ): List<CpRewardRow> {
        val result = mutableListOf<CpRewardRow>()
        // LinkedHashSet keeps first-seen order: anchor types in their order, then user-only types
        // appended; a null itemType forms its own group.
        val types = LinkedHashSet<Int?>()
        anchor.forEach { types.add(it.itemType) }
        user.forEach { types.add(it.itemType) }

        types.forEach { type ->
            val anchorItems = anchor.filter { it.itemType == type }
            val userItems = user.filter { it.itemType == type }
            // For one type with 2 anchor items and 1 user item, maxSize is 2, so the second row
            // has a null user side.
            val maxSize = maxOf(anchorItems.size, userItems.size)
            for (i in 0 until maxSize) {
                result.add(
                    CpRewardRow(
                        anchorItems.getOrNull(i),
                        userItems.getOrNull(i)
                    )
                )
            }
        }
        return result
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            val layoutParams = window.attributes
            // On a 1080px screen at density 3, 48dp is 144px, giving a width of 936px.
            layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(48f)
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
        }
    }

    companion object {
        private const val ARG_TOP_RANK = "topRank"
        private const val ARG_ANCHOR = "anchorRewards"
        private const val ARG_USER = "userRewards"

        /**
         * Use this factory so the arguments exist; a dialog built directly falls back to rank 1
         * and empty reward lists.
         */
        fun newInstance(
            topRank: Int,
            anchorRewards: ArrayList<CpRankItemReward>,
            userRewards: ArrayList<CpRankItemReward>
        ): CpRankRewardDialog {
            val fragment = CpRankRewardDialog()
            val bundle = Bundle().apply {
                putInt(ARG_TOP_RANK, topRank)
                putSerializable(ARG_ANCHOR, anchorRewards)
                putSerializable(ARG_USER, userRewards)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
