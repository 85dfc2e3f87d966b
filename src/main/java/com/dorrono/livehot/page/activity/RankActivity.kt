/*
 * Hosts three ranking tabs (daily, monthly and honor) over a ViewPager2 whose pages come from
 * RankPagerAdapter. initData fills in the tab titles and reads the starting index before initView
 * uses them. A tab click moves the pager without animation, and a page swipe updates the selected
 * tab, which keeps the two in step. The refresh button posts a RANK_REFRESH event through
 * LiveEventBusHelper. The back and refresh buttons each disable themselves for one second after
 * every click.
 */
package com.dorrono.livehot.page.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.model.LiveTabEntity
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityRankBinding
import com.dorrono.livehot.page.adapter.RankPagerAdapter
import com.dorrono.library.helper.LiveEventBusHelper

/**
 * 排行榜
 */
class RankActivity : BaseActivity<ActivityRankBinding>(), OnTabSelectListener {

    /**
     * This is the starting page position, taken from the "index" extra with a default of 0. It is
     * applied only after the 500 ms delay in initView.
     */
    var index = 0

    /**
     * A tab's position in this list is the value passed to onTabSelect and used directly as the
     * pager position.
     */
    private val tabEntities = ArrayList<CustomTabEntity>(3)

    override fun attachLayoutRes(): Int {
        return R.layout.activity_rank
    }

    override fun initData(savedInstanceState: Bundle?) {
        tabEntities.add(LiveTabEntity(getString(R.string.rank_daily)))
        tabEntities.add(LiveTabEntity(getString(R.string.rank_monthly)))
        tabEntities.add(LiveTabEntity(getString(R.string.rank_honor)))
        index = intent.getIntExtra("index", 0)
    }

    override fun initView() {
        setStatusBarLightMode(true)

        binding.rankIvBack.apply {
            setOnClickListener {
                // The button stays unclickable for one second, so quick repeated taps call
                // onBackPressed only once.
                isClickable = false
                onBackPressed()
                postDelayed({
                    isClickable = true
                }, 1000L)
            }
        }

        binding.rankTab.setTabData(tabEntities)
        binding.rankTab.setOnTabSelectListener(this)

        binding.rankViewPager.apply {
            isUserInputEnabled = true
            adapter = RankPagerAdapter(this@RankActivity)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // When a tap triggers onTabSelect and it moves the pager, this callback sets
                // currentTab to the same position again.
                override fun onPageSelected(position: Int) {
                    binding.rankTab.currentTab = position
                }
            })
        }
        // The jump to the requested page waits 500 ms. For example, start(context, 2) opens the
        // honor tab after half a second, and the daily tab shows until then.
        binding.rankViewPager.postDelayed({
            binding.rankViewPager.currentItem = index
        }, 500L)

        binding.rankFresh.apply {
            setOnClickListener {
                isClickable = false
                showToast("Refresh")
                // Any subscriber to the "RANK_REFRESH" key receives this event. Only the key is
                // meaningful, and the payload is empty.
                LiveEventBusHelper.post("RANK_REFRESH", "")
                postDelayed({
                    isClickable = true
                }, 1000L)
            }
        }
    }

    override fun onTabSelect(position: Int) {
        // Passing false switches pages without a smooth scroll, unlike a swipe.
        binding.rankViewPager.setCurrentItem(position, false)
    }

    override fun onTabReselect(position: Int) {

    }

    companion object {
        @JvmStatic
        fun start(context: Context, index: Int = 0) {
            val intent = Intent(context, RankActivity::class.java)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }
}
