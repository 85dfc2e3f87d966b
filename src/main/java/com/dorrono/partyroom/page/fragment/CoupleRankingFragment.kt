/*
 * Shows a couple ranking screen with day and week list pages in a ViewPager2, with the current
 * user's own pair in a bar below them. Swiping is turned off, so only the two tab images change
 * pages, through selectTab. The page-change callback then redraws the bar from myRankByTimeType.
 * Callers feed that map through updateMyRank. The header spacer height is computed once per
 * process from the background drawable and kept in the companion object.
 */
package com.dorrono.partyroom.page.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.StatusBarUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.TimeType
import com.dorrono.partyroom.databinding.FragmentCoupleRankingBinding
import com.dorrono.partyroom.entity.CoupleRankingItem
import com.dorrono.partyroom.util.RankValueCounterUtil
import kotlin.math.abs
import kotlin.math.max

class CoupleRankingFragment : LazyFragment<FragmentCoupleRankingBinding>() {
    private val mFragments = ArrayList<Fragment>()
    /**
     * Absent key means no result for that time type yet, and the bar is hidden. A key mapped to
     * null means a result with no entry, and the no-data panel is shown.
     */
    private val myRankByTimeType = HashMap<String, CoupleRankingItem?>()
    companion object {
        /** 标题栏高度（dp）。 */
        private const val CL_TITLE_HEIGHT_DP = 44

        /**
         * 主 Tab（日/周榜切换）在 cp_to_bg.png 设计尺寸上的 y 坐标（dp）。
         */
        private const val DAY_TAB_OFFSET_DP = 176f

        /** cp_to_bg.png 设计尺寸高（dp）。 */
        private const val BG_DESIGN_HEIGHT_DP = 350f

        /** [computeLlTabMarginTop] 的进程级缓存；-1 表示尚未计算。 */
        @Volatile
        private var cachedLlTabMarginTop: Int = -1

        fun newInstance(): CoupleRankingFragment {
            return CoupleRankingFragment()
        }

        /**
         * 按背景图实际高度换算主 Tab 位置，减去状态栏与标题栏高度，得到头部占位高度（px）。
         * 结果在进程内缓存。
         */
        fun computeLlTabMarginTop(context: Context): Int {
            // A cached value of 0 or more is returned for any context until
            // clearLlTabMarginTopCache sets the -1 sentinel again. The early return 0 paths are
            // not cached.
            cachedLlTabMarginTop.takeIf { it >= 0 }?.let { return it }
            val drawable = ContextCompat.getDrawable(context, R.drawable.cp_to_bg) ?: return 0
            val bgH = drawable.intrinsicHeight
            if (bgH <= 0) return 0
            val density = context.resources.displayMetrics.density
            // Scales the design y of 176 dp by the drawable's real pixel height. Example:
            // intrinsicHeight 1050 px gives 528 px. At density 3, titleH is 132, and with a 72 px
            // status bar the result is 324. max clamps any negative result to 0.
            val dayTabY = (bgH * DAY_TAB_OFFSET_DP / BG_DESIGN_HEIGHT_DP).toInt()
            val titleH = (CL_TITLE_HEIGHT_DP * density).toInt()
            val statusBarH = StatusBarUtil.getStatusBarHeight(context)
            return max(0, dayTabY - statusBarH - titleH).also { cachedLlTabMarginTop = it }
        }

        /** 清除缓存，下次调用 [computeLlTabMarginTop] 会重新计算。 */
        fun clearLlTabMarginTopCache() {
            cachedLlTabMarginTop = -1
        }
    }


    override fun attachLayoutRes(): Int {
        return R.layout.fragment_couple_ranking
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // 根据背景图尺寸动态设置头部占位高度
        val target = computeLlTabMarginTop(requireContext())
        val spaceParams = binding.spaceHeaderOffset.layoutParams
        // layoutParams is reassigned only when the height differs, so an unchanged spacer triggers
        // no new layout pass.
        if (spaceParams.height != target) {
            spaceParams.height = target
            binding.spaceHeaderOffset.layoutParams = spaceParams
        }
        return rootView
    }

    override fun initView(view: View) {
        mFragments.add(CoupleRankingListFragment.newInstance(TimeType.DAY.value))
        mFragments.add(CoupleRankingListFragment.newInstance(TimeType.WEEK.value))
        binding.vp2.isUserInputEnabled = false
        // A limit equal to the page count (2) keeps both list pages alive, so each can keep
        // reporting through updateMyRank while hidden.
        binding.vp2.offscreenPageLimit = mFragments.size
        binding.vp2.adapter = BaseFragmentAdapter(this, mFragments)
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                renderMyRankForCurrentPage()
            }
        })

        setupStickyTabOffset()

        selectTab(0)
        binding.ivDay.setOnClickListener { selectTab(0) }
        binding.ivWeek.setOnClickListener { selectTab(1) }

        // Called directly, so the bar matches the map even if no page-change callback has fired
        // yet.
        renderMyRankForCurrentPage()
    }

    private fun setupStickyTabOffset() {
        binding.appBar.bringToFront()

        // At density 3 this caps the shift at 30 px.
        val maxOffsetPx = (10 * resources.displayMetrics.density).toInt()

        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val range = appBarLayout.totalScrollRange
            // Example: totalScrollRange 300 and verticalOffset -150 give fraction 0.5, so offsetPx
            // is 15 at density 3. A range of 0 means the bar cannot collapse, and the shift stays
            // 0.
            val fraction = if (range > 0) {
                (abs(verticalOffset).toFloat() / range).coerceIn(0f, 1f)
            } else {
                0f
            }
            val offsetPx = (maxOffsetPx * fraction).toInt()

            binding.vp2.translationY = -offsetPx.toFloat()

            // The negative bottom margin matches the upward translation, so the pager's bottom
            // edge stays on the screen bottom instead of leaving a gap.
            val vpLp = binding.vp2.layoutParams as ViewGroup.MarginLayoutParams
            if (vpLp.bottomMargin != -offsetPx) {
                vpLp.bottomMargin = -offsetPx
                binding.vp2.layoutParams = vpLp
            }
        })
    }

    /**
     * Stores the entry even for the hidden page, so switching tabs shows it later. A redraw
     * happens only when timeType matches the page now shown.
     */
    fun updateMyRank(timeType: String, myRank: CoupleRankingItem?) {
        myRankByTimeType[timeType] = myRank
        if (timeType == currentTimeType()) {
            renderMyRankForCurrentPage()
        }
    }

    private fun currentTimeType(): String {
        // Any index other than 0 is treated as the week page.
        return if (binding.vp2.currentItem == 0) TimeType.DAY.value else TimeType.WEEK.value
    }

    private fun renderMyRankForCurrentPage() {
        val timeType = currentTimeType()
        if (!myRankByTimeType.containsKey(timeType)) {
            binding.llMyCp.visibility = View.GONE
            return
        }

        binding.llMyCp.visibility = View.VISIBLE
        val item = myRankByTimeType[timeType]
        if (item == null) {
            binding.llNoData.visibility = View.VISIBLE
            binding.llHasData.visibility = View.GONE
            binding.tvMyRank.text = "-"
            return
        }

        binding.llNoData.visibility = View.GONE
        binding.llHasData.visibility = View.VISIBLE
        // A missing rank shows "-", and a missing costNum is formatted as 0.
        binding.tvMyRank.text = item.rankNo?.toString() ?: "-"
        binding.tvMyCoin.text = RankValueCounterUtil.formatNumber(item.costNum?.toLong() ?: 0L)
        binding.tvHost.text = item.anchorNickname.orEmpty()
        binding.tvUser.text = item.userNickname.orEmpty()
        ImageLoader.load(binding.ivHost, item.anchorIcon, R.drawable.ic_default_avatar_woman)
        ImageLoader.load(binding.ivUser, item.userIcon, R.drawable.ic_default_avatar)

        // Listeners are replaced on every render, so they capture the latest item. The host avatar
        // passes anchorUid as both the pair check and the target.
        binding.ivHost.setOnClickListener {
            showUserInfoCardDialog(item.anchorUid, item.anchorUid)
        }
        binding.ivUser.setOnClickListener {
            showUserInfoCardDialog(item.anchorUid, item.userId)
        }
    }

    private fun showUserInfoCardDialog(anchorUid: Long?, targetUserId: Long?) {
        // Opens the card only when the logged-in user is this pair's anchor, and only for a
        // positive target id. Any exception from the route lookup or the BaseRoute cast is printed
        // and swallowed.
        if (!isMyAnchorPair(anchorUid)) return
        targetUserId?.takeIf { it > 0L }?.let {
            try {
                val route = ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute
                route.toUserInfoCardDia(
                    childFragmentManager,
                    it.toString()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun isMyAnchorPair(anchorUid: Long?): Boolean {
        if (anchorUid == null) return false
        return anchorUid == LoginHelper.get().getLoginEntity().getUserId()
    }

    /**
     * Each call reports a view event, including the first selectTab(0) and repeated taps on the
     * tab already selected.
     */
    private fun selectTab(index: Int) {
        binding.vp2.setCurrentItem(index)

        binding.ivDay.setImageResource(
            if (index == 0) R.drawable.cp_tab_day_selected
            else R.drawable.cp_tab_day_unselect
        )
        binding.ivWeek.setImageResource(
            if (index == 1) R.drawable.cp_tab_week_selected
            else R.drawable.cp_tab_week_unselect
        )

        reportCpRankView(index)
    }

    private fun reportCpRankView(index: Int) {
        val dwId = if (index == 0) "Day" else "Week"
        // Falls back to an empty path when the fragment has no activity or the intent lacks the
        // extra.
        val path = activity?.intent?.getStringExtra("cprankPath") ?: ""
        ThinkingPonitEvent.cpRankView(dwId, path)
    }

    /**
     * Returns the pager's current index: 0 for day, 1 for week.
     */
    fun getSelectIndex(): Int {
        return binding.vp2.currentItem
    }
}
