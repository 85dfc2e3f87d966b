/*
 * Builds a circle home screen in which three string tabs in a tab list drive a ViewPager2 of three
 * CircleFragment pages. Swiping is turned off, so only tab taps and code can change the page. A
 * page-change callback writes the selected index back into the tab adapter so its highlight
 * follows the pager, and leaving page 0 calls refreshOfficalData(false) on the first page. A
 * Boolean event-bus subscription passes each value to that first page and jumps back to page 0
 * when the value is true.
 */
package com.dorrono.livehot.page.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentCircleHomeBinding
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.livehot.page.activity.CreateCircleActivity
import com.dorrono.livehot.page.adapter.CircleTabAdapter
import com.dorrono.mine.page.activity.TaskDetailsActivity

class CircleHomeFragment : LazyFragment<FragmentCircleHomeBinding>() {

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
    }

    companion object {
        fun newInstance(): CircleHomeFragment {
            val args = Bundle()
            val fragment = CircleHomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_circle_home
    }

    private val tabList = ArrayList<String>()
    val tabAdapter: CircleTabAdapter by lazy {
        CircleTabAdapter()
    }

    var mFragments = ArrayList<Fragment>()

    override fun initView(view: View) {

        tabList.add(getString(R.string.Official))
        tabList.add(getString(R.string.moment))
        tabList.add(getString(R.string.Me))

        binding.tvTask.apply {
            setOnClickListener {
                // Disabling the view for one second after a tap stops a double tap from launching
                // the activity twice; the postDelayed runnable re-enables it.
                isClickable = false
                TaskDetailsActivity.start(requireContext())
                postDelayed({ isClickable = true }, 1000)
            }
        }

        binding.tvCreateCircle.apply {
            setOnClickListener {
                isClickable = false
                CreateCircleActivity.start(requireContext())
                postDelayed({ isClickable = true }, 1000)
            }
        }
        binding.rvTab.adapter = tabAdapter
        // The adapter receives the list only after all three titles are added, so tab index i
        // lines up with pager page i.
        tabAdapter.setList(tabList)
        // The callback gets a tab index and jumps to that page with no animation.
        tabAdapter.onClickListen = {
            binding.vp2.setCurrentItem(it, false)
        }

        binding.vp2.isUserInputEnabled = false;

        // The first page is kept in a local so the page callback and event handler can call it
        // directly instead of looking it up in mFragments.
        val officalCircleFragment = CircleFragment.newInstance(1)
        mFragments.apply {
            add(officalCircleFragment)
            add(CircleFragment.newInstance(2))
            add(CircleFragment.newInstance(3))
        }
        binding.vp2.adapter = BaseFragmentAdapter(this, mFragments)
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabAdapter.clickPosition = position
                // Rebinding every tab redraws both the previously selected tab and the newly
                // selected one.
                tabAdapter.notifyDataSetChanged()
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
            // A true value refreshes the first page and also shows it with the default smooth
            // scroll; false only refreshes it.
            officalCircleFragment.refreshOfficalData(it)
            if (it) {
               binding.vp2.setCurrentItem(0)
            }
        }
    }
}
