/*
 * Shows two pages, an invited-user list and a reward list, in a ViewPager2 kept in step with a
 * flyco tab strip. initData must fill tabEntities before initView passes them to setTabData.
 * Syncing then runs both ways: tab taps move the pager through onTabSelect, and page swipes set
 * the tab's current index.
 */
package com.dorrono.mine.page.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.entity.CommonTabEntity
import com.dorrono.mine.R
import com.dorrono.mine.databinding.ActivityUserInviteDetailBinding
import com.dorrono.mine.page.fragment.InviteUserAwardListFragment
import com.dorrono.mine.page.fragment.InviteUserListFragment

class UserInviteDetailsActivity : BaseActivity<ActivityUserInviteDetailBinding>(),
    OnTabSelectListener {

    override fun attachLayoutRes(): Int {
        return R.layout.activity_user_invite_detail
    }

    /**
     * Titles are kept in the same order as mFragments, so index i of each refers to the same page.
     */
    private val tabEntities: ArrayList<CustomTabEntity> = ArrayList(2)
    private val mFragments =
        arrayListOf<Fragment>(InviteUserListFragment(), InviteUserAwardListFragment())

    /**
     * Lazy, so the adapter is built on first use in initView rather than at construction.
     */
    private val mAdapter: BaseFragmentAdapter by lazy {
        BaseFragmentAdapter(this, mFragments)
    }

    override fun initData(savedInstanceState: Bundle?) {
        tabEntities.add(CommonTabEntity(getString(R.string.Invited_User_List)))
        tabEntities.add(CommonTabEntity(getString(R.string.Reward_Details)))
    }

    override fun initView() {
        binding.tab.setTabData(tabEntities)
        binding.tab.setOnTabSelectListener(this)
        binding.viewPager2.adapter = mAdapter
        binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Copies the swiped position to the tab strip so the highlighted title matches the
            // shown page.
            override fun onPageSelected(position: Int) {
                binding.tab.currentTab = position
            }
        })
    }

    override fun onTabSelect(position: Int) {
        // Passing true makes the pager animate the scroll to the chosen page.
        binding.viewPager2.setCurrentItem(position, true)
    }

    override fun onTabReselect(position: Int) {

    }

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    UserInviteDetailsActivity::class.java
                )
            )
        }
    }
}
