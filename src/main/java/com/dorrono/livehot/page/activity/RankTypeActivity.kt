/*
 * Shows ranking pages in a ViewPager2 whose header labels act as tabs, with page 0 always an
 * "ANCHOR" RankTypeFragment and page 1 a "USER" one unless the launch extra matches the constant.
 * start() stores whereFrom in the Intent, and initView reads it back to decide how many pages and
 * labels to show. Swiping is disabled, so only label clicks change pages, and a page-change
 * callback restyles both labels. The refresh button reaches through the visible outer page to its
 * visible inner list.
 */
package com.dorrono.livehot.page.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityRankTypeBinding
import com.dorrono.livehot.page.fragment.RankListFragment
import com.dorrono.livehot.page.fragment.RankTypeFragment

class RankTypeActivity : BaseActivity<ActivityRankTypeBinding>() {
    /**
     * Index order equals pager position, so a label's setCurrentItem index picks the matching
     * fragment.
     */
    val mFragments = ArrayList<Fragment>()

    companion object {
        // Matched by string equality in initView; as a var, reassigning it changes which caller
        // gets the single-page layout.
        var WHEREFROM_AUDITSTATUSMAINACTIVITY = "AuditStatusMainActivity"  //AuditStatusMainActivity页面跳转过来。 只显示魅力榜

        @JvmStatic
        fun start(context: Context) {
            start(context, "")
        }

        @JvmStatic
        fun start(context: Context, whereFrom: String?) {
            val starter = Intent(context, RankTypeActivity::class.java)
            // A null whereFrom is stored as is; it never equals the constant, so both pages
            // appear.
            starter.putExtra("whereFrom", whereFrom)
            context.startActivity(starter)
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_rank_type
    }

    override fun initView() {

        // Each button stays unclickable for a second after a click to ignore repeated taps
        val ivBack: View = binding.ivBack
        ivBack.setOnClickListener {
            ivBack.isClickable = false
            onBackPressed()
            ivBack.postDelayed({ ivBack.isClickable = true }, 1000L)
        }
        val ivRefresh: View = binding.ivRefresh
        ivRefresh.setOnClickListener {
            ivRefresh.isClickable = false
            // Two hops: the outer pager position selects a RankTypeFragment, then that fragment's
            // own vp2 position selects the RankListFragment to refresh.
            val rankTypeFragment = mFragments[binding.vp2.currentItem] as RankTypeFragment
            val rankListFragment = rankTypeFragment.mFragments[rankTypeFragment.binding.vp2.currentItem] as RankListFragment
            rankListFragment.clickTefresh()
            ivRefresh.postDelayed({ ivRefresh.isClickable = true }, 1000L)
        }

        val tvCharm: View = binding.tvCharm
        tvCharm.setOnClickListener {
            tvCharm.isClickable = false
            binding.vp2.setCurrentItem(0, false)
            tvCharm.postDelayed({ tvCharm.isClickable = true }, 1000L)
        }
        val tvHonor: View = binding.tvHonor
        tvHonor.setOnClickListener {
            tvHonor.isClickable = false
            // Page 1 exists only when the USER fragment was added; otherwise tvHonor is GONE and
            // cannot be tapped.
            binding.vp2.setCurrentItem(1, false)
            tvHonor.postDelayed({ tvHonor.isClickable = true }, 1000L)
        }

            // Added before the branch so position 0 exists on both paths.
            mFragments.add(
                RankTypeFragment.newInstance(
                    "ANCHOR"
                )
            )

        val whereFrom = intent.getStringExtra("whereFrom")
        if (whereFrom == WHEREFROM_AUDITSTATUSMAINACTIVITY) {
            binding.tvCharm.visibility = View.VISIBLE
            binding.tvHonor.visibility = View.GONE
        } else {
            binding.tvCharm.visibility = View.VISIBLE
            binding.tvHonor.visibility = View.VISIBLE
            mFragments.add(
                RankTypeFragment.newInstance(
                    "USER"
                )
            )
        }

        binding.vp2.isUserInputEnabled = false
        // The limit equals the page count, 1 or 2, so every page stays attached once created.
        binding.vp2.offscreenPageLimit = mFragments.size
        binding.vp2.adapter = BaseFragmentAdapter(this, mFragments)

        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Position 0 bolds the charm label in white and dims honor; any other position
                // does the reverse.
                if (position == 0) {
                    binding.tvCharm.setTextColor(Color.WHITE)
                    binding.tvCharm.setTypeface(Typeface.DEFAULT_BOLD)
                    binding.tvHonor.setTextColor(Color.parseColor("#80FFFFFF"))
                    binding.tvHonor.setTypeface(Typeface.DEFAULT)
                } else {
                    binding.tvCharm.setTextColor(Color.parseColor("#80FFFFFF"))
                    binding.tvCharm.setTypeface(Typeface.DEFAULT)
                    binding.tvHonor.setTextColor(Color.WHITE)
                    binding.tvHonor.setTypeface(Typeface.DEFAULT_BOLD)
                }
            }
        })
    }
}
