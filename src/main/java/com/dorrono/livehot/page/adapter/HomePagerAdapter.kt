/*
 * Supplies ViewPager2 with three home tabs: TagFragment pages built with "discover" and "popular",
 * then a LikeFragment. Because getItemCount returns 3, the pager never asks for the blank Fragment
 * fallback.
 */
package com.dorrono.livehot.page.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorrono.livehot.page.fragment.LikeFragment
import com.dorrono.livehot.page.fragment.TagFragment

class HomePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return getFragment(position)
    }

    private fun getFragment(position: Int): Fragment {
        return when (position) {
            0 -> TagFragment.newInstance("discover")
            1 -> TagFragment.newInstance("popular")
            2 -> LikeFragment()
            else -> Fragment()
        }
    }

    override fun getItemCount(): Int {
        return 3
    }
}
