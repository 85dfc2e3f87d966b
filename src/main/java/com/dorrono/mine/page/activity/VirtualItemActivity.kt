/*
 * Shows a tabbed list of virtual items. Five tab labels and five VirtualItemFragment pages are
 * built in matching order, hosted in the ViewPager2 through BaseFragmentAdapter, and linked to the
 * TabLayout by a TabLayoutMediator. Entry i of tabEntities becomes the title of fragment i. A tab
 * listener makes the selected label bold and sets the one it leaves back to normal weight. The
 * title bar's right image opens VirtualItemQuestionActivity.
 */
package com.dorrono.mine.page.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.mine.R
import com.dorrono.mine.databinding.ActivityVirtualItemBinding
import com.dorrono.mine.page.fragment.VirtualItemFragment

/**
 * 虚拟道具列表
 */
class VirtualItemActivity : BaseActivity<ActivityVirtualItemBinding>() {
    /**
     * Tab titles, read by position in onConfigureTab, so their count and order must match
     * mFragments.
     */
    val tabEntities = ArrayList<String>()
    val mFragments = ArrayList<Fragment>()
    private var mediator:TabLayoutMediator? = null

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, VirtualItemActivity::class.java))
        }

    }

    override fun attachLayoutRes(): Int = R.layout.activity_virtual_item

    override fun initView(){
        val menuRightImg = binding.titleView.getMenuRightImg()
        menuRightImg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The image stays unclickable for 1000 ms, so a quick second tap cannot open the
                // question screen twice.
                menuRightImg.isClickable = false
                ActivityUtils.startActivity(VirtualItemQuestionActivity::class.java)
                menuRightImg.postDelayed({
                    menuRightImg.isClickable = true
                }, 1000)
            }
        })
        tabEntities.add(getString(R.string.all))
        tabEntities.add(getString(R.string.frame))
        tabEntities.add(getString(R.string.vehicle))
        tabEntities.add(getString(R.string.chat_skin))
        tabEntities.add(getString(R.string.card_frame))

        // The argument is not the tab index: tabs 0 to 4 pass 0, 2, 3, 4 and 5 to newInstance.
        mFragments.add(VirtualItemFragment.newInstance(0))
        mFragments.add(VirtualItemFragment.newInstance(2))
        mFragments.add(VirtualItemFragment.newInstance(3))
        mFragments.add(VirtualItemFragment.newInstance(4))
        mFragments.add(VirtualItemFragment.newInstance(5))
        // With the limit equal to the page count, all five fragments stay created instead of being
        // rebuilt as the user swipes.
        binding.vp2.offscreenPageLimit = mFragments.size
        binding.vp2.setAdapter(BaseFragmentAdapter(this, mFragments))
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null&&tab.text!=null) {
                    // The trimmed label gets a bold span over its full length; a label of only
                    // spaces gives a zero-length span.
                    val string = SpannableString(tab.text?.toString()?.trim())
                    string.setSpan(StyleSpan(Typeface.BOLD), 0, tab.text?.toString()
                        ?.trim()?.length ?: 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    tab.text = string
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null&&tab.text!=null) {
                    // The label is trimmed the same way and respanned as normal, so the tab left
                    // behind loses its bold.
                    tab.text?.toString()?.trim()?.let {
                        val string = SpannableString(it)
                        string.setSpan(StyleSpan(Typeface.NORMAL), 0, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        tab.text = string
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // attach() needs an adapter already set on vp2, so the mediator is created only after
        // setAdapter above.
        mediator =TabLayoutMediator(binding.tab, binding.vp2,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    tab.text = tabEntities[position]
                    // Returning true consumes the long press, so holding a tab triggers nothing
                    // further.
                    tab.view.setOnLongClickListener(object : View.OnLongClickListener {
                        override fun onLongClick(v: View): Boolean {
                            return true
                        }
                    })
                    tab.view.background = null
                }
            })
        mediator?.attach()
    }
}
