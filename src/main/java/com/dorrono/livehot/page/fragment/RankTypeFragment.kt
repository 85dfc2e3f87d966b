/*
 * Hosts day, week and month ranking pages for one ranking type, switched only by tapping tabs.
 * initData reads the type from the arguments, and initView builds each child's type by appending a
 * period suffix, e.g. "ANCHOR" gives "ANCHOR_DAY", "ANCHOR_WEEK" and "ANCHOR_MON".
 */
package com.dorrono.livehot.page.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentRankTypeBinding
import com.dorrono.library.base.LazyFragment

class RankTypeFragment : LazyFragment<FragmentRankTypeBinding>() {
    companion object {
        fun newInstance(type: String): RankTypeFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            val rankTypeFragment = RankTypeFragment()
            rankTypeFragment.arguments = bundle
            return rankTypeFragment
        }
    }
    /**
     * initView uses whatever value this holds when it runs; "ANCHOR" applies only if initData has
     * not yet set it.
     */
    var type: String = "ANCHOR"
    set(value) {
        field =value
    }

    private val mTitles = ArrayList<String>()
    val mFragments = ArrayList<Fragment>()

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_rank_type
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A missing argument becomes an empty string, giving child types such as "_DAY".
        val string = requireArguments().getString("type","")
        type = string
    }
    override fun initView(view: View) {
        // Titles and fragments are added in the same order, so tab index equals page index.
        mTitles.add(this@RankTypeFragment.getString(R.string.Day))
        mTitles.add(this@RankTypeFragment.getString(R.string.Week))
        mTitles.add(this@RankTypeFragment.getString(R.string.Month))
        binding.stab.setTabData(mTitles.toTypedArray())
        binding.stab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Jumps straight to the page without animation.
                binding.vp2.setCurrentItem(position,false)
            }

            override fun onTabReselect(position: Int) {

            }

        })
        mFragments.add(RankListFragment.newInstance(type+"_DAY"))
        mFragments.add(RankListFragment.newInstance(type+"_WEEK"))
        mFragments.add(RankListFragment.newInstance(type+"_MON"))
        // Swiping is off, and onPageSelected does nothing, so the tab strip is the only thing that
        // changes pages, keeping tab and page in step.
        binding.vp2.isUserInputEnabled = false
        // A limit of 3 keeps all three pages alive once they are created.
        binding.vp2.offscreenPageLimit = mFragments.size
        binding.vp2.adapter = BaseFragmentAdapter(this@RankTypeFragment, mFragments)
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })
    }

}
