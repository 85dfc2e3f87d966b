/*
 * A bottom sheet that pairs a tab strip with a ViewPager2; it holds one tab, the gift wall.
 * Selecting a tab moves the pager, and each page change sets the tab back, so each stays in step
 * with the other. The rule icon opens LiveGiftMuseumRuleDialog, and onStart sets the window height
 * to 75% of the screen.
 */
package com.dorrono.call.page.dialog

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogLiveGiftMuseumBinding
import com.dorrono.call.page.fragment.GiftWallFragment
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.model.LiveTabEntity
import com.dorrono.library.base.BaseBottomDialog

class LiveGiftMuseumDialog : BaseBottomDialog<DialogLiveGiftMuseumBinding>() {
    /**
     * tabEntities and mFragments are parallel by index: tab i shows fragment i, so any new tab
     * must be added to both lists in the same order.
     */
    private val tabEntities = ArrayList<CustomTabEntity>()
    private val mFragments = ArrayList<Fragment>()


    /**
     * This returns the same list the adapter holds, not a copy, so outside changes affect the
     * pager's source list.
     */
    fun getMFragments() = mFragments

    override fun getLayoutId(): Int = R.layout.dialog_live_gift_museum

    override fun initView() {
        val ivRule = binding.ivRule
        ivRule.setOnClickListener {
            // 防止重复点击，1秒后恢复可点击
            ivRule.isClickable = false
            showRuleDialog()
            ivRule.postDelayed({ ivRule.isClickable = true }, 1000L)
        }


        tabEntities.add(LiveTabEntity(getString(R.string.gift_wall)))
        mFragments.add(GiftWallFragment())
        binding.tab.setTabData(tabEntities)
        binding.tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.vp2.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // The limit equals the page count, so every page is kept once created.
        binding.vp2.offscreenPageLimit = mFragments.size
        val baseFragmentAdapter =
            BaseFragmentAdapter(this@LiveGiftMuseumDialog, mFragments)
        binding.vp2.adapter = baseFragmentAdapter
        // This syncs the other way, so a page change made in code also highlights the matching
        // tab.
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tab.currentTab = position
            }
        })

    }

    /**
     * 规则弹窗
     */
    internal fun showRuleDialog() {
        // The rule dialog is shown on the parent manager, so it is a sibling of this sheet rather
        // than a child, and dismissing one does not close the other.
        LiveGiftMuseumRuleDialog().show(parentFragmentManager, "GiftMuseumRuleDialog")
    }

    override fun initData() {

    }

    companion object {
        @JvmStatic
        fun newInstance(): LiveGiftMuseumDialog {
            val args = Bundle()
            val fragment = LiveGiftMuseumDialog()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * 设置dialog高度
     */
    override fun onStart() {
        super.onStart()
        // For example, a 2000 px screen gives a 1500 px sheet; the width is left as the base class
        // sets it.
        val height = ScreenUtils.getScreenHeight() * 0.75f
        dialog?.window?.let { window ->
            //通过获取window，拿到attributes属性
            val params = window.attributes
            params.height = height.toInt()
            window.attributes = params //执行设置
        }
    }


}
