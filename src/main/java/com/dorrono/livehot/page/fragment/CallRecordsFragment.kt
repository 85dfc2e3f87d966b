/*
 * Links a two-tab strip to a swipeable ViewPager2 of call lists. Tab titles are built in initData
 * and handed to the strip in initView, so initData has to run first. From then on a tab tap moves
 * the pager through onTabSelect, and a page change moves the strip through the page callback,
 * keeping both on the same index.
 */
package com.dorrono.livehot.page.fragment

import android.os.Bundle
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dorrono.common.model.LiveTabEntity
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentCallRecordsBinding
import com.dorrono.library.base.LazyFragment
import com.dorrono.livehot.page.adapter.CallsPagerAdapter

class CallRecordsFragment : LazyFragment<FragmentCallRecordsBinding>(), OnTabSelectListener {

    private val tabEntities by lazy { ArrayList<CustomTabEntity>(2) }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_call_records
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Index 0 is the missed tab and index 1 the video-call tab; these positions are used
        // directly as pager positions.
        tabEntities.add(LiveTabEntity(getString(R.string.missed)))
        tabEntities.add(LiveTabEntity(getString(R.string.video_call)))
    }

    override fun initView(view: View) {
        binding.callsTab.setTabData(tabEntities)
        binding.callsTab.setOnTabSelectListener(this)
        binding.callsViewPager.isUserInputEnabled = true
        binding.callsViewPager.adapter = CallsPagerAdapter(this)
        binding.callsViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.callsTab.currentTab = position
            }
        })

    }


    override fun onTabSelect(position: Int) {
        binding.callsViewPager.currentItem = position
    }

    /**
     * Tapping the already selected tab does nothing.
     */
    override fun onTabReselect(position: Int) {

    }
}
