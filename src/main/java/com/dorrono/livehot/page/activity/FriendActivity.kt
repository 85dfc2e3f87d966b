/*
 * Hosts a ViewPager2 of list pages with a tab bar kept in sync both ways; the "whereFrom" extra
 * decides the tabs, where "me" gives three FollowFragment pages and any other value gives a call
 * record page followed by two FollowFragment pages. tabEntities and mFragments are filled in the
 * same order, so index i of each stands for the same tab. The "type" extra picks the page shown
 * first. hasExceededCallLimit asks the server whether a limit is met and either shows a toast or
 * opens the group message dialog.
 */
package com.dorrono.livehot.page.activity

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.model.LiveTabEntity
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityFriendBinding
import com.dorrono.library.utils.ToastUtil
import com.dorrono.livehot.page.dialog.SendGroupMsgDialog
import com.dorrono.livehot.page.fragment.CallRecordFragment
import com.dorrono.livehot.page.fragment.FollowFragment
import com.trello.rxlifecycle2.android.ActivityEvent

class FriendActivity : BaseActivity<ActivityFriendBinding>() {

    private val tabEntities = ArrayList<CustomTabEntity>()
    /**
     * Pages handed to the adapter; position i must match tabEntities[i].
     */
    val mFragments = ArrayList<Fragment>()

    override fun attachLayoutRes(): Int {
        return R.layout.activity_friend
    }

    override fun initView() {
        val whereFrom = intent.getStringExtra("whereFrom")
        val type = intent.getIntExtra("type", 0)

        if (whereFrom == "me") {
            //Following Followers Friends 关注 粉丝 好友
            tabEntities.add(LiveTabEntity(getString(R.string.following)))
            tabEntities.add(LiveTabEntity(getString(R.string.followers)))
            tabEntities.add(LiveTabEntity(getString(R.string.friends)))

            mFragments.add(FollowFragment.newInstance(3))
            mFragments.add(FollowFragment.newInstance(2))
            mFragments.add(FollowFragment.newInstance(1))
        } else {
            tabEntities.add(LiveTabEntity(getString(R.string.Records)))
            tabEntities.add(LiveTabEntity(getString(R.string.following)))
            tabEntities.add(LiveTabEntity(getString(R.string.followers)))

            mFragments.add(CallRecordFragment.newInstance("1"))
            mFragments.add(FollowFragment.newInstance(3))
            mFragments.add(FollowFragment.newInstance(2))
        }

        binding.tab.setTabData(tabEntities)

        binding.tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Moving the pager fires onPageSelected, which sets the tab bar back to the same
                // position.
                binding.vp2.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })

        // A limit equal to the page count keeps every page alive, so switching tabs does not
        // recreate them.
        binding.vp2.offscreenPageLimit = mFragments.size
        binding.vp2.adapter = BaseFragmentAdapter(this, mFragments)
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tab.currentTab = position
                // Keeps the title sizes in step after both tab taps and swipes.
                onMyTabSelect(position)

                // The click event is logged only for the records layout, with the title of the
                // selected tab.
                if (whereFrom != "me") {
                    val tabTitle = tabEntities[position].tabTitle
                    ThinkingPonitEvent.hAdminRecordsClick(tabTitle)
                }
            }

        })

        // Maps type to a page: 3 opens position 0, 2 opens position 1, 1 opens position 2,
        // matching the FollowFragment arguments 3, 2, 1 in the "me" layout; in the other layout
        // position 0 is the records page. Any other value leaves the first page.
        when (type) {
            3 -> {
                binding.vp2.setCurrentItem(0, false)
            }
            2 -> {
                binding.vp2.setCurrentItem(1, false)
            }
            1 -> {
                binding.vp2.setCurrentItem(2, false)
            }
            else -> {
            }
        }
    }

    /**
     * 切换 Tab
     */
    private fun onMyTabSelect(position: Int) {
        // The selected title becomes 16sp and every other title 14sp.
        val tabCount = binding.tab.tabCount
        for (i in 0 until tabCount) {
            val tabView = binding.tab.getTitleView(i)
            if (i == position) {
                tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else {
                tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
        }
    }

    fun hasExceededCallLimit() {
        showLoading()
        // The subscription ends when the activity is destroyed.
        HttpHelper.hasExceededCallLimit()
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<Map<String, Any>>() {
                override fun onSuccess(map: Map<String, Any>?) {
                    hideLoading()
                    // A null map or a missing key gives a value other than "1", for example
                    // "null", so the dialog opens in that case.
                    if (map != null && map["isLimitMet"].toString() == "1") {
                        ToastUtil.showToast("You are set to busy today!")
                    } else {
                        showSendGroupMsgDialog()
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    ToastUtil.showToast(errorMsg)
                    // The loading view is hidden on failure as well as on success.
                    hideLoading()
                }
            })
    }

    private fun showSendGroupMsgDialog() {
        val dialog = SendGroupMsgDialog()
        dialog.show(supportFragmentManager, "")
    }

    companion object {

        @JvmStatic
        fun start(context: Context, whereFrom: String, type: Int) {
            val starter = Intent(context, FriendActivity::class.java)
                .putExtra("whereFrom", whereFrom)
                .putExtra("type", type)
            context.startActivity(starter)
        }
    }
}
