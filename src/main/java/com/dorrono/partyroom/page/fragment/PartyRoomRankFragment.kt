/*
 * Shows day, week and month rankings for one room as three pages in a ViewPager2, with swiping
 * turned off so the radio group drives page changes. newInstance stores the room id and rank type
 * in arguments; initView reads them, builds either contribution or honor pages, and wires the
 * radio group to onCheckId. When the rank type is 1, the first daily view and each later period
 * switch also log a contribution-rank analytics event with the period name.
 */
package com.dorrono.partyroom.page.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.LazyFragment
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.TimeType
import com.dorrono.partyroom.databinding.FragmentPartyRoomRankBinding

class PartyRoomRankFragment : LazyFragment<FragmentPartyRoomRankBinding>() {
    /**
     * Pages are added in day, week, month order, which must match the indexes 0, 1 and 2 that
     * onCheckId selects.
     */
    private val mFragments = ArrayList<Fragment>()
    private var rankType = 0 //1是贡献，其他（普通）

    companion object {
        fun newInstance(roomId: String, rankType: Int): PartyRoomRankFragment {
            val args = Bundle()
            args.putString("roomId", roomId)
            args.putInt("rankType", rankType)
            val fragment = PartyRoomRankFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_party_room_rank
    }

    override fun initView(view: View) {
        // A missing room id becomes an empty string and is passed on to every page.
        val roomId = arguments?.getString("roomId") ?: ""
        // Missing arguments or a missing key both give 0, which selects the honor pages.
        rankType = arguments?.getInt("rankType") ?: 0
        // The daily button is checked before the listener is attached, so this first selection
        // does not reach onCheckId; its analytics event is sent at the end of initView instead.
        binding.rg.check(R.id.rbDaily)
        binding.rg.setOnCheckedChangeListener { group, checkedId ->
            onCheckId(checkedId)
        }

        if (rankType == 1) {
            mFragments.add(PartyRoomContributionFragment.newInstance(roomId, TimeType.DAY.value))
            mFragments.add(PartyRoomContributionFragment.newInstance(roomId, TimeType.WEEK.value))
            mFragments.add(PartyRoomContributionFragment.newInstance(roomId, TimeType.MONTH.value))
        } else {
            mFragments.add(PartyRoomHonorFragment.newInstance(roomId, TimeType.DAY.value))
            mFragments.add(PartyRoomHonorFragment.newInstance(roomId, TimeType.WEEK.value))
            mFragments.add(PartyRoomHonorFragment.newInstance(roomId, TimeType.MONTH.value))
        }
        binding.vp2.apply {
            isUserInputEnabled = false
            // A limit equal to the page count (3) keeps every page retained once created, so
            // switching period does not rebuild it.
            offscreenPageLimit = mFragments.size
            // This fragment is the adapter's host, so the pages are child fragments tied to its
            // lifecycle.
            adapter = BaseFragmentAdapter(this@PartyRoomRankFragment, mFragments)
        }

        // Logs the initial daily view here because the check call above ran before any listener
        // existed.
        if (rankType == 1) {
            ThinkingPonitEvent.partyRoomContributionRank("day")
        }
    }

    private fun onCheckId(checkedId: Int) {
        // Any other checked id leaves the current page unchanged and logs nothing.
        if (checkedId == R.id.rbDaily) {
            if (rankType == 1) {
                ThinkingPonitEvent.partyRoomContributionRank("day")
            }
            binding.vp2.currentItem = 0
        } else if (checkedId == R.id.rbWeekly) {
            if (rankType == 1) {
                ThinkingPonitEvent.partyRoomContributionRank("week")
            }
            binding.vp2.currentItem = 1
        } else if (checkedId == R.id.rbMonthly) {
            if (rankType == 1) {
                ThinkingPonitEvent.partyRoomContributionRank("month")
            }
            binding.vp2.currentItem = 2
        }
    }

}
