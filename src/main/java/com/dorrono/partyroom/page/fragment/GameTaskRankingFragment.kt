/*
 * Hosts the daily and weekly game-task rankings as two pages of a ViewPager2 that only the radio
 * group can switch. initView hides the monthly option and preselects daily. It then builds the
 * pages in the fixed order daily at index 0 and weekly at index 1, and onCheckId depends on that
 * order. getSelectIndex reports which page is showing.
 */
package com.dorrono.partyroom.page.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.library.base.LazyFragment
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.RankType
import com.dorrono.partyroom.constant.TimeType
import com.dorrono.partyroom.databinding.FragmentRankingTypeBinding

class GameTaskRankingFragment : LazyFragment<FragmentRankingTypeBinding>() {

    private val mFragments = ArrayList<Fragment>()

    companion object {
        fun newInstance(): GameTaskRankingFragment {
            return GameTaskRankingFragment().apply {
                arguments = Bundle().apply {}
            }
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_ranking_type
    }

    override fun initView(view: View) {
        // Only two pages are built, so a monthly check would match neither branch in onCheckId and
        // leave the page unchanged.
        binding.rbMonthly.visibility = View.GONE
        // Checked before the listener is attached, so this does not call onCheckId; the pager
        // starts at index 0 anyway.
        binding.rg.check(R.id.rbDaily)
        binding.rg.setOnCheckedChangeListener { group, checkedId ->
            onCheckId(checkedId)
        }
        mFragments.add(
            PartyRoomRankingFragment.newInstance(
                RankType.GAME_TASK,
                TimeType.DAY.value
            )
        )
        mFragments.add(
            PartyRoomRankingFragment.newInstance(
                RankType.GAME_TASK,
                TimeType.WEEK.value
            )
        )
        binding.apply {
            // Swiping is turned off so the shown page cannot drift away from the checked radio
            // button.
            vp2.isUserInputEnabled = false
            // A limit equal to the page count keeps both ranking pages alive once created.
            vp2.offscreenPageLimit = mFragments.size
            vp2.adapter = BaseFragmentAdapter(this@GameTaskRankingFragment, mFragments)
        }
    }

    private fun onCheckId(checkedId: Int) {
        if (checkedId == R.id.rbDaily) {
            binding.vp2.currentItem = 0
        } else if (checkedId == R.id.rbWeekly) {
            binding.vp2.currentItem = 1
        }
    }

    /**
     * Reads through binding, so it is only valid while the view exists.
     */
    fun getSelectIndex(): Int {
        return binding.vp2.currentItem
    }

}
