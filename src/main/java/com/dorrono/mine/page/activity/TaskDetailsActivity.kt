/*
 * Shows a task screen with two swipeable pages, the daily and weekly task fragments, under a
 * custom-styled tab strip. It also has header shortcuts to a help page and two ranking pages, and
 * two totals filled from a network request. initView builds the pager, binds the tabs through a
 * TabLayoutMediator, and adds listeners that restyle tabs and send a tracking event when the page
 * changes. loadData then calls anchorRanking, whose result is dropped once the activity is
 * destroyed. The mediator is kept in a field so onDestroy can detach it.
 */
package com.dorrono.mine.page.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.h5.H5Activity
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.route.BaseRoute
import com.dorrono.mine.R
import com.dorrono.mine.databinding.ActivityTaskDetailsBinding
import com.dorrono.mine.entity.AnchorRankingEntity
import com.dorrono.mine.http.HttpHelper
import com.dorrono.mine.page.fragment.TaskDetailsFragment
import com.dorrono.mine.page.fragment.WeekTaskDetailsFragment
import com.trello.rxlifecycle2.android.ActivityEvent

class TaskDetailsActivity : BaseActivity<ActivityTaskDetailsBinding>() {

    /**
     * Null until initView attaches the mediator; onDestroy reads it to detach.
     */
    private var mediator: TabLayoutMediator? = null

    override fun attachLayoutRes(): Int {
        return R.layout.activity_task_details
    }

    override fun initView() {
        ThinkingPonitEvent.hTaskCenterView()
        binding.titleview.menuRightImg.run {
            // Each header tap disables its view and re-enables it 1000 ms later, so a quick double
            // tap opens only one screen.
            setOnClickListener {
                this.isClickable = false
                H5Activity.start(nowActivity,
                    "https://docs.google.com/document/d/DOCUMENT_ID/edit?usp=sharing",
                    "")
                postDelayed({ this.isClickable = true }, 1000)
            }
        }
        binding.llGlobal.run {
            setOnClickListener {
                this.isClickable = false
                // The object found at this route path is cast to BaseRoute before use, so the
                // object at that path must implement BaseRoute.
                ARouter.getInstance().build("/app/AppRouteImpl").navigation().let {
                    it as BaseRoute
                    it.toNewRankPage(nowActivity)
                }
                postDelayed({ this.isClickable = true }, 1000)
            }
        }
        binding.llPoint.run {
            setOnClickListener {
                this.isClickable = false
                ARouter.getInstance().build("/app/AppRouteImpl").navigation().let {
                    it as BaseRoute
                    it.integralRankPage(nowActivity)
                }
                postDelayed({ this.isClickable = true }, 1000)
            }
        }
        val mFragments: ArrayList<Fragment> = ArrayList(5)
        mFragments.add(TaskDetailsFragment().newInstance())
        mFragments.add(WeekTaskDetailsFragment().newInstance())
        // The limit equals the page count (2), so once built, both fragments stay alive while
        // swiping between them.
        binding.vpTask.offscreenPageLimit = mFragments.size
        binding.vpTask.adapter = BaseFragmentAdapter(this, mFragments)
        // 准备 Custom TabView 的数据
        val stringData = ArrayList<String>().apply {
            add(this@TaskDetailsActivity.getString(R.string.daily))
            add(this@TaskDetailsActivity.getString(R.string.weekly))
        }
        // 初始化 TabLayoutMediator
        mediator = TabLayoutMediator(binding.tab, binding.vpTask) { tab, position ->
            tab.view.run {
                // Returning true consumes long presses so no default long-press action runs, and
                // clearing the background removes the tab's own pressed backdrop.
                setOnLongClickListener { true }
                background = null
            }
            val customView = LayoutInflater.from(this).inflate(R.layout.tab_custom_view, null)
            val tabText = customView.findViewById<TextView>(R.id.tab_custom_text)
            tabText.text = stringData[position]
            tab.customView = customView
            updateTabStyle(tab, position == 0)
        }.apply { attach() }
        // Keeps styling in step after the first pass. The newly selected tab gets 16sp bold in the
        // highlight colour, and the tab being left gets 14sp regular in the dimmed colour.
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabStyle(tab!!, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyle(tab!!, true)
            }
        })
        binding.vpTask.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Any position other than 0 is reported as Weekly; with two pages, that means
                // position 1.
                if (position == 0) {
                    ThinkingPonitEvent.hTaskTabSwitch("Daily")
                } else {
                    ThinkingPonitEvent.hTaskTabSwitch("Weekly")
                }
            }
        })
    }

    private fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        // Tabs without a custom view are left as they are. Every tab built by the mediator above
        // has one.
        val customView = tab.customView ?: return
        val textView = customView.findViewById<TextView>(R.id.tab_custom_text)
        if (isSelected) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            textView.typeface = Typeface.DEFAULT_BOLD
            textView.setTextColor(Color.parseColor("#FFE600"))
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            textView.typeface = Typeface.DEFAULT
            textView.setTextColor(Color.parseColor("#80ffffff"))
        }
    }

    override fun loadData() {
        super.loadData()
        anchorRanking()
    }

    private fun anchorRanking() {
        // bindUntilEvent(DESTROY) ends the stream at destroy, so onSuccess does not write into
        // views of a finished activity.
        HttpHelper.anchorRanking()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<AnchorRankingEntity>() {
                override fun onSuccess(taskInfoEntity: AnchorRankingEntity) {
                    // Both values are shown through toString(), with no number formatting applied.
                    binding.tvIncome.text = taskInfoEntity.myIncome.toString()
                    binding.tvIntegral.text = taskInfoEntity.myIntegral.toString()
                }

                override fun onFail(errorCode: String?, errorMsg: String?) {
                    // On failure, the two totals keep whatever the layout shows and only the
                    // message is toasted.
                    showToast(errorMsg)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unhooks the mediator from the tab layout and pager once the activity ends.
        mediator?.detach()
    }

    companion object {
        /**
         * Plain launch with no extras, because the screen loads its own data.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, TaskDetailsActivity::class.java))
        }
    }
}
