/*
 * Shows one party-room leaderboard: a podium for the first three entries, a list for the rest, the
 * viewer's own rank bar, reward icons and an optional period countdown. newInstance stores
 * rankType and timeType as arguments, initData reads them back, and initView styles the screen per
 * rank type. fetchData, an override of the list base class, picks a view-model call by rankType.
 * updateRankListUI splits a RankingInfo into podium and adapter data, and updateMyRankUI fills the
 * own-rank bar. periodType and the llTimeArea selected flag together hold whether the current or
 * the previous period is shown, and startTimer and stopTimer share timerJob so that at most one
 * countdown runs.
 */
package com.dorrono.partyroom.page.fragment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.common.helper.CountryHelper
import com.dorrono.common.ktx.gone
import com.dorrono.common.ktx.invisible
import com.dorrono.common.ktx.onSingleClick
import com.dorrono.common.ktx.visible
import com.dorrono.common.utils.LevelUtil
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.RankType
import com.dorrono.partyroom.constant.TimeType
import com.dorrono.partyroom.databinding.FragmentPartyRoomRankingBinding
import com.dorrono.partyroom.databinding.ItemPartyRoomRankingBinding
import com.dorrono.partyroom.entity.RankingInfo
import com.dorrono.partyroom.entity.RewardConfig
import com.dorrono.partyroom.entity.UserRank
import com.dorrono.partyroom.page.adapter.PartyRoomRankingAdapter
import com.dorrono.partyroom.page.dialog.RankRewardDialog
import com.dorrono.partyroom.page.fragment.base.BaseListFragment
import com.dorrono.partyroom.util.RankValueCounterUtil
import com.dorrono.partyroom.viewmodel.PartyRoomRankingVM
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.makeramen.roundedimageview.RoundedImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * @description 排行榜fragment
 */
class PartyRoomRankingFragment : BaseListFragment<FragmentPartyRoomRankingBinding, UserRank, BaseDataBindingHolder<ItemPartyRoomRankingBinding>>(),
    OnItemClickListener, OnItemChildClickListener {
    /**
     * Selects the board variant and is read from the "rankType" argument in initData. It must be
     * non-null by the time createAdapter runs, which dereferences it with !!, and nearly every
     * branch below compares against it.
     */
    var rankType: RankType? = null
    /**
     * Created on first use and scoped to this fragment, so all fetchData branches share one
     * view-model instance.
     */
    private val mViewModel: PartyRoomRankingVM by lazy {
        ViewModelProvider(this)[PartyRoomRankingVM::class.java]
    }

    /**
     * Period granularity from the "timeType" argument, compared with TimeType values. When it
     * matches neither DAY nor WEEK, including the empty default, the labels fall back to month
     * wording.
     */
    private var timeType: String = ""
    /**
     * Either "CURRENT" or "LAST", flipped by switchTimeArea in step with llTimeArea.isSelected.
     * Only the PARTY_RICH, GAME_TASK and ROOM requests send it.
     */
    private var periodType: String = "CURRENT"

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // orEmpty turns a missing arguments bundle into an empty timeType rather than null.
        timeType = arguments?.getString("timeType", "").orEmpty()
        rankType = arguments?.getSerializable("rankType") as RankType
    }




    override fun initView(view: View) {
        super.initView(view)

        //我的排名栏背景渲染
        when (rankType) {
            // Each group of rank types gets its own start-to-end gradient behind the own-rank bar,
            // and any other type keeps the layout's background.
            RankType.WEALTH, RankType.PARTY_RICH -> {
                binding.llCurrentRank.shapeDrawableBuilder.setSolidGradientOrientation(ShapeGradientOrientation.START_TO_END)
                    .setSolidGradientColors(Color.parseColor("#C79950"), Color.parseColor("#CFA767")).intoBackground()
            }
            RankType.CHARM, RankType.GAME_TASK -> {
                binding.llCurrentRank.shapeDrawableBuilder.setSolidGradientOrientation(ShapeGradientOrientation.START_TO_END)
                    .setSolidGradientColors(Color.parseColor("#A12AA3"), Color.parseColor("#D156D3")).intoBackground()
            }
            RankType.ROOM -> {
                binding.llCurrentRank.shapeDrawableBuilder.setSolidGradientOrientation(ShapeGradientOrientation.START_TO_END)
                    .setSolidGradientColors(Color.parseColor("#487737"), Color.parseColor("#B3C981")).intoBackground()
            }

            else -> {
            }
        }

        //切换上期还是当前
        binding.llTimeArea.onSingleClick { switchTimeArea() }

        // Currency icon in the own-rank bar: snowflake for CHARM, ROOM and PARTY_RICH, diamond for
        // GAME_TASK and the party-room diamond otherwise. updateHeadRankTopInfo applies the same
        // mapping to the podium.
        if(rankType==RankType.CHARM){
            binding.ivCurrentDiamond.setImageResource(R.drawable.icon_snowflake)
        }else if(rankType==RankType.ROOM||rankType==RankType.PARTY_RICH){
            binding.ivCurrentDiamond.setImageResource(R.drawable.icon_snowflake)
        }else if(rankType==RankType.GAME_TASK){
            binding.ivCurrentDiamond.setImageResource(R.drawable.ic_diamond)
        }else{
            binding.ivCurrentDiamond.setImageResource(R.drawable.icon_party_room_diamond)
        }

        // Only ROOM and PARTY_RICH show the current/last switch. The label is set here because the
        // only other caller of updateTimeAreaUi is switchTimeArea.
        if (rankType == RankType.ROOM||rankType == RankType.PARTY_RICH) {
            binding.llTimeArea.visibility = View.VISIBLE
            updateTimeAreaUi()
        }

    }

    /**
     * 切换上期还是当前
     */
    fun switchTimeArea() {
        // The selected flag decides which period is shown: selected means the last period.
        // updateTimeAreaUi and startTimer both read it.
        binding.llTimeArea.isSelected = !binding.llTimeArea.isSelected
        if (binding.llTimeArea.isSelected) {
            //切换到显示上期结果，则停止倒计时
            stopTimer()
            // Switching back to CURRENT does not bring the countdown back. Only a later startTimer
            // call shows it again, and that call refuses to run while the switch is selected.
            binding.llCountdown.visibility = View.GONE
            periodType = "LAST"
        } else {
            periodType = "CURRENT"
        }
        // The label is updated first and autoRefresh runs after it, so the new fetch reads the
        // periodType that was just assigned.
        updateTimeAreaUi()
        //重新获取列表
        smartRefreshLayout.autoRefresh()
    }

    /**
     * 更新切换上期还是当前的UI
     */
    private fun updateTimeAreaUi() {
        // Example: with a DAY timeType the label reads the yesterday string when selected and
        // Today otherwise. WEEK and the fallback branch follow the same selected/unselected
        // pattern.
        if (timeType == TimeType.DAY.value) {
            binding.tvTimeArea.text =
                if (binding.llTimeArea.isSelected) getString(R.string.yesterday2) else getString(R.string.Today)
        } else if (timeType == TimeType.WEEK.value) {
            binding.tvTimeArea.text =
                if (binding.llTimeArea.isSelected) getString(R.string.last_week) else getString(R.string.this_week)
        } else {
            binding.tvTimeArea.text =
                if (binding.llTimeArea.isSelected) getString(R.string.last_month) else getString(R.string.this_month)
        }
    }




    /**
     * Layout and view ids the list base class uses to find its refresh layout and RecyclerView.
     */
    override fun attachLayoutRes() = R.layout.fragment_party_room_ranking
    override fun getSmartRefreshLayoutId() = R.id.smartRefreshLayout
    override fun getRecyclerViewId() = R.id.rvRank
    override fun createLayoutManager() = LinearLayoutManager(requireContext())
    /**
     * Builds the row adapter with the rank type, so createAdapter must run after initData. The
     * fragment itself handles row taps and child taps.
     */
    override fun createAdapter() =
        PartyRoomRankingAdapter(rankType!!).apply {
            setOnItemClickListener(this@PartyRoomRankingFragment)
            setOnItemChildClickListener(this@PartyRoomRankingFragment)
        }

    /**
     * No item decoration, and load-more is switched off for this list.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration? = null
    override fun getEnableLoadMore(): Boolean = false
    /**
     * Chooses the request by rankType. Each call runs in the fragment's lifecycleScope, so it is
     * cancelled with the fragment, and the view-model result is handed to the one-argument
     * fetchData overload.
     */
    override fun fetchData() {
        when (rankType) {
            RankType.PARTY_RICH->{
                lifecycleScope.launch {
                    fetchData(mViewModel.getPartyRichRanks(timeType, periodType))
                }
            }
            RankType.GAME_TASK->{
                lifecycleScope.launch {
                    fetchData(mViewModel.getGameTaskRanks(timeType, periodType))
                }
            }
            RankType.ROOM->{//房间排行榜
                lifecycleScope.launch {
                    fetchData(mViewModel.getPartyRoomRanks(timeType, periodType))
                }
            }
            else->{
                // 构建榜单类型
                val rankTypeStr = ((if (rankType == RankType.CHARM) "ANCHOR_" else "USER_") + if (timeType == TimeType.MONTH.value) "Mon" else timeType).uppercase(
                    Locale.ROOT
                )
                //榜单列表
                lifecycleScope.launch {
                    // The key passed here is ANCHOR_ for CHARM or USER_ otherwise, followed by the
                    // timeType, with the monthly value replaced by Mon. Uppercasing with
                    // Locale.ROOT keeps the key the same on every device locale. Example: CHARM
                    // with the monthly timeType gives ANCHOR_MON, and a timeType of week gives
                    // USER_WEEK.
                    fetchData(mViewModel.getRankingList(rankTypeStr))
                }
            }
        }
    }
    /**
     * Returns a freshly inflated empty-state layout, inflated without a parent view.
     */
    override fun createEmptyView(): View? {
        return View.inflate(requireContext(), R.layout.party_room_layout_empty_view, null)
    }


    /**
     * 更新排行榜列表
     */
    internal fun updateRankListUI(info: RankingInfo?) {
        // Only the first three list entries are candidates for the podium, and the remainder goes
        // to the adapter at the end. Everything is reset to placeholders first, so a slot with no
        // matching entry shows an unknown avatar, hidden labels and a non-clickable head instead
        // of stale data from an earlier fetch.
        val rankList = info?.rankList?.take(3)
        //设置默认
        binding.ivHeadFrameTop1.setImageResource(R.drawable.icon_rank_head_top1)
        binding.ivHeadFrameTop2.setImageResource(R.drawable.icon_rank_head_top2)
        binding.ivHeadFrameTop3.setImageResource(R.drawable.icon_rank_head_top3)
        binding.rivRankTop1UserHead.setImageResource(R.drawable.icon_unknown)
        binding.rivRankTop2UserHead.setImageResource(R.drawable.icon_unknown)
        binding.rivRankTop3UserHead.setImageResource(R.drawable.icon_unknown)
        binding.llTag1.invisible()
        binding.llDiamond1.invisible()
        binding.llTag2.invisible()
        binding.llDiamond2.invisible()
        binding.llTag3.invisible()
        binding.llDiamond3.invisible()
        binding.tvRankTop1Id.gone()
        binding.tvRankTop2Id.gone()
        binding.tvRankTop3Id.gone()
        binding.tvRankTop1UserName.invisible()
        binding.tvRankTop2UserName.invisible()
        binding.tvRankTop3UserName.invisible()
        binding.flReward1.gone()
        binding.flReward2.gone()
        binding.flReward3.gone()
        binding.llOldReward1.gone()
        binding.llOldReward2.gone()
        binding.llOldReward3.gone()
        binding.rivRankTop1UserHead.isClickable = false
        binding.rivRankTop2UserHead.isClickable = false
        binding.rivRankTop3UserHead.isClickable = false

        // Slots are picked by each entry's rankIndex, not by its position. An entry among the
        // first three whose rankIndex is outside 1..3 fills no slot, while the reward blocks below
        // pair slot n with list position n-1.
        rankList?.forEach { userRank ->
            when (userRank.rankIndex) {
                1 -> {
                    updateHeadRankTopInfo(
                        userRank,
                        binding.rivRankTop1UserHead,
                        binding.tvRankTop1UserName,
                        binding.tvRankTop1Diamond,
                        binding.tvAge1,
                        binding.ivCountry1,
                        binding.llLv1,
                        binding.ivVip1,
                        binding.ivDiamond1,
                        binding.tvLv1,
                        binding.ivLv1,
                        binding.llOldReward1,
                        binding.tvOldReward1,
                        binding.llTag1,
                        binding.llDiamond1,
                        binding.tvRankTop1Id
                    )
                }

                2 -> {
                    updateHeadRankTopInfo(
                        userRank,
                        binding.rivRankTop2UserHead,
                        binding.tvRankTop2UserName,
                        binding.tvRankTop2Diamond,
                        binding.tvAge2,
                        binding.ivCountry2,
                        binding.llLv2,
                        binding.ivVip2,
                        binding.ivDiamond2,
                        binding.tvLv2,
                        binding.ivLv2,
                        binding.llOldReward2,
                        binding.tvOldReward2,
                        binding.llTag2,
                        binding.llDiamond2,
                        binding.tvRankTop2Id
                    )
                }

                3 -> {
                    updateHeadRankTopInfo(
                        userRank,
                        binding.rivRankTop3UserHead,
                        binding.tvRankTop3UserName,
                        binding.tvRankTop3Diamond,
                        binding.tvAge3,
                        binding.ivCountry3,
                        binding.llLv3,
                        binding.ivVip3,
                        binding.ivDiamond3,
                        binding.tvLv3,
                        binding.ivLv3,
                        binding.llOldReward3,
                        binding.tvOldReward3,
                        binding.llTag3,
                        binding.llDiamond3,
                        binding.tvRankTop3Id
                    )
                }
            }
        }

        //更新奖励
        val rewardConfigs = info?.rewardConfigs
        //更新第1名奖励
        val userRank1 = rankList?.getOrNull(0)
        // An empty slot defaults to userType 2 for matching rewards. A reward applies to a slot
        // when its rankingPosition equals the slot number and its userType is either 0, the shared
        // type, or the occupant's. Example: for a userType 1 winner, configs with position 1 and
        // userType 0 or 1 are kept.
        val userType1 = userRank1?.userType ?: 2
        var rewardConfig1 = rewardConfigs?.filter { reward -> reward.rankingPosition == 1L && (reward.userType == 0 || reward.userType == userType1) }
        updateRewardConfig(
            rewardConfig1,
            binding.flReward1,
            binding.ivTop1Reward1,
            binding.ivTop1Reward2,
            binding.ivHeadFrameTop1,
            R.drawable.icon_rank_head_top1,
            userRank1
        )
        //更新第2名奖励
        val userRank2 = rankList?.getOrNull(1)
        // Same filtering as slot 1, applied to position 2 and the second list entry.
        val userType2 = userRank2?.userType ?: 2
        val rewardConfig2 = rewardConfigs?.filter { reward -> reward.rankingPosition == 2L && (reward.userType == 0 || reward.userType == userType2) }
        updateRewardConfig(
            rewardConfig2,
            binding.flReward2,
            binding.ivTop2Reward1,
            binding.ivTop2Reward2,
            binding.ivHeadFrameTop2,
            R.drawable.icon_rank_head_top2,
            userRank2
        )
        //更新第3名奖励
        val userRank3 = rankList?.getOrNull(2)
        val userType3 = userRank3?.userType ?: 2
        val rewardConfig3 = rewardConfigs?.filter { reward -> reward.rankingPosition == 3L && (reward.userType == 0 || reward.userType == userType3) }
        updateRewardConfig(
            rewardConfig3,
            binding.flReward3,
            binding.ivTop3Reward1,
            binding.ivTop3Reward2,
            binding.ivHeadFrameTop3,
            R.drawable.icon_rank_head_top3,
            userRank3
        )
        // The adapter holds only the entries after the podium, so adapter positions are offset by
        // three from info.rankList. A null info passes null.
        val list = info?.rankList?.drop(3)
        updateAdapter(list)

    }

    /**
     * 更新奖励
     */
    private fun updateRewardConfig(
        rewardConfig: List<RewardConfig>?,
        flReward: FrameLayout,
        ivReward1: ImageView,
        ivReward2: ImageView,
        ivHeadFrameTop: ImageView,
        defaultHeadFrame: Int,
        userRank: UserRank?
    ) {
        // Reward icons and custom head frames exist only for ROOM and PARTY_RICH. For other types
        // the reward frame stays hidden and the head frame keeps the default set in
        // updateRankListUI.
        if (rankType == RankType.ROOM||rankType == RankType.PARTY_RICH) {
            // The click opens the full filtered reward list, not only the two icons shown.
            // showRankRewardDialog ignores a null or empty list.
            flReward.onSingleClick { showRankRewardDialog(rewardConfig) }
            ivReward1.visibility = View.GONE
            ivReward2.visibility = View.GONE
            //只展示前两个奖励
            val rewardList = rewardConfig?.take(2)

            // With no reward configs the whole reward frame is hidden, even though its click
            // listener remains set.
            flReward.isVisible = !rewardList.isNullOrEmpty()
            rewardList?.forEachIndexed { index, rewardConfig ->
                val rankValue = userRank?.rankValue ?: 0L
                if (index == 0) {
                    onRenderReward(ivReward1, rankValue, rewardConfig)
                } else {
                    onRenderReward(ivReward2, rankValue, rewardConfig)
                }
            }

            //渲染头像框
            val headFrameRewards = rewardConfig?.filter { it.rewardType == 2 }
            if (headFrameRewards.isNullOrEmpty()) {
                ivHeadFrameTop.setImageResource(defaultHeadFrame)
            } else {
                ImageLoader.load(ivHeadFrameTop, headFrameRewards.get(0).itemSmallImg)
            }


        }
    }


    /**
     *  更新头部排行榜前3名信息（不同榜单类型显示的字段不同）
     *  用户头像、用户名称、榜单数值
     */

    private fun updateHeadRankTopInfo(
        userRank: UserRank, rivRankTopUserHead: RoundedImageView,
        tvRankTopUserName: TextView,
        tvRankTopDiamond: TextView,

        tvAge: TextView,
        ivCountry: ImageView,
        llLv: LinearLayout,
        ivVip: ImageView,
        ivDiamond: ImageView,
        tvLv: TextView,
        ivLv: ImageView,

        llOldReward: LinearLayout,
        tvOldReward: TextView,

        llTag: LinearLayout,
        llDiamond: LinearLayout,
        tvId: TextView,
    ) {
        // Revealing the tag, value and name views undoes, for this slot, the hiding done by
        // updateRankListUI.
        llTag.visible()
        llDiamond.visible()
        tvRankTopUserName.visible()
        //头像
        val userId = userRank.userId.toString()
        // Tapping the avatar opens the user info card for this entry's userId.
        rivRankTopUserHead.onSingleClick { showUserInfoCardDialog(userId) }
        ImageLoader.loadAvatar(rivRankTopUserHead, userRank.avatar)
        //用户名称
        tvRankTopUserName.text = userRank.nickname
        //榜单数值
        tvRankTopDiamond.text = RankValueCounterUtil.formatNumber(userRank.rankValue)
        //渲染国家标识
        if (rankType == RankType.WEALTH || rankType == RankType.GAME_TASK) {
            // Country flags are hidden for WEALTH and GAME_TASK. Other types load the icon for the
            // entry's countryId through CountryHelper.
            ivCountry.visibility = View.GONE
        } else {
            ivCountry.visibility = View.VISIBLE
            ImageLoader.load(
                ivCountry,
                CountryHelper.get().getAreaEntity(userRank.countryId).icon
            )
        }
        //魅力榜特殊处理
        if (rankType == RankType.CHARM) {
            // Only CHARM shows the age. The value icon follows the same type mapping as the
            // own-rank bar in initView.
            tvAge.visibility = View.VISIBLE
            tvAge.text = userRank.age.toString()
            ivDiamond.setImageResource(R.drawable.icon_snowflake)
        } else if(rankType == RankType.ROOM||rankType == RankType.PARTY_RICH){
            tvAge.visibility = View.GONE
            ivDiamond.setImageResource(R.drawable.icon_snowflake)
        }else if(rankType == RankType.GAME_TASK){
            tvAge.visibility = View.GONE
            ivDiamond.setImageResource(R.drawable.ic_diamond)
        } else {
            tvAge.visibility = View.GONE
            ivDiamond.setImageResource(R.drawable.icon_party_room_diamond)
        }
        //财富榜特殊处理
        if (rankType == RankType.WEALTH) {
            // The VIP badge and level pill appear only on the WEALTH board. A levelName that is
            // empty or the literal text null counts as no level.
            ivVip.isVisible = userRank.isVip
            //是否显示lv等级
            if (userRank.levelName.isNotEmpty() && userRank.levelName != "null") {
                llLv.visibility = View.VISIBLE
                // LevelUtil returns a map whose parentBg and levelIcon entries are cast to a
                // Drawable and a drawable resource id. The label becomes Lv. plus the name, for
                // example Lv.12.
                val hashMap = LevelUtil.getBgByLevel(userRank.levelName)
                llLv.background = hashMap["parentBg"] as Drawable
                ivLv.setImageResource(hashMap["levelIcon"] as Int)
                tvLv.text = "Lv." + userRank.levelName
            } else {
                llLv.visibility = View.GONE
            }

        } else {
            llLv.visibility = View.GONE
            ivVip.visibility = View.GONE
        }

        //魅力榜显示货币奖励
        if (rankType == RankType.CHARM) {
            // CHARM shows the value of the first rewardType 1 entry prefixed with +, so a
            // rewardValue of 500 reads +500. Boards other than CHARM and GAME_TASK leave
            // llOldReward hidden, as updateRankListUI left it.
            val oldGiftRewardValue =
                userRank.rewardConfig?.filter { it.rewardType == 1 }
            llOldReward.isVisible = !oldGiftRewardValue.isNullOrEmpty()
            if (!oldGiftRewardValue.isNullOrEmpty()) {
                tvOldReward.text = "+" +  (oldGiftRewardValue.get(0).rewardValue).toString()
            }
        } else if (rankType == RankType.GAME_TASK) {
            llOldReward.visibility = View.GONE
        }

        //游戏任务特殊处理
        if (rankType == RankType.GAME_TASK) {
            // GAME_TASK entries show their user id as ID: followed by the number.
            tvId.visibility = View.VISIBLE
            tvId.text = "ID: " + userRank.userId
        } else {
            tvId.visibility = View.GONE
        }
    }


    /**
     * 展示排行榜奖励配置
     */
    fun showRankRewardDialog(rewardConfig: List<RewardConfig>?) {
        // Does nothing for a null or empty list, so callers can pass filter results directly.
        // Otherwise the dialog receives timeType together with the configs.
        if (rewardConfig.isNullOrEmpty()) {
            return
        } else {
            val dialog = RankRewardDialog.newInstance()
            dialog.setData(timeType, rewardConfig)
            dialog.show(childFragmentManager, "")
        }
    }

    /**
     * 奖励图标渲染
     */
    private fun onRenderReward(ivReward: ImageView, rankValue: Long, rewardConfig: RewardConfig) {
        // Currency rewards (rewardType 1) pick an icon by userType and by whether rankValue
        // reaches the threshold. Example: with a threshold of 1000, a rankValue of 1000 counts as
        // reached and 999 shows the disabled icon. userType 1 uses the diamond pair and any other
        // userType uses the other pair. Non-currency rewards load their itemSmallImg and ignore
        // the threshold.
        ivReward.visibility = View.VISIBLE
        if (rewardConfig.rewardType == 1) {//货币
            if (rewardConfig.userType == 1) {
                if (rankValue >= rewardConfig.threshold) {
                    ivReward.setImageResource(R.drawable.icon_party_room_diamond)
                } else {
                    ivReward.setImageResource(R.drawable.icon_diamond_disabled)
                }
            } else {
                if (rankValue >= rewardConfig.threshold) {
                    ivReward.setImageResource(R.drawable.icon_new_diamond)
                } else {
                    ivReward.setImageResource(R.drawable.icon_coin_disabled)
                }
            }

        } else {
            ImageLoader.load(ivReward, rewardConfig.itemSmallImg)
        }
    }

    /**
     * 更新我的上榜信息
     */
    internal fun updateMyRankUI(myRank: UserRank?) {
        // WEALTH hides the own-rank bar entirely. Other types show it even when myRank is null, in
        // which case its fields keep whatever they last showed.
        if (rankType == RankType.WEALTH) {
            binding.llCurrentRank.visibility = View.GONE
        } else {
            binding.llCurrentRank.visibility = View.VISIBLE
            myRank?.let {
                // A rankIndex of 0 or below means not ranked and shows a dash.
                binding.tvCurrentRank.text =
                    if (it.rankIndex > 0) it.rankIndex.toString() else "-"
                ImageLoader.loadAvatar(binding.rivCurrentUserHead, it.avatar)
                // An empty headFrame hides the frame view rather than loading nothing into it.
                if (it.headFrame.isNotEmpty()) {
                    binding.ivCurrentHeadFrame.visibility = View.VISIBLE
                    ImageLoader.load(binding.ivCurrentHeadFrame, it.headFrame, 0)
                } else {
                    binding.ivCurrentHeadFrame.visibility = View.GONE
                }
                binding.tvCurrentUserName.text = it.nickname
                binding.tvCurrentDiamond.text = RankValueCounterUtil.formatNumber(it.rankValue)
                binding.rivCurrentUserHead.onSingleClick { }
            }
        }
    }

    /**
     * position indexes the fragment's adapter, which holds only the entries after the podium.
     * this.adapter is the fragment's list adapter, not the callback parameter.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        showUserInfoCardDialog(this.adapter.getItem(position).userId.toString())
    }

    /**
     * 展示用户信息卡片弹窗
     */
    fun showUserInfoCardDialog(userId: String) {
        // Opens the card through an ARouter service looked up by path and cast to BaseRoute. Any
        // exception, including a failed lookup or cast, is printed and no card is shown.
        try {
            val iRoute =
                ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute
            iRoute.toUserInfoCardDia(childFragmentManager, userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the row's llReward child is handled. It opens the dialog with the entry's own reward
     * configs, filtered to the shared userType 0 and the entry's userType.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.llReward -> {
                val userRank = this.adapter.getItem(position)
                val rewardConfig =
                    userRank.rewardConfig?.filter { it.userType == 0 || it.userType == userRank.userType }//userType==0时为通用奖励
                showRankRewardDialog(rewardConfig)
            }
        }
    }

    /**
     * The running countdown coroutine, kept so it can be cancelled before a new one starts or when
     * the last period is shown.
     */
    private var timerJob: Job? = null

    /**
     * Does nothing when no countdown has been started. A cancelled job stays in the field, and
     * cancelling it again has no effect.
     */
    fun stopTimer() {
        timerJob?.cancel()
    }

    /**
     * 倒计时开始
     */
    fun startTimer(delDuration: Long) {

        // A countdown runs only for a positive duration while the current period is shown.
        // Otherwise any running countdown is stopped and the countdown row is hidden.
        if (delDuration > 0 && !binding.llTimeArea.isSelected) {
            binding.llCountdown.visibility = View.VISIBLE
            // The label is drawn at once for the full duration, and the old job is cancelled
            // before the new one is stored, so only one ticker updates the label.
            updateCountdown(delDuration)
            stopTimer()
            timerJob = lifecycleScope.launch {
                // Each tick waits one second and then emits the remaining seconds. Example:
                // delDuration 3 shows 3 immediately, then 2, 1 and 0 one second apart, and the 0
                // emission is what triggers the refresh.
                flow {
                    var duration = delDuration
                    while (duration > 0) {
                        duration--
                        delay(1000)
                        emit(duration)
                    }
                }
                    .flowOn(Dispatchers.IO)
                    .collect(object : FlowCollector<Long> {
                        override suspend fun emit(value: Long) {
                            // flowOn moves only the ticking upstream; this runs on the main thread.
                            updateCountdown(value)
                            //倒计时结束，刷新排行榜
                            if (value <= 0) {
                                // The callback can arrive after the fragment is detached, so the
                                // list is only refreshed while this fragment is still added.
                                if (this@PartyRoomRankingFragment.isAdded) {
                                    autoRefresh()
                                }
                            }
                        }
                    })
            }
        } else {
            stopTimer()
            binding.llCountdown.visibility = View.GONE
        }
    }

    /**
     * 倒计时更新
     */
    internal fun updateCountdown(duration: Long) {
        // Converts seconds to milliseconds and splits them into whole days, then two-digit hours
        // and minutes of the remainder; seconds are dropped. Example: 90061 s is 90,061,000 ms,
        // giving 1 day and a remainder of 3,661,000 ms. Hours are 1, padded to 01, and minutes are
        // 1, padded to 01, so the text reads 1D:01H:01M.
        val diffTimes = duration * 1000
        val days = diffTimes / (1000 * 60 * 60 * 24)
        var s = days.toString() + "D"
        val diffTime = diffTimes - days * (1000 * 60 * 60 * 24)
        var hours = (diffTime / (1000 * 60 * 60)).toString()
        if (hours.length < 2) {
            hours = "0$hours"
        }
        s = "$s:$hours"
        s += "H"
        // Minutes come from the remainder after subtracting the parsed hour count, so the zero
        // padding added to hours does not change the value.
        var minutes = ((diffTime - hours.toInt() * (1000 * 60 * 60)) / (1000 * 60)).toString()
        if (minutes.length < 2) {
            minutes = "0$minutes"
        }
        s = "$s:$minutes"
        s += "M"
        binding.tvCountdown.text = s
    }


    /**
     * Factory that puts rankType and timeType into the arguments bundle under the keys initData
     * reads, so both values are restored when the system recreates the fragment.
     */
    companion object {
        /**
         * @param rankType 榜单类型
         * @param timeType 时间类型
         */
        fun newInstance(rankType: RankType, timeType: String): PartyRoomRankingFragment {
            val args = Bundle()
            args.putSerializable("rankType", rankType)
            args.putString("timeType", timeType)
            val fragment = PartyRoomRankingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
