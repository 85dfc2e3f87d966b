/*
 * Shows a bottom dialog with two pages, reward and ranking, in a ViewPager2 that only the tab
 * labels can switch. A page-change callback restyles both tabs and shows the "my ranking" row only
 * while the ranking page is selected. That row is filled by setMyRankInfo whenever an entity
 * arrives on the LiveEventBus key observed in initView. The rule and reward icons each open
 * another dialog, and onStart sizes the window to three quarters of the screen height.
 */
package com.dorrono.livehot.page.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.helper.CountryHelper
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentNewStreamerTasksMainBinding
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.ImageLoader
import com.dorrono.livehot.page.fragment.NewStreamerTasksRankingFragment
import com.dorrono.livehot.page.fragment.NewStreamerTasksRewardFragment
import com.dorrono.mine.entity.NewStreamerTaskRankingEntity

class NewStreamerTasksMainDialog : BaseBottomDialog<FragmentNewStreamerTasksMainBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): NewStreamerTasksMainDialog {
            val args = Bundle()
            val fragment = NewStreamerTasksMainDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_new_streamer_tasks_main

    override fun initData() {
    }

    override fun onStart() {
        super.onStart()
        // For example, a 2000 px screen gives 1500 px, truncated to Int below.
        val height = ScreenUtils.getScreenHeight() * 0.75f
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // Runs on every onStart after super, when the dialog window exists, so the size is
                // reapplied each time the dialog comes back to the foreground.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt())
            }
        }
    }

    override fun initView() {
        // Passing this as owner ties the observer to the dialog's lifecycle, and every posted
        // entity replaces the shown ranking info.
        LiveEventBusHelper.observe("event_newstreamertasks_set_my_ranking_info", NewStreamerTaskRankingEntity.RankingEntity::class.java, this) {
            setMyRankInfo(it)
        }
        binding.title.binding.ivBack.setOnClickListener { dismiss() }
        binding.title.setStatusBarVisibility(View.GONE)
        val radius = SizeUtils.dp2px(16f).toFloat()
        binding.ivTopBg.setCornerRadius(radius, radius, 0f, 0f)
        // Position the reward button relative to the measured height of the top background
        binding.ivTopBg.post {
            // Integer math on the measured height, e.g. 772 px gives 772 * 140 / 386 = 280 px of
            // bottom margin; post waits until layout has set the height.
            val realHeight = binding.ivTopBg.height * 140 / 386
            val params = binding.ivReward.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = realHeight
            binding.ivReward.layoutParams = params
        }
        // Clicks are blocked for one second to avoid opening the dialog twice
        binding.ivRule.apply {
            setOnClickListener {
                isClickable = false
                val fragment = NewStreamerTasksRewardRuleDialog.newInstance()
                // The rule dialog is shown on the activity's fragment manager, while the reward
                // record dialog below uses this dialog's parent manager.
                fragment.show(requireActivity().supportFragmentManager, "")
                postDelayed({ isClickable = true }, 1000)
            }
        }
        binding.ivReward.apply {
            setOnClickListener {
                isClickable = false
                val fragment = NewStreamerTasksRewardRecordDialog.newInstance()
                fragment.show(parentFragmentManager, "")
                postDelayed({ isClickable = true }, 1000)
            }
        }
        binding.tvTabReward.setOnClickListener {
            // Tab clicks are the only way to change page, because swiping is turned off below.
            binding.viewPager2.currentItem = 0
        }
        binding.tvTabRanking.setOnClickListener {
            binding.viewPager2.currentItem = 1
        }
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(NewStreamerTasksRewardFragment.newInstance(true))
        fragmentList.add(NewStreamerTasksRankingFragment.newInstance())
        // With a limit of 2, equal to the page count, both fragments are created and kept alive
        // together.
        binding.viewPager2.offscreenPageLimit = fragmentList.size
        binding.viewPager2.isUserInputEnabled = false
        binding.viewPager2.adapter = BaseFragmentAdapter(this, fragmentList)

        // White with alpha 0xB3, about 70 percent opacity, for the unselected tab text.
        val unSelectColor = Color.parseColor("#B3FFFFFF")
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Position 0 is the reward page, and every other position is styled as ranking;
                // the two tab images swap drawables, so the selected tab always shows the reward
                // tab image.
                if (position == 0) {
                    binding.ivTabReward.setImageResource(R.drawable.new_streamer_tasks_tab_reward)
                    binding.tvTabReward.setTextColor(Color.WHITE)
                    binding.ivTabRanking.setImageResource(R.drawable.new_streamer_tasks_tab_ranking)
                    binding.tvTabRanking.setTextColor(unSelectColor)
                    binding.llMyRanking.visibility = View.GONE
                } else {
                    binding.ivTabReward.setImageResource(R.drawable.new_streamer_tasks_tab_ranking)
                    binding.tvTabReward.setTextColor(unSelectColor)
                    binding.ivTabRanking.setImageResource(R.drawable.new_streamer_tasks_tab_reward)
                    binding.tvTabRanking.setTextColor(Color.WHITE)
                    binding.llMyRanking.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * A null entity leaves the previously shown values untouched; rank and rankValue are shown
     * through string templates, so any null field would appear as the text "null".
     */
    fun setMyRankInfo(myRankInfo: NewStreamerTaskRankingEntity.RankingEntity?) {
        if (myRankInfo != null) {
            binding.tvNo.text = "${myRankInfo.rank}"
            ImageLoader.load(binding.ivIcon, myRankInfo.avatar)
            binding.tvName.text = myRankInfo.nickname
            val areaEntity = CountryHelper.get().getAreaEntity(myRankInfo.country)
            // The flag is only loaded when the country code maps to an area, otherwise ivArea
            // keeps whatever image it had.
            if (areaEntity != null) {
                ImageLoader.load(binding.ivArea, areaEntity.icon)
            }
            binding.tvDiamond.text = "${myRankInfo.rankValue}"
        }
    }
}
