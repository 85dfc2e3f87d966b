/*
 * Builds a two-tab user list screen: a RecyclerView tab strip sits above a ViewPager2 that holds
 * two UserListFragment pages, created with 1 and 2. The two widgets keep each other in step. A tab
 * click moves the pager, and a page change tells the tab adapter which position is selected.
 */
package com.dorrono.livehot.page.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentUserMainBinding
import com.dorrono.library.base.LazyFragment
import com.dorrono.livehot.page.adapter.UserListTabAdapter

class UserMainFragment : LazyFragment<FragmentUserMainBinding>() {

    var mFragments = ArrayList<Fragment>()

    private val tabList = ArrayList<String>()
    val tabAdapter: UserListTabAdapter by lazy { UserListTabAdapter() }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_user_main
    }

    override fun initView(view: View) {
        // Tab order must match the fragment order below: tab 0 pairs with newInstance(1) and tab 1
        // with newInstance(2).
        tabList.add(getString(R.string.Online))
        tabList.add(getString(R.string.prime))

        binding.rvTab.adapter = tabAdapter
        tabAdapter.setList(tabList)
        tabAdapter.setOnClickListen {
            // The false argument switches pages at once, with no scroll animation.
            binding.userVp.setCurrentItem(it, false)
        }
        // Swiping is turned off, so pages change only through tab clicks.
        binding.userVp.isUserInputEnabled = false

        mFragments.add(UserListFragment.newInstance(1))
        mFragments.add(UserListFragment.newInstance(2))
        binding.userVp.adapter = BaseFragmentAdapter(this, mFragments)
        binding.userVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Every tab row is redrawn after the selected position is stored, so the old
                // highlight is cleared as well as the new one drawn.
                tabAdapter.setClickPosition(position)
                tabAdapter.notifyDataSetChanged()
            }
        })
    }

}
