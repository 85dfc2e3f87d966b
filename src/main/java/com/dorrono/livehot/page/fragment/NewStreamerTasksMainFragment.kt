/*
 * Shows a new streamer task screen: a header image with rule and reward-record buttons, and a
 * two-page pager that holds a reward page and a ranking page, switched only by tapping the tab
 * labels. newInstance stores the live flag in the arguments, and initView reads it back to adjust
 * the header and to pass it to the reward page. The "my ranking" bar is filled by setMyRankInfo
 * whenever the event bus sends a ranking entity, and it is shown only while the ranking page is
 * selected.
 */
package com.dorrono.livehot.page.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.SizeUtils
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.helper.CountryHelper
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentNewStreamerTasksMainBinding
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.ImageLoader
import com.dorrono.livehot.page.dialog.NewStreamerTasksRewardRecordDialog
import com.dorrono.livehot.page.dialog.NewStreamerTasksRewardRuleDialog
import com.dorrono.mine.entity.NewStreamerTaskRankingEntity

class NewStreamerTasksMainFragment : LazyFragment<FragmentNewStreamerTasksMainBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(isFromeLive: Boolean): NewStreamerTasksMainFragment {
            val args = Bundle()
            val fragment = NewStreamerTasksMainFragment()
            args.putBoolean("isFromeLive", isFromeLive)
            fragment.arguments = args
            return fragment
        }
    }

    override fun attachLayoutRes() = R.layout.fragment_new_streamer_tasks_main

    override fun initView(view: View) {
        // This is null only when no arguments were set, in which case the !! when building the
        // reward page throws.
        val isFromeLive = arguments?.getBoolean("isFromeLive", false)

        // The observer is registered with this fragment as owner, so each ranking event from the
        // other pages reaches setMyRankInfo.
        LiveEventBusHelper.observe("event_newstreamertasks_set_my_ranking_info", NewStreamerTaskRankingEntity.RankingEntity::class.java, this) {
            setMyRankInfo(it)
        }

        if (isFromeLive == true) {
            // When the fragment is embedded from live, the status bar spacer is hidden and only
            // the top corners of the header are rounded by 16dp.
            binding.title.setStatusBarVisibility(View.GONE)
            val dp16 = SizeUtils.dp2px(16f).toFloat()
            binding.ivTopBg.setCornerRadius(dp16, dp16, 0f, 0f)
        }

        // The height is read after layout, because it is still 0 during initView.
        binding.ivTopBg.post {
            // Multiplying before dividing keeps integer precision: a height of 772 px gives 772 *
            // 140 / 386 = 280 px of bottom margin.
            val px140 = binding.ivTopBg.height * 140 / 386
            val layoutParams = binding.ivReward.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = px140
            binding.ivReward.layoutParams = layoutParams
        }

        // Single-click guard: the view stays disabled for one second after a click
        val ivRule = binding.ivRule
        ivRule.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ivRule.isClickable = false
                NewStreamerTasksRewardRuleDialog.newInstance().show(requireActivity().supportFragmentManager, "")
                ivRule.postDelayed({ ivRule.isClickable = true }, 1000)
            }
        })

        val ivReward = binding.ivReward
        ivReward.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ivReward.isClickable = false
                NewStreamerTasksRewardRecordDialog.newInstance().show(requireActivity().supportFragmentManager, "")
                ivReward.postDelayed({ ivReward.isClickable = true }, 1000)
            }
        })

        binding.tvTabReward.setOnClickListener { binding.viewPager2.currentItem = 0 }
        binding.tvTabRanking.setOnClickListener { binding.viewPager2.currentItem = 1 }

        val fragments = mutableListOf<Fragment>()
        fragments.add(NewStreamerTasksRewardFragment.newInstance(isFromeLive!!))
        fragments.add(NewStreamerTasksRankingFragment.newInstance())

        // With a limit of 2, both pages stay created, so switching tabs does not rebuild either
        // page.
        binding.viewPager2.offscreenPageLimit = fragments.size
        // Swiping is turned off, so the tab taps above are the only way to change pages.
        binding.viewPager2.isUserInputEnabled = false
        binding.viewPager2.adapter = BaseFragmentAdapter(this, fragments)
        val unSelectColor = Color.parseColor("#B3FFFFFF")
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Page 0 is the reward page. The my-ranking bar hides there and shows on page 1.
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

    fun setMyRankInfo(myRankInfo: NewStreamerTaskRankingEntity.RankingEntity?) {
        // A null entity returns early and keeps whatever the bar showed before.
        if (myRankInfo == null) return
        binding.tvNo.text = myRankInfo.rank.toString()
        ImageLoader.load(binding.ivIcon, myRankInfo.avatar, R.drawable.ic_default_avatar_woman)
        binding.tvName.text = myRankInfo.nickname

        val areaEntity = CountryHelper.get().getAreaEntity(myRankInfo.country)
        // When the country is not known, the area icon keeps its previous image.
        if (null != areaEntity)
            ImageLoader.load(binding.ivArea, areaEntity.icon)
        binding.tvDiamond.text = myRankInfo.rankValue.toString()
    }
}
