/*
 * Supplies ViewPager2 with two ranking pages, RankFragment built with "USER_DAY" and "USER_MON".
 * With getItemCount at 2, the blank Fragment fallback is never requested.
 */
package com.dorrono.livehot.page.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorrono.livehot.page.fragment.RankFragment

class HonorPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return getFragment(position)
    }

    private fun getFragment(position: Int): Fragment {
        return when (position) {
            0 -> RankFragment.newInstance("USER_DAY")
            1 -> RankFragment.newInstance("USER_MON")
            else -> Fragment()
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
