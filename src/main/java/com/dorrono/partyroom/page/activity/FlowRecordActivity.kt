/*
 * Shows flow records in two pages, one per currency tab, inside a ViewPager2 under a tab strip,
 * and start opens it on a chosen page index. Both pages come from the same fragment type, each
 * built with its own index in the same order as the tab labels. Tab taps drive the pager, and the
 * pager's page callback drives the tab and the title sizes back. The requested index is applied
 * only after the callback is registered.
 */
package com.dorrono.partyroom.page.activity

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.model.LiveTabEntity
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ActivityFlowRecordBinding
import com.dorrono.partyroom.page.fragment.FlowListFragment

class FlowRecordActivity : BaseActivity<ActivityFlowRecordBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, position: Int) {
            val intent = Intent(context, FlowRecordActivity::class.java)
            // This key has to match the one initView reads.
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_flow_record
    }

    //tablayout
    private val tabEntities = ArrayList<CustomTabEntity>()
    private val mFragments = ArrayList<Fragment>()
    override fun initView() {
        // With no extra, or no intent, the first page is shown.
        val index = intent?.getIntExtra("position", 0) ?: 0

        val ivBack: View = binding.ivBack
        // Single click: disable the view, then re-enable it after 1s
        ivBack.setOnClickListener {
            // Clicks stay off until 1000 ms after finish, so repeated taps do not call finish
            // twice.
            ivBack.isClickable = false
            finish()
            ivBack.postDelayed({ ivBack.isClickable = true }, 1000L)
        }

        //设置TabLayout
        //tabLayout
        tabEntities.add(LiveTabEntity(getString(R.string.party_room_diamond)))
        tabEntities.add(LiveTabEntity(getString(R.string.party_room_gem)))

        // The argument matches the tab index: 0 sits under the diamond label and 1 under the gem
        // label.
        mFragments.add(FlowListFragment.newInstance(0))
        mFragments.add(FlowListFragment.newInstance(1))

        //tabLayout
        binding.tab.setTabData(tabEntities)
        binding.tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Setting currentItem triggers onPageSelected, where the title sizes are updated.
                binding.vp2.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // With the limit at 2, the number of pages, neither list is destroyed when swiping between
        // them.
        binding.vp2.offscreenPageLimit = mFragments.size
        binding.vp2.adapter = BaseFragmentAdapter(this, mFragments)
        //VP2 切换
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tab.currentTab = position

                onMyTabSelect(position)
            }
        })

        // Applied last, so a nonzero index passes through onPageSelected and the tab and title
        // styling follow.
        binding.vp2.setCurrentItem(index)
    }

    private fun onMyTabSelect(position: Int) {
        // Each title is visited, so the selected tab gets 16dp and all others get 14dp.
        for (i in 0 until binding.tab.tabCount) {
            val mTvTitle: TextView = binding.tab.getTitleView(i)
            if (i == position) {
                mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            } else {
                mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            }
        }
    }

}
