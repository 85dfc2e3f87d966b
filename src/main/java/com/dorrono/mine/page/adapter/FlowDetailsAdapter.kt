/*
 * Supplies three pages to a ViewPager2, each a FlowDetailsFragment created with its page index 0,
 * 1 or 2. getItemCount fixes the page count at 3.
 */
package com.dorrono.mine.page.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorrono.mine.page.fragment.FlowDetailsFragment

class FlowDetailsAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment {
        return getFragment(position)
    }

    private fun getFragment(position: Int): Fragment {
        return when (position) {
            0 -> FlowDetailsFragment.newInstance(0)

            1 -> FlowDetailsFragment.newInstance(1)

            2 -> FlowDetailsFragment.newInstance(2)
            else -> Fragment()
        }
    }

    override fun getItemCount(): Int {
        return 3
    }

    /**
     * The position serves as the stable id; the page set never changes, so restored fragments can
     * be matched to their page by position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
