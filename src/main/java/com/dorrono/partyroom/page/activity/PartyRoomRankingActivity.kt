/*
 * Shows one to three ranking tabs in a ViewPager2, chosen by the page type passed through the
 * launch Intent. initView reads the extras and fills a tag list and a fragment list in the same
 * order, so one position indexes both. Page changes then highlight the tag and swap the header
 * background, and tag clicks move the pager. The help button opens a rule dialog that depends on
 * the page type and the current page; in party-room mode it also depends on the period index
 * inside that page's fragment. In party-room mode, the time from initData until the activity
 * finishes is reported in seconds.
 */
package com.dorrono.partyroom.page.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.RankPageType
import com.dorrono.partyroom.constant.RankType
import com.dorrono.partyroom.databinding.ActivityPartyRoomRankingBinding
import com.dorrono.partyroom.page.adapter.RankTagAdapter
import com.dorrono.partyroom.page.dialog.RankImageRuleDialog
import com.dorrono.partyroom.page.dialog.RankRuleDialog
import com.dorrono.partyroom.page.fragment.CoupleRankingFragment
import com.dorrono.partyroom.page.fragment.GameTaskRankingFragment
import com.dorrono.partyroom.page.fragment.RankingTypeFragment

/**
 * Room榜单页面 Activity
 * 支持普通模式、派对房模式和游戏任务模式
 *
 * 普通模式：
 * - selectedIndex = 0：打开财富 Tab
 * - selectedIndex = 1：打开魅力 Tab
 * - selectedIndex = 2：打开 CP Tab
 * 
 * 派对房模式：
 * - selectedIndex = 0：打开派对首富 Tab
 * - selectedIndex = 1：打开房间 Tab
 */
class PartyRoomRankingActivity : BaseActivity<ActivityPartyRoomRankingBinding>(), OnItemClickListener {

    companion object {
        /**
         * Extra key: CP 榜单路径
         */
        const val EXTRA_CPRANK_PATH = "cprankPath"

        /**
         * 启动页面
         * @param context 上下文
         * @param selectedIndex 初始选中的 Tab 索引
         * @param pageType 页面类型（普通模式、派对房模式或游戏任务模式）
         * @param hideMonthTab 是否隐藏月榜 Tab
         * @param cprankPath CP 榜单路径
         * @param from 入口（"Home"、"Party"）
         */
        @JvmOverloads
        @JvmStatic
        fun start(
            context: Context,
            selectedIndex: Int,
            pageType: RankPageType,
            hideMonthTab: Boolean = false,
            cprankPath: String = "",
            from: String = ""
        ) {
            // These extra keys must match the ones read in initView. pageType is stored as the
            // enum name so that parsePageType can rebuild it with valueOf.
            val intent = Intent(context, PartyRoomRankingActivity::class.java).apply {
                putExtra("selectedIndex", selectedIndex)
                putExtra("pageType", pageType.name)
                putExtra("hideMonthTab", hideMonthTab)
                putExtra(EXTRA_CPRANK_PATH, cprankPath)
                putExtra("from", from)
            }
            context.startActivity(intent)
        }
    }

    private var hideMonthTab = false
    /**
     * Wall-clock milliseconds, set in initData and subtracted in onPause to get the time spent on
     * the page.
     */
    private var startTime=0L
    /**
     * Filled once by setupTagsAndFragments, in the same order as the tags in rankTagAdapter. The
     * pager, the tag highlight and the rule dialogs all look up pages by this index.
     */
    private val mFragments = ArrayList<Fragment>()

    private var pageType: RankPageType = RankPageType.NORMAL

    private val rankTagAdapter: RankTagAdapter by lazy { RankTagAdapter() }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_party_room_ranking
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        startTime=System.currentTimeMillis()
    }
    override fun initView() {
        // pageType has to be parsed before setupTagsAndFragments runs, because that method and
        // every dialog choice branch on it.
        val pageTypeStr = intent?.getStringExtra("pageType")
        pageType = parsePageType(pageTypeStr)
        hideMonthTab = intent?.getBooleanExtra("hideMonthTab", false) ?: false

        binding.ivBack.setOnClickListener {
            // The button stays disabled for 1000 ms, so fast repeated taps cannot fire finish or
            // open stacked dialogs before it is re-enabled.
            it.isClickable = false
            finish()
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        binding.ivHelp.setOnClickListener {
            it.isClickable = false
            showRankRuleDialog()
            it.postDelayed({ it.isClickable = true }, 1000)
        }

        // 设置Tab列表
        binding.rvRankTags.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRankTags.adapter = rankTagAdapter
        rankTagAdapter.setOnItemClickListener(this)

        // This must run before the pager setup below, because offscreenPageLimit is taken from
        // mFragments.size. In NORMAL mode that is 3, so every page stays alive.
        setupTagsAndFragments()


        // Swiping is turned off, so pages change only through tag clicks or the initial
        // selectedIndex.
        binding.vp2.isUserInputEnabled = false
        binding.vp2.offscreenPageLimit = mFragments.size
        binding.vp2.adapter = BaseFragmentAdapter(this, mFragments)

        // Every page change, whether from a click or the initial index, goes through this callback
        // to keep the tag highlight and the background in step.
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                rankTagAdapter.setSelectedIndex(position)

                updateTopBackground(position)
            }
        })

        // 从Intent获取初始选中的position，普通模式默认是财富Tab（0）
        val initialPosition = intent?.getIntExtra("selectedIndex", 0) ?: 0
        binding.vp2.currentItem = initialPosition
    }

    /**
     * 解析页面类型
     */
    private fun parsePageType(pageTypeStr: String?): RankPageType {
        // A null or empty string falls back to NORMAL. So does any name that valueOf rejects,
        // since valueOf is case-sensitive: "PARTY_ROOM" gives PARTY_ROOM, but "party_room" throws
        // and gives NORMAL.
        if (pageTypeStr.isNullOrEmpty()) return RankPageType.NORMAL
        return try {
            RankPageType.valueOf(pageTypeStr)
        } catch (e: IllegalArgumentException) {
            RankPageType.NORMAL
        }
    }

    /**
     * 设置Tab和Fragment
     */
    private fun setupTagsAndFragments() {
        // The tag labels and fragments are added in matching order. Reordering one list without
        // the other would show the wrong page under a tag.
        when (pageType) {
            RankPageType.NORMAL -> {
                rankTagAdapter.addData(getString(R.string.Wealth))
                rankTagAdapter.addData(getString(R.string.Charm))
                rankTagAdapter.addData(getString(R.string.Couple))

                // hideMonthTab is passed only to RankingTypeFragment instances; the couple and
                // game-task fragments do not receive it.
                mFragments.add(RankingTypeFragment.newInstance(RankType.WEALTH, hideMonthTab))
                mFragments.add(RankingTypeFragment.newInstance(RankType.CHARM, hideMonthTab))
                mFragments.add(CoupleRankingFragment.newInstance())
            }

            RankPageType.PARTY_ROOM -> {
                rankTagAdapter.addData(getString(R.string.partyrich))
                rankTagAdapter.addData(getString(R.string.room))

                mFragments.add(RankingTypeFragment.newInstance(RankType.PARTY_RICH, hideMonthTab))
                mFragments.add(RankingTypeFragment.newInstance(RankType.ROOM, hideMonthTab))
            }

            RankPageType.GAME_TASK -> {
                rankTagAdapter.addData(getString(R.string.party_room_ranking_game_task))

                mFragments.add(GameTaskRankingFragment.newInstance())
            }
            else -> {

            }
        }
    }

    /**
     * 根据Tab位置更新顶部背景
     */
    private fun updateTopBackground(position: Int) {
        when (pageType) {
            RankPageType.NORMAL -> {
                when (position) {
                    // Position 2 is the CP tab, which also paints the root with a solid colour.
                    0 -> binding.ivBgTop.setImageResource(R.drawable.bg_top_rank1)
                    1 -> binding.ivBgTop.setImageResource(R.drawable.bg_top_rank2)
                    2 ->{
                        binding.ivBgTop.setImageResource(R.drawable.cp_to_bg)
                        binding.clRoot.setBackgroundColor(Color.parseColor("#FFA6107A"))
                    }
                    else -> binding.ivBgTop.setImageResource(R.drawable.bg_top_rank2)
                }
                // Every other position resets the root to transparent, so leaving the CP tab
                // clears its colour.
                if(position!=2){
                    binding.clRoot.setBackgroundColor(Color.TRANSPARENT)
                }

            }

            // Party-room mode never touches clRoot, so it keeps its layout colour.
            RankPageType.PARTY_ROOM -> {
                when (position) {
                    0 -> binding.ivBgTop.setImageResource(R.drawable.bg_top_rank1)
                    else -> binding.ivBgTop.setImageResource(R.drawable.bg_top_rank3)
                }
            }

            RankPageType.GAME_TASK -> {
                binding.ivBgTop.setImageResource(R.drawable.bg_top_rank1)
            }
            else -> {

            }
        }
    }

    /**
     * Called by the help button, with a 1000 ms click lock around it.
     */
    fun showRankRuleDialog() {
        when (pageType) {
            RankPageType.NORMAL -> showNormalRuleDialog()
            RankPageType.PARTY_ROOM -> showPartyRoomRuleDialog()
            RankPageType.GAME_TASK -> showGameTaskRuleDialog()
            else->{}
        }
    }

    /** 派对房模式：根据当前 Tab 及其周期选中情况显示对应规则弹窗 */
    private fun showPartyRoomRuleDialog() {
        // 获取当前选中Tab的Fragment来判断周期
        val isPartyRichMonthly = if (binding.vp2.currentItem == 0) {
            // This is true only when page 0 is showing and its RankingTypeFragment reports a
            // non-zero select index. On any other page it is false.
            val fragment = mFragments[0]
            if (fragment is RankingTypeFragment) {
                fragment.getSelectIndex() != 0
            } else {
                false
            }
        } else {
            false
        }

        // Same check for page 1. Only one of the two flags can be true, because each one requires
        // a different currentItem.
        val isRoomMonthly = if (binding.vp2.currentItem == 1) {
            val fragment = mFragments[1]
            if (fragment is RankingTypeFragment) {
                fragment.getSelectIndex() != 0
            } else {
                false
            }
        } else {
            false
        }
        

        // When the shown page's select index is 0 (or its fragment is not a RankingTypeFragment),
        // a text rule is shown, picked by page.
        if (!isPartyRichMonthly && !isRoomMonthly) {
            val content = if (binding.vp2.currentItem == 0) {
                getString(R.string.party_rich_rule_content)
            } else {
                getString(R.string.room_rule_content)
            }
            val dialog = RankRuleDialog.newInstance(content)
            dialog.show(supportFragmentManager, "")
        } else {
            if (binding.vp2.currentItem == 0) {
                // This branch is reached only after the is-check above passed for this page, so
                // the cast matches the type already tested.
                val rankingFragment = mFragments[0] as RankingTypeFragment
                val periodIndex = rankingFragment.getSelectIndex()
                // The image index is the period index plus 4 on page 0 and plus 2 on page 1. For
                // example, select index 1 gives 5 on page 0 and 3 on page 1.
                val dialog = RankImageRuleDialog.newInstance(periodIndex + 4)
                dialog.show(supportFragmentManager, "")
            } else {
                val rankingFragment = mFragments[1] as RankingTypeFragment
                val periodIndex = rankingFragment.getSelectIndex()
                val dialog = RankImageRuleDialog.newInstance(periodIndex + 2)
                dialog.show(supportFragmentManager, "")
            }
        }
    }

    /** 普通模式：根据当前 Tab 显示对应规则（财富/魅力/CP） */
    private fun showNormalRuleDialog() {
        // A position outside 0 to 2 produces an empty rule text rather than an error.
        val content = when (binding.vp2.currentItem) {
            0 -> getString(R.string.wealth_rule_content)
            1 -> getString(R.string.charm_rule_content)
            2 -> getString(R.string.couple_rule_content)
            else -> ""
        }
        val dialog = RankRuleDialog.newInstance(content)
        dialog.show(supportFragmentManager, "")
    }

    /** 游戏任务模式：显示游戏任务规则 */
    private fun showGameTaskRuleDialog() {
        val content = getString(R.string.game_task_rule_content)
        val dialog = RankRuleDialog.newInstance(content)
        dialog.show(supportFragmentManager, "")
    }

    /**
     * 实现OnItemClickListener接口，处理Tab点击
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tag is highlighted at once. Changing currentItem then triggers onPageSelected, which
        // sets the same highlight again and updates the background.
        rankTagAdapter.setSelectedIndex(position)
        binding.vp2.currentItem = position
    }

    override fun onPause() {
        super.onPause()
        // isFinishing limits the report to an actual exit, not a pause such as opening another
        // screen. The elapsed milliseconds are divided by 1000 in integer arithmetic, so 65,400 ms
        // is reported as 65.
        if (isFinishing&&pageType==RankPageType.PARTY_ROOM) {
            val endTime=System.currentTimeMillis()
            ThinkingPonitEvent.partyRichLeave((endTime-startTime)/1000)

        }
    }

    /**
     * The cache is cleared on every destroy, whatever the page type, so the next instance of
     * CoupleRankingFragment recomputes the value.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 清除缓存的 llTab marginTop 值
        CoupleRankingFragment.clearLlTabMarginTopCache()
    }
}
