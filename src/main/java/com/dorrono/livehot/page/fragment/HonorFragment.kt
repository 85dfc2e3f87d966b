/*
 * Two-tab ranking screen: day and month labels from string resources feed a tab bar above a
 * ViewPager2 whose pages come from HonorPagerAdapter. Picking a tab moves the pager without
 * animation, and a page change moves the tab back, so both stay in step.
 */
package com.dorrono.livehot.page.fragment

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentHonorBinding
import com.dorrono.library.base.BaseFragment
import com.dorrono.livehot.page.adapter.HonorPagerAdapter

class HonorFragment : BaseFragment<FragmentHonorBinding>(), OnTabSelectListener {

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_honor
    }

    companion object {
        fun newInstance(): HonorFragment {
            val args = Bundle()
            val fragment = HonorFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Tab order must match the adapter's page order, because positions pass unchanged both ways;
     * it is filled in initData and read in initView.
     */
    private val tabEntities = ArrayList<String>(2)

    override fun initData(savedInstanceState: Bundle?) {
        tabEntities.add(getString(R.string.rank_day))
        tabEntities.add(getString(R.string.rank_month))
    }

    override fun initView(view: View) {
        binding.honorTab.setTabData(tabEntities.toTypedArray())
        binding.honorTab.setOnTabSelectListener(this)
        // With swiping off, only the tab bar changes pages.
        binding.honorViewPager.isUserInputEnabled = false
        binding.honorViewPager.adapter = HonorPagerAdapter(this)
        binding.honorViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.honorTab.currentTab = position
            }
        })
    }

    override fun onTabSelect(position: Int) {
        binding.honorViewPager.setCurrentItem(position, false)
    }

    /**
     * Reselecting the current tab does nothing.
     */
    override fun onTabReselect(position: Int) {
    }
}
