/*
 * Builds the circle main screen, in which three fixed-title tabs in a tab layout drive a
 * ViewPager2 of three CircleFragment pages with swiping turned off. Selecting a tab moves the
 * pager, and the pager's page-change callback sets the tab's current index back, so the two stay
 * in step whichever one changes first. Leaving page 0 calls refreshOfficalData(false) on the first
 * page. A Boolean event-bus subscription refreshes that page and, when the value is true, returns
 * to it. Each resume records a circle view event, and two header buttons open the rank screen and
 * the create-circle screen.
 */
package com.dorrono.livehot.page.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.model.LiveTabEntity
import com.dorrono.common.utils.SoftHideKeyBoardUtil
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.common.utils.ThinkingPonitEventKey
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentCircleMainBinding
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.livehot.page.activity.CreateCircleActivity
import com.dorrono.livehot.page.activity.IntegralRankActivity

/**
 * @Description 圈子主页
 */
class CircleMainFragment : LazyFragment<FragmentCircleMainBinding>() {

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    override fun loadData() {
    }

    companion object {
        fun newInstance(): CircleMainFragment {
            val args = Bundle()
            val fragment = CircleMainFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The capacity of 3 matches the three tabs that initView adds.
     */
    private val tabEntities = ArrayList<CustomTabEntity>(3)
    override fun attachLayoutRes(): Int {
        return R.layout.fragment_circle_main
    }

    var mFragments = ArrayList<Fragment>()

    override fun initView(view: View) {
        SoftHideKeyBoardUtil.assistActivity(activity)
        binding.ivJiFen.apply {
            setOnClickListener {
                isClickable = false
                // The path is set before the rank screen is started, so it is already in place
                // when that activity launches.
                ThinkingPonitEventKey.H_RANK_VIEW_PATH = "circle"
                IntegralRankActivity.start(requireContext())
                postDelayed({ isClickable = true }, 1000)
            }
        }

        binding.tvCreateCircle.apply {
            setOnClickListener {
                isClickable = false
                // activity?.let skips the launch when the fragment has no activity, where
                // requireContext would throw instead.
                activity?.let { CreateCircleActivity.start(it) }
                postDelayed({ isClickable = true }, 1000)
            }
        }
        //tab切换
        tabEntities.add(LiveTabEntity("Official"))
        tabEntities.add(LiveTabEntity("Moments"))
        tabEntities.add(LiveTabEntity("Me"))

        // Tab positions follow insertion order (0 Official, 1 Moments, 2 Me), which matches the
        // page order in mFragments.
        binding.tab.setTabData(tabEntities)
        binding.tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.vp2.setCurrentItem(position)
            }

            // Reselecting the current tab does nothing.
            override fun onTabReselect(position: Int) {}
        })
        //viewPager2
        binding.vp2.isUserInputEnabled = false;
        val officalCircleFragment = CircleFragment.newInstance(1)
        mFragments.apply {
            add(officalCircleFragment)
            add(CircleFragment.newInstance(2))
            add(CircleFragment.newInstance(3))
        }
        binding.vp2.adapter = BaseFragmentAdapter(this, mFragments)
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Setting currentTab here keeps the tab in step when code changes the page, such
                // as the event handler's jump to page 0.
                binding.tab.currentTab = position
                if (position != 0) {
                    officalCircleFragment.refreshOfficalData(false)
                }
            }
        })
        //订阅事件
        LiveEventBusHelper.observe(
            "event_offical_cicle_new_change",
            Boolean::class.java,
            this
        ) {
            officalCircleFragment.refreshOfficalData(it)
            // A true value refreshes the first page and also returns to it with the default smooth
            // scroll; false only refreshes it.
            if (it) {
               binding.vp2.setCurrentItem(0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including when the user returns from screens opened here.
        ThinkingPonitEvent.circleView()
    }
}
