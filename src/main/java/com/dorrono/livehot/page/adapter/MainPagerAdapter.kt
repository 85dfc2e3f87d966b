/*
 * Supplies the main ViewPager2 pages by position. FragmentStateAdapter calls createFragment
 * whenever it needs a page, and each call builds a new instance.
 */
package com.dorrono.livehot.page.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorrono.livehot.page.fragment.CircleFragment
import com.dorrono.livehot.page.fragment.NewsFragment
import com.dorrono.livehot.page.fragment.UserListFragment
import com.dorrono.mine.page.fragment.MineFragment

class MainPagerAdapter(fragmentActivity: FragmentActivity, private val isAnchor: Boolean) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return getFragment(position)
    }

    /**
     * Positions 0 to 3 are the user list, news, circle and mine pages; the else branch returns an
     * empty Fragment, which the item count of 4 keeps out of reach.
     */
    private fun getFragment(position: Int): Fragment = when (position) {
        0 -> UserListFragment()

        1 -> NewsFragment()

        2 -> CircleFragment()

        3 -> MineFragment()

        else -> {
            Fragment()
        }
    }

    /**
     * Must match the number of positions handled in getFragment.
     */
    override fun getItemCount(): Int = 4
}
