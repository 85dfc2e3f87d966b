/*
 * Shows a leaderboard for one rank type. It fetches the ranking over HTTP, puts the first three
 * members into fixed gold, silver and copper views, and passes the rest to a RecyclerView adapter,
 * along with the viewer's own row and the statistics period. Each fetched member's status is
 * seeded into OnlineStateEventCache and subscribed; the registered callback then rewrites
 * onlineStatus on matching podium entities and adapter rows and repaints only their status views.
 * initView and loadData need rankType and mAdapter, which initData sets, so initData must run
 * first. The observer registered there is removed in onDestroyView.
 */
package com.dorrono.livehot.page.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.entity.UserEntity
import com.dorrono.common.helper.OnlineStateEventCache
import com.dorrono.common.helper.OnlineStateEventHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.formatNumber
import com.dorrono.common.ktx.getStatusDesc
import com.dorrono.common.ktx.isOnline
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentRankBinding
import com.dorrono.library.base.BaseFragment
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.Callback
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.utils.ImageLoader
import com.dorrono.livehot.entity.RankEntity
import com.dorrono.livehot.entity.RankListEntity
import com.dorrono.livehot.helper.CallCheckHelper
import com.dorrono.livehot.helper.CallMatchHelper
import com.dorrono.livehot.http.HttpHelper
import com.dorrono.livehot.page.activity.UserInfoActivity
import com.dorrono.livehot.page.adapter.AnchorRankAdapter
import com.dorrono.livehot.page.adapter.UserRankAdapter
import com.netease.nimlib.sdk.event.model.Event
import com.netease.nimlib.sdk.event.model.NimOnlineStateEvent

class RankFragment : BaseFragment<FragmentRankBinding>() {

    /**
     * ANCHOR_DAY and ANCHOR_MON select AnchorRankAdapter, and any other value selects
     * UserRankAdapter. Only USER_DAY and USER_MON show call buttons and hide the own-rank row.
     * Unlisted values also get the monthly period text in showTime.
     */
    private lateinit var rankType: String
    private lateinit var mAdapter: BaseQuickAdapter<RankEntity, BaseViewHolder>

    /**
     * These hold the members currently drawn on the podium, or null when the list was too short
     * for that slot. The status callback reads them to decide which podium views to repaint.
     */
    private var goldEntity: RankEntity? = null
    private var silverEntity: RankEntity? = null
    private var copperEntity: RankEntity? = null

    /**
     * Receives the accounts whose online state changed. Matching is by yxAccid against the podium
     * entities and the adapter rows, so accounts not currently shown are ignored. Each match takes
     * the latest eventValue from OnlineStateEventCache into its onlineStatus before repainting.
     */
    private val callback: Callback<List<String>> = object : CallbackWrapper<List<String>>() {
        override fun onSuccess(onlineAccounts: List<String>) {
            // 金
            goldEntity?.let { rank ->
                if (onlineAccounts.contains(rank.yxAccid)) {
                    rank.onlineStatus = OnlineStateEventCache.getOnlineState(rank.yxAccid).eventValue
                    // Passing true keeps the avatar, name, income and click listeners as they are
                    // and repaints only the status text and background.
                    showGold(rank, true)
                }
            }

            // 银
            silverEntity?.let { rank ->
                if (onlineAccounts.contains(rank.yxAccid)) {
                    rank.onlineStatus = OnlineStateEventCache.getOnlineState(rank.yxAccid).eventValue
                    showSilver(rank, true)
                }
            }

            // 铜
            copperEntity?.let { rank ->
                if (onlineAccounts.contains(rank.yxAccid)) {
                    rank.onlineStatus = OnlineStateEventCache.getOnlineState(rank.yxAccid).eventValue
                    showCopper(rank, true)
                }
            }

            // Each matching row index is notified with the UPDATE_ONLINE_STATUS payload, so only
            // that row is rebound and the adapter can tell this from a full rebind. For example,
            // with five rows and one changed account, only that one index is notified.
            val data = mAdapter.data
            for (i in 0 until data.size) {
                val rankEntity = data[i]
                if (onlineAccounts.contains(rankEntity.yxAccid)) {
                    rankEntity.onlineStatus = OnlineStateEventCache.getOnlineState(rankEntity.yxAccid).eventValue
                    mAdapter.notifyItemChanged(i, "UPDATE_ONLINE_STATUS")
                }
            }
        }
    }

    /**
     * position indexes mAdapter.data, which holds members from fourth place on. The podium slots
     * get their own listeners in showGold and its siblings.
     */
    private val mOnItemClickListener = OnItemClickListener { _, _, position ->
        context?.let {
            UserInfoActivity.start(it, mAdapter.data[position].userId)
        }
    }

    /**
     * This is registered only for UserRankAdapter in initView. It copies the row's current
     * onlineStatus into the UserEntity handed to videoCall.
     */
    private val mOnItemChildClickListener = OnItemChildClickListener { _, view, position ->
        if (view.id == R.id.iv_call) {
            val rankEntity = mAdapter.data[position]
            val userEntity = UserEntity().apply {
                userId = rankEntity.userId
                yxAccid = rankEntity.yxAccid
                status = rankEntity.onlineStatus
            }
            videoCall(userEntity)
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_rank
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Every RANK_REFRESH post triggers a refetch. Because the observation is sticky, a value
        // posted before this observer attaches is delivered as well.
        LiveEventBusHelper.observeSticky("RANK_REFRESH", String::class.java, this) {
            getRankingList(true)
        }
        // Falls back to ANCHOR_DAY when the fragment has no rankType argument, for example when it
        // is created without newInstance.
        rankType = arguments?.getString(KEY_RANK_TYPE) ?: "ANCHOR_DAY"
        if (rankType == "ANCHOR_DAY" || rankType == "ANCHOR_MON") {
            mAdapter = AnchorRankAdapter()
        } else {
            mAdapter = UserRankAdapter()
        }
        // true adds callback as an observer; onDestroyView passes false with the same callback to
        // remove it.
        OnlineStateEventHelper.getInstance().registerOnlineStateChangeObserver(callback, true)
    }

    override fun initView(view: View) {
        with(binding.rvDailyRank) {
            layoutManager = LinearLayoutManager(this@RankFragment.context)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }

        // 禁用分页
        mAdapter.loadMoreModule.isEnableLoadMore = false

        mAdapter.setOnItemClickListener(mOnItemClickListener)
        // iv_call child clicks are wired only for the user adapter. This matches the podium, where
        // call buttons show only on USER_DAY and USER_MON.
        if (mAdapter is UserRankAdapter) {
            mAdapter.addChildClickViewIds(R.id.iv_call)
            mAdapter.setOnItemChildClickListener(mOnItemChildClickListener)
        }

        // 初始化 Adapter
        binding.rvDailyRank.adapter = mAdapter
    }

    override fun loadData() {
        getRankingList(false)
    }

    /**
     * Loading is shown before the request and hidden in both onSuccess and onFail, so the
     * indicator clears whichever way the request ends.
     */
    private fun getRankingList(manuallyRefresh: Boolean) {
        showLoading()
        val map = HashMap<String, Any>(1)
        map["rankType"] = rankType

        HttpHelper
            .getRankingList(map)
            .compose(bindToLifecycle())
            .subscribe(object : RxObserver<RankListEntity>() {
                override fun onSuccess(rankListEntity: RankListEntity?) {
                    hideLoading()
                    // A null or empty member list skips subscribing and clears the ranking, but
                    // the own-rank row and times below are still shown.
                    val members = rankListEntity?.rankingMembers.orEmpty()
                    if (members.isNotEmpty()) {
                        subscribeEvent(members)
                    }
                    showRank(members)
                    showMine(rankListEntity?.rankingMineVo)
                    showTime(rankListEntity?.currentTime)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    // 订阅用户在线事件
    private fun subscribeEvent(rankingMembers: List<RankEntity>) {
        // Before subscribing, the cache is seeded with each member's status from the ranking
        // response. This gives the callback's cache reads a value for every listed account even
        // before any push arrives.
        val nimOnlineStates = ArrayList<String>(rankingMembers.size)
        for (entity in rankingMembers) {
            // 缓存初始化收到的事件
            nimOnlineStates.add(entity.yxAccid)
            val initEvent = Event(
                NimOnlineStateEvent.EVENT_TYPE,
                entity.onlineStatus,
                604800L
            )
            OnlineStateEventCache.cacheOnlineState(entity.yxAccid, initEvent)
        }

        // 主动订阅 列表用户在线事件
        OnlineStateEventHelper.getInstance().subscribeOnlineStateEvent(nimOnlineStates)
    }

    // 金，银，铜，其余名次
    private fun showRank(rankingMembers: List<RankEntity>) {
        // Each podium slot is filled only if the list is long enough; with 2 members, the copper
        // views are cleared.
        if (rankingMembers.isNotEmpty()) {
            goldEntity = rankingMembers[0]
            showGold(rankingMembers[0])
        } else {
            goldEntity = null
            // Clearing the slot also removes its click listener and hides its call button, so
            // nothing from a previous fetch stays tappable. With the entity set to null, the
            // status callback skips this slot.
            binding.ivGoldAvatar.setImageDrawable(null)
            binding.tvGoldName.text = ""
            binding.tvGoldIncome.text = ""
            binding.tvGoldStatus.text = ""
            binding.tvGoldStatus.background = null
            binding.clGold.setOnClickListener(null)
            binding.ivGoldCall.visibility = View.GONE
        }
        if (rankingMembers.size > 1) {
            silverEntity = rankingMembers[1]
            showSilver(rankingMembers[1])
        } else {
            silverEntity = null
            binding.ivSilverAvatar.setImageDrawable(null)
            binding.tvSilverName.text = ""
            binding.tvSilverIncome.text = ""
            binding.tvSilverStatus.text = ""
            binding.tvSilverStatus.background = null
            binding.clSilver.setOnClickListener(null)
            binding.ivSilverCall.visibility = View.GONE
        }
        if (rankingMembers.size > 2) {
            copperEntity = rankingMembers[2]
            showCopper(rankingMembers[2])
        } else {
            copperEntity = null
            binding.ivCopperAvatar.setImageDrawable(null)
            binding.tvCopperName.text = ""
            binding.tvCopperIncome.text = ""
            binding.tvCopperStatus.text = ""
            binding.tvCopperStatus.background = null
            binding.clCopper.setOnClickListener(null)
            binding.ivCopperCall.visibility = View.GONE
        }
        // Members from index 3 on go to the adapter. For example, 10 members give subList(3, 10)
        // with 7 entries, renumbered 4 through 10. With three or fewer members, the list is set
        // INVISIBLE, which keeps its layout space, and setList is not called, so the adapter keeps
        // its previous rows.
        if (rankingMembers.size > 3) {
            // 默认无数据，后续有数据手动显示
            binding.rvDailyRank.visibility = View.VISIBLE
            val subList = rankingMembers.subList(3, rankingMembers.size)
            initialRanking(subList)

            mAdapter.setList(subList)
        } else {
            binding.rvDailyRank.visibility = View.INVISIBLE
        }
    }

    // 金
    private fun showGold(entity: RankEntity, onlyRefreshStatus: Boolean = false) {
        // When false, the whole slot is rebound, including new listeners that capture this entity.
        // When true, only the status views below change, as the online callback requires.
        if (!onlyRefreshStatus) {
            ImageLoader.loadAvatar(binding.ivGoldAvatar, entity.icon)
            binding.tvGoldName.text = entity.nickname
            binding.tvGoldIncome.text = entity.num.formatNumber()

            binding.clGold.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Clicks are disabled for 1000 ms after each tap, so a quick double tap does
                    // not open the profile twice. The view's postDelayed restores clickability.
                    binding.clGold.isClickable = false
                    context?.let {
                        UserInfoActivity.start(it, entity.userId)
                    }
                    binding.clGold.postDelayed({ binding.clGold.isClickable = true }, 1000)
                }
            })

            // A slot cleared earlier by showRank had its call button set to GONE. Rebinding
            // restores it only for user rankings.
            binding.ivGoldCall.visibility = if (rankType == "USER_DAY" || rankType == "USER_MON") {
                // 仅用户排行榜显示呼叫按钮
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.ivGoldCall.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    binding.ivGoldCall.isClickable = false
                    val userEntity = UserEntity().apply {
                        userId = entity.userId
                        yxAccid = entity.yxAccid
                        status = entity.onlineStatus
                    }
                    videoCall(userEntity)

                    binding.ivGoldCall.postDelayed({
                        binding.ivGoldCall.isClickable = true
                    }, 1000)
                }
            })
        }

        // The status is repainted on every call, whatever onlyRefreshStatus is. isOnline picks the
        // active background, and any other status gets the busy background.
        binding.tvGoldStatus.text = entity.onlineStatus.getStatusDesc()
        binding.tvGoldStatus.setBackgroundResource(
            if (entity.onlineStatus.isOnline()) {
                R.drawable.bg_rank_active_status
            } else {
                R.drawable.bg_rank_busy_status
            }
        )
    }

    // 银
    private fun showSilver(entity: RankEntity, onlyRefreshStatus: Boolean = false) {
        // Mirrors showGold for second place. Each slot has its own views and listeners, so a
        // behaviour change in one slot has to be repeated in the other two.
        if (!onlyRefreshStatus) {
            ImageLoader.loadAvatar(binding.ivSilverAvatar, entity.icon)
            binding.tvSilverName.text = entity.nickname
            binding.tvSilverIncome.text = entity.num.formatNumber()

            binding.clSilver.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    binding.clSilver.isClickable = false
                    context?.let {
                        UserInfoActivity.start(it, entity.userId)
                    }
                    binding.clSilver.postDelayed({ binding.clSilver.isClickable = true }, 1000)
                }
            })

            binding.ivSilverCall.visibility = if (rankType == "USER_DAY" || rankType == "USER_MON"
            ) {
                // 仅用户排行榜显示呼叫按钮
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.ivSilverCall.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    binding.ivSilverCall.isClickable = false
                    val userEntity = UserEntity().apply {
                        userId = entity.userId
                        yxAccid = entity.yxAccid
                        status = entity.onlineStatus
                    }
                    videoCall(userEntity)

                    binding.ivSilverCall.postDelayed({
                        binding.ivSilverCall.isClickable = true
                    }, 1000)
                }
            })
        }

        binding.tvSilverStatus.text = entity.onlineStatus.getStatusDesc()
        binding.tvSilverStatus.setBackgroundResource(
            if (entity.onlineStatus.isOnline()) {
                R.drawable.bg_rank_active_status
            } else {
                R.drawable.bg_rank_busy_status
            }
        )
    }

    // 铜
    private fun showCopper(entity: RankEntity, onlyRefreshStatus: Boolean = false) {
        // Mirrors showGold for third place, with the same 1000 ms click lockout and the same
        // user-only call button.
        if (!onlyRefreshStatus) {
            ImageLoader.loadAvatar(binding.ivCopperAvatar, entity.icon)
            binding.tvCopperName.text = entity.nickname
            binding.tvCopperIncome.text = entity.num.formatNumber()

            binding.clCopper.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    binding.clCopper.isClickable = false
                    context?.let {
                        UserInfoActivity.start(it, entity.userId)
                    }
                    binding.clCopper.postDelayed({ binding.clCopper.isClickable = true }, 1000)
                }
            })

            binding.ivCopperCall.visibility = if (rankType == "USER_DAY" || rankType == "USER_MON"
            ) {
                // 仅用户排行榜显示呼叫按钮
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.ivCopperCall.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    binding.ivCopperCall.isClickable = false
                    val userEntity = UserEntity().apply {
                        userId = entity.userId
                        yxAccid = entity.yxAccid
                        status = entity.onlineStatus
                    }
                    videoCall(userEntity)

                    binding.ivCopperCall.postDelayed({
                        binding.ivCopperCall.isClickable = true
                    }, 1000)
                }
            })
        }

        binding.tvCopperStatus.text = entity.onlineStatus.getStatusDesc()
        binding.tvCopperStatus.setBackgroundResource(
            if (entity.onlineStatus.isOnline()) {
                R.drawable.bg_rank_active_status
            } else {
                R.drawable.bg_rank_busy_status
            }
        )
    }

    // 前三名之后的名次 重新赋值（从第4名开始）
    private fun initialRanking(rankingMembers: List<RankEntity>) {
        for (i in rankingMembers.indices) {
            // This overwrites the rank field on the shared entity objects with the position plus
            // four. Index 0 becomes rank 4, the first place after the podium.
            rankingMembers[i].rank = i + 3 + 1
        }
    }

    // 显示文案统计周期 和 刷新时间
    private fun showTime(currentTime: String?) {
        // USER_MON and any unlisted rank type fall through to the monthly period text.
        when (rankType) {
            "ANCHOR_DAY" -> {
                binding.tvStatisticTime.text = "Daily 00:00:00 - 23:59:59"// 统计周期：主播日榜
            }
            "ANCHOR_MON" -> {
                binding.tvStatisticTime.text = "1st 00:00:00 - End of Month 23:59:59"
            }
            "USER_DAY" -> {
                binding.tvStatisticTime.text = "Daily 00:00:00 - 23:59:59"
            }
            else -> {
                binding.tvStatisticTime.text = "1st 00:00:00 - End of Month 23:59:59"
            }
        }
        // The refresh time is the server-provided currentTime string appended after the localized
        // label.
        binding.tvServerTime.text = getString(R.string.Server_time) + " " + currentTime// 刷新时间
    }

    // 展示我的名次信息
    private fun showMine(rankingMineVo: RankEntity?) {
        // For user rankings the row is hidden and the method returns before reading rankingMineVo.
        // For other types the row is shown even when rankingMineVo is null, and its views then
        // keep what they held before.
        if (rankType == "USER_DAY" || rankType == "USER_MON") {
            // 注册用户排行，不显示
            binding.llSelfRank.visibility = View.GONE
            return
        }
        binding.llSelfRank.visibility = View.VISIBLE
        rankingMineVo?.let {
            it.apply {
                // When onRank is false, 99+ is shown instead of the numeric rank.
                binding.tvSelfRank.text = if (onRank) {
                    "${rank}"
                } else {
                    "99+"
                }
                ImageLoader.loadAvatar(binding.ivSelfAvatar, icon)
                binding.tvSelfName.text = nickname
                binding.tvSelfIncome.text = num.formatNumber()
            }
        }
    }

    // 发起视频呼叫
    internal fun videoCall(userEntity: UserEntity) {
        // Does nothing when the fragment has no activity. CallCheckHelper decides whether the call
        // may go ahead. Only on success is avchat started; on failure, the throwable's message is
        // toasted. Loading is hidden on both paths.
        activity?.let {
            showLoading()
            CallCheckHelper.getInstance().check(it, userEntity, object : Callback<Boolean?> {
                    override fun onSuccess(data: Boolean?) {
                        hideLoading()
                        CallMatchHelper.getInstance().avchat(it, -1, userEntity)
                    }

                    override fun onFailure(throwable: Throwable) {
                        hideLoading()
                        showToast(throwable.message)
                    }
                }
            )
        }
    }

    /**
     * Unregisters the same callback instance registered in initData. Otherwise it would keep
     * receiving state changes and repainting views that no longer belong to a live view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 取消订阅用户在线状态
        OnlineStateEventHelper.getInstance().registerOnlineStateChangeObserver(callback, false)
    }

    companion object {
        private const val KEY_RANK_TYPE = "rankType"
        /**
         * Stores rankType in the fragment's arguments under KEY_RANK_TYPE, which initData reads.
         * Fragment arguments are restored when the fragment is recreated, so the type survives
         * recreation.
         */
        fun newInstance(rankType: String): RankFragment {
            val fragment = RankFragment()
            val args = Bundle()
            args.putString(KEY_RANK_TYPE, rankType)
            fragment.arguments = args
            return fragment
        }
    }
}
