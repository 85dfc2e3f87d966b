/*
 * Shows one ranking type split into daily, weekly and, optionally, monthly pages. A radio group
 * picks the page, and swiping between pages is turned off. Each page is a PartyRoomRankingFragment
 * built from the same rankType plus a TimeType value. Picking a tab also sends an analytics event
 * for some rank types. The fragment must be created through newInstance, because initView reads
 * both arguments from the bundle it fills.
 */
package com.dorrono.partyroom.page.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.LazyFragment
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.RankType
import com.dorrono.partyroom.constant.TimeType
import com.dorrono.partyroom.databinding.FragmentRankingTypeBinding

/**
 * 排行榜
 */
class RankingTypeFragment : LazyFragment<FragmentRankingTypeBinding>(){
    private val mFragments = ArrayList<Fragment>()

    private var rankType: RankType? = null

    private var hideMonthTab = false

    companion object {

        @JvmOverloads
        fun newInstance(rankType: RankType, hideMonthTab: Boolean = false): RankingTypeFragment {
            val bundle = Bundle()
            bundle.putSerializable("rankType", rankType)
            bundle.putBoolean("hideMonthTab", hideMonthTab)
            val fragment = RankingTypeFragment()
            fragment.arguments = bundle
            return fragment

        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_ranking_type
    }

    override fun initView(view: View) {
        // The cast is non-null, so a fragment created without the "rankType" argument throws here
        // instead of going on with a null type.
        rankType =  arguments?.getSerializable("rankType") as RankType
        hideMonthTab = arguments?.getBoolean("hideMonthTab", false) ?: false
        if (hideMonthTab) binding.rbMonthly.visibility = View.GONE
        // The daily button is checked before the listener is attached, so this does not fire
        // onCheckId; the first event is sent by the call at the end of initView instead.
        binding.rg.check(R.id.rbDaily)
        binding.rg.setOnCheckedChangeListener { _, checkedId -> onCheckId(checkedId) }

        // The order in which pages are added must match the indexes in onCheckId: 0 is day, 1 is
        // week and 2 is month. The monthly page exists only while its button is visible.
        mFragments.add(PartyRoomRankingFragment.newInstance(rankType!!, TimeType.DAY.value))
        mFragments.add(PartyRoomRankingFragment.newInstance(rankType!!, TimeType.WEEK.value))
        if (!hideMonthTab) {
            mFragments.add(PartyRoomRankingFragment.newInstance(rankType!!, TimeType.MONTH.value))
        }

        binding.vp2.isUserInputEnabled = false
        // Setting the limit to the page count (2 or 3) keeps every page alive, so switching tabs
        // does not rebuild a list.
        binding.vp2.offscreenPageLimit = mFragments.size
        binding.vp2.adapter = BaseFragmentAdapter(this, mFragments)
        partyRichRankView("day")
    }

    private fun onCheckId(checkedId: Int) {
        if (checkedId == R.id.rbDaily) {
            binding.vp2.currentItem = 0
            partyRichRankView("day")
        } else if (checkedId == R.id.rbWeekly) {
            binding.vp2.currentItem = 1
            partyRichRankView("week")
        } else if (checkedId == R.id.rbMonthly) {
            binding.vp2.currentItem = 2
            partyRichRankView("month")
        }
    }

    private fun partyRichRankView(cycle: String) {
        // Events are sent only when rankType is neither WEALTH nor CHARM. PARTY_RICH is reported
        // as "PartyRich", and any other remaining type is reported as "Room".
        if (rankType != null && rankType != RankType.WEALTH && rankType != RankType.CHARM) {
            val tabNumber = if (rankType == RankType.PARTY_RICH) "PartyRich" else "Room"
            ThinkingPonitEvent.partyRichRankView(tabNumber, cycle)
        }
    }

    fun getSelectIndex() = binding.vp2.currentItem

}
