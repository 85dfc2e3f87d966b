/*
 * Shows a bottom dialog with this week's and last week's anchor rankings as two ViewPager2 pages,
 * each a LiveAnchorRankingFragment given the anchor id from the arguments. A radio group and the
 * pager stay in step both ways: checking a button moves the pager, and selecting a page checks the
 * button at the same index. onStart sets the window height to half the screen.
 */
package com.dorrono.call.page.dialog

import android.os.Bundle
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogLiveAnchorRankingBinding
import com.dorrono.call.page.fragment.LiveAnchorRankingFragment
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.library.base.BaseBottomDialog

/**
 * describe: 本周,上周主播排行榜
 */
class LiveAnchorRankingDialog : BaseBottomDialog<DialogLiveAnchorRankingBinding>() {
    companion object {
        private const val KEY_RECHARGE_ENTITY = "rechargeEntity"

        @JvmStatic
        fun newInstance(anchorUserId: String): LiveAnchorRankingDialog {
            val bundle = Bundle()
            bundle.putString("anchorUserId", anchorUserId)
            val dialog = LiveAnchorRankingDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    private var anchorUserId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_live_anchor_ranking
    }

    override fun initView() {
        anchorUserId = arguments?.getString("anchorUserId")
        // Other ids are ignored, so only the two buttons move the pager.
        binding.rg.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.rbThisWeek -> binding.vp2.setCurrentItem(0)
                R.id.rbLastWeek -> binding.vp2.setCurrentItem(1)
                else -> {
                }
            }
        }
        // List order sets the positions: "week" at 0 and "lastWeek" at 1, matching rbThisWeek and
        // rbLastWeek.
        val list = ArrayList<Fragment>(2).apply {
            add(LiveAnchorRankingFragment().newInstance("week", anchorUserId))
            add(LiveAnchorRankingFragment().newInstance("lastWeek", anchorUserId))
        }
        binding.vp2.offscreenPageLimit = list.size
        binding.vp2.adapter = BaseFragmentAdapter(this,list)
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            // This relies on the radio group's child at each index being the RadioButton for that
            // page; checking it fires the group listener, which asks for the page already shown.
            override fun onPageSelected(position: Int) {
                (binding.rg.getChildAt(position) as RadioButton).isChecked = true
            }
        })
    }

    override fun initData() {
    }

    override fun onStart() {
        super.onStart()
        // The height is half the screen height, so 2000 px gives 1000 px.
        val height = (ScreenUtils.getScreenHeight() * 0.5).toInt()
        dialog?.window?.let { window ->
            val params = window.attributes
            params.height = height;
            window.attributes = params;
        }
    }
}
