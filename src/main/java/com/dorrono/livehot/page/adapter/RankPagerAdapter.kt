/*
 * Supplies a ViewPager2 with three ranking pages: the daily and the monthly anchor RankFragment,
 * then HonorFragment. getItemCount must stay in step with the when branches. Any position outside
 * 0 to 2 would get an empty Fragment.
 */
package com.dorrono.livehot.page.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorrono.livehot.page.fragment.HonorFragment
import com.dorrono.livehot.page.fragment.RankFragment

class RankPagerAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {
    override fun createFragment(position: Int) = getFragment(position)

    private fun getFragment(position: Int): Fragment {
        return when (position) {
            0 -> RankFragment.newInstance("ANCHOR_DAY")
            1 -> RankFragment.newInstance("ANCHOR_MON")
            2 -> HonorFragment.newInstance()
            else -> Fragment()
        }
    }

    override fun getItemCount() = 3


}
