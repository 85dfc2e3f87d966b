/*
 * Supplies the three pages of a ViewPager2, each a NewRankListFragment built from its page index
 * and an empty string. getItemCount fixes the count at 3, so the plain Fragment fallback in
 * getFragment is reached only if a position above 2 is ever requested.
 */
package com.dorrono.livehot.page.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorrono.livehot.page.fragment.NewRankListFragment

class NewRankListAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        return getFragment(position)
    }


    private fun getFragment(position: Int): Fragment {

        val fragment = when (position) {
            0 -> {
                NewRankListFragment.newInstance(0, "")
            }
            1 -> {
                NewRankListFragment.newInstance(1, "")
            }
            2 -> {
                NewRankListFragment.newInstance(2, "")
            }
            else -> {
                Fragment()
            }
        }
        return fragment
    }

    override fun getItemCount(): Int {
        return 3
    }

    /**
     * The id equals the position, which keeps each of the three page ids distinct and unchanged.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
