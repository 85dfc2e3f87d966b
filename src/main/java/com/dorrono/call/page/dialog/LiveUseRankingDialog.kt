/*
 * A lazily loaded page of three gifter rankings, for now, today and week, each a
 * LiveUserRankingFragment in a ViewPager2 driven by a RadioGroup. Checking a radio button moves
 * the pager, and swiping the pager checks the matching button, so the two stay in step. dbId and
 * anchorUserId come from the arguments set by newInstance and are passed to every ranking page.
 */
package com.dorrono.call.page.dialog

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogLiveUserRankingBinding
import com.dorrono.call.page.fragment.LiveUserRankingFragment
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.LazyFragment
import kotlin.jvm.JvmStatic

class LiveUseRankingDialog : LazyFragment<DialogLiveUserRankingBinding>() {

    private var anchorUserId: String? = null
    private var dbId: String? = null

    override fun attachLayoutRes(): Int = R.layout.dialog_live_user_ranking

    override fun initView(view: View) {
        ThinkingPonitEvent.showTopGifterView()
        dbId = arguments?.getString("dbId")
        anchorUserId = arguments?.getString("anchorUserId")
        //VP+RadioGroup
        binding.rg.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rbNow) binding.vp2.currentItem = 0
            else if (checkedId == R.id.rbToday) binding.vp2.currentItem = 1
            else if (checkedId == R.id.rbWeek) binding.vp2.currentItem = 2
        }
        // The period keys "now", "today" and "week" are listed in the same order that rbNow,
        // rbToday and rbWeek map to, items 0, 1 and 2.
        val fragments = arrayListOf<Fragment>(
            LiveUserRankingFragment().newInstance("now", dbId, anchorUserId),
            LiveUserRankingFragment().newInstance("today", dbId, anchorUserId),
            LiveUserRankingFragment().newInstance("week", dbId, anchorUserId)
        )
        // Keeps all three ranking pages created while the user switches between them.
        binding.vp2.offscreenPageLimit = fragments.size
        binding.vp2.adapter = BaseFragmentAdapter(this, fragments)
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // This relies on rg's children being RadioButtons in the same order as the
                // fragments list: child 0 now, 1 today, 2 week.
                val radioBut = binding.rg.getChildAt(position) as RadioButton
                radioBut.isChecked = true
            }
        })
    }

    companion object {
        private const val KEY_RECHARGE_ENTITY = "rechargeEntity"
        @JvmStatic
        fun newInstance(dbId: String, anchorUserId: String): LiveUseRankingDialog {
            val bundle = Bundle().apply {
                putString("dbId", dbId)
                putString("anchorUserId", anchorUserId)
            }
            val dialog = LiveUseRankingDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
