/*
 * Shows one time period's couple ranking inside a parent CoupleRankingFragment. A refresh calls
 * fetchData, which collects CoupleRankingVM.getCpRankListV2 for timeType. The first three entries
 * go into a separate header view, and the rest go into the list adapter. The period's own rank is
 * then reported to the parent. The header must be inflated in initView before anything renders,
 * because renderTop writes straight into headerBinding and the topItems cache. That cache is what
 * reward taps read later, while avatar taps open a user card only for the pair's anchor.
 */
package com.dorrono.partyroom.page.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrono.common.helper.LoginHelper
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.TimeType
import com.dorrono.partyroom.databinding.FragmentCoupleRankingListBinding
import com.dorrono.partyroom.entity.CoupleRankingItem
import com.dorrono.partyroom.entity.CpRankItemReward
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.util.RankValueCounterUtil
import com.dorrono.partyroom.viewmodel.CoupleRankingVM
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class CoupleRankingListFragment : LazyFragment<FragmentCoupleRankingListBinding>() {

    /**
     * Defaults to DAY and is replaced in initData from the fragment arguments; it selects the
     * request and also keys the rank reported to the parent.
     */
    private var timeType: String = TimeType.DAY.value
    private lateinit var headerBinding: com.dorrono.partyroom.databinding.LayoutCoupleRankingTop3HeaderBinding

    override fun attachLayoutRes() = R.layout.fragment_couple_ranking_list

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Both fallbacks are needed: the getString default covers a missing key, and the elvis
        // covers absent arguments or an explicitly stored null.
        timeType = arguments?.getString(ARG_TIME_TYPE, TimeType.DAY.value)
            ?: TimeType.DAY.value
    }

    private val mAdapter: com.dorrono.partyroom.page.adapter.CoupleRankingAdapter by lazy {
        com.dorrono.partyroom.page.adapter.CoupleRankingAdapter()
    }

    private val mViewModel: CoupleRankingVM by lazy {
        ViewModelProvider(this).get(CoupleRankingVM::class.java)
    }

    override fun initView(view: View) {
        binding.rvRank.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRank.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { _, v, position ->
            // position 从 0 起，对应 data[3..]
            val item = mAdapter.getItem(position)
            when (v.id) {
                // The host avatar passes anchorUid as the target too, so the card shows the
                // anchor; the user avatar targets the pair's userId instead.
                R.id.ivHost -> showUserInfoCardDialog(anchorUid = item.anchorUid, targetUserId = item.anchorUid)
                R.id.ivUser -> showUserInfoCardDialog(anchorUid = item.anchorUid, targetUserId = item.userId)
            }
        }

        // attachToParent is false, so the view only takes its layout params from rvRank and is
        // attached by addHeaderView instead.
        headerBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_couple_ranking_top3_header,
            binding.rvRank,
            false
        )
        mAdapter.addHeaderView(headerBinding.root)

        // 配置 top1/top2/top3 的奖励列表点击
        setupRewardRv(headerBinding.rvTop1Rewards, top1RewardAdapter, 0)
        setupRewardRv(headerBinding.rvTop2Rewards, top2RewardAdapter, 1)
        setupRewardRv(headerBinding.rvTop3Rewards, top3RewardAdapter, 2)

        // The whole ranking arrives in one response, so only pull-to-refresh is enabled.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            fetchData()
        }
    }

    override fun loadData() {
        super.loadData()
        // autoRefresh fires the refresh listener, so the spinner and fetchData start together.
        binding.smartRefreshLayout.autoRefresh()
    }

    private fun fetchData() {
        lifecycleScope.launch {
            // On failure the header and list are cleared and a null rank is reported; onCompletion
            // ends the spinner on both success and failure.
            ApiExceptionHandler.getCatchFlow(mViewModel.getCpRankListV2(timeType)) {
                    renderEmpty()
                    notifyMyRankToParent(null)
                }
                .onCompletion {
                    binding.smartRefreshLayout.finishRefresh()
                }
                .collect {
                    // A null response falls into renderList's empty branch, so it renders the same
                    // as an empty list.
                    renderList(it?.list)
                    notifyMyRankToParent(it?.myRank)
                }
        }
    }

    /**
     * 上报当前 timeType 的"我的排名"给父 Fragment。
     * @param myRank 可为 null（如 API 失败时）。
     */
    private fun notifyMyRankToParent(myRank: CoupleRankingItem?) {
        (parentFragment as? CoupleRankingFragment)?.updateMyRank(timeType, myRank)
    }

    private fun renderList(list: List<CoupleRankingItem>?) {
        // With 2 items, slots 0 and 1 are filled, getOrNull(2) clears slot 2 and drop(3) gives the
        // adapter an empty list.
        if (list.isNullOrEmpty()) {
            renderEmpty()
            return
        }
        renderTop(list.getOrNull(0), 0)
        renderTop(list.getOrNull(1), 1)
        renderTop(list.getOrNull(2), 2)
        // With 10 items, indices 0 to 2 fill the header and the remaining 7 go to the adapter.
        mAdapter.setList(list.drop(3))
    }

    private fun renderEmpty() {
        renderTop(null, 0)
        renderTop(null, 1)
        renderTop(null, 2)
        mAdapter.setList(emptyList<CoupleRankingItem>())
    }

    private val top1RewardAdapter by lazy { com.dorrono.partyroom.page.adapter.CpRewardAdapter() }
    private val top2RewardAdapter by lazy { com.dorrono.partyroom.page.adapter.CpRewardAdapter() }
    private val top3RewardAdapter by lazy { com.dorrono.partyroom.page.adapter.CpRewardAdapter() }

    /** 缓存当前 TOP3 的实体数据，用于点击奖励区时还原奖励列表 */
    private val topItems = arrayOfNulls<CoupleRankingItem>(3)

    private fun setupRewardRv(
        rv: RecyclerView,
        adapter: com.dorrono.partyroom.page.adapter.CpRewardAdapter,
        topIndex: Int
    ) {
        rv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rv.adapter = adapter
        // Any reward tapped in a slot opens the same dialog, which lists that slot's full rewards
        // regardless of which reward was tapped.
        adapter.setOnItemClickListener { _, _, _ ->
            showRewardListDialog(topIndex)
        }
    }

    private fun showRewardListDialog(topIndex: Int) {
        // Returns silently when the slot was cleared by renderTop(null, …).
        val item = topItems.getOrNull(topIndex) ?: return
        // The dialog gets both anchor and user rewards, while the header row only ever shows the
        // anchor rewards.
        val anchorList = ArrayList<CpRankItemReward>(item.anchorRewards ?: emptyList())
        val userList = ArrayList<CpRankItemReward>(item.userRewards ?: emptyList())
        if (anchorList.isEmpty() && userList.isEmpty()) return

        // topIndex + 1 turns the 0-based slot into the 1-based rank shown in the dialog.
        val dialog = com.dorrono.partyroom.page.dialog.CpRankRewardDialog.newInstance(
            topIndex + 1,
            anchorList,
            userList
        )
        dialog.show(childFragmentManager, "")
    }

    /** 单个名次渲染：index 0/1/2 对应 top1/top2/top3 */
    private fun renderTop(item: CoupleRankingItem?, index: Int) {
        // The cache is written before the views so a later reward tap sees exactly what is
        // displayed, including a cleared slot.
        topItems[index] = item
        // Any index other than 0 or 1 falls to the top3 views, so only 0, 1 and 2 are meaningful.
        val tvAnchorNick = when (index) {
            0 -> headerBinding.tvTop1AnchorNick
            1 -> headerBinding.tvTop2AnchorNick
            else -> headerBinding.tvTop3AnchorNick
        }
        val tvUserNick = when (index) {
            0 -> headerBinding.tvTop1UserNick
            1 -> headerBinding.tvTop2UserNick
            else -> headerBinding.tvTop3UserNick
        }
        val tvGiftValue = when (index) {
            0 -> headerBinding.tvTop1Coin
            1 -> headerBinding.tvTop2Coin
            else -> headerBinding.tvTop3Coin
        }
        val ivHost = when (index) {
            0 -> headerBinding.ivTop1HostHeader
            1 -> headerBinding.ivTop2HostHeader
            else -> headerBinding.ivTop3HostHeader
        }
        val ivUser = when (index) {
            0 -> headerBinding.ivTop1UserHeader
            1 -> headerBinding.ivTop2UserHeader
            else -> headerBinding.ivTop3UserHeader
        }
        val rvRewards = when (index) {
            0 -> headerBinding.rvTop1Rewards
            1 -> headerBinding.rvTop2Rewards
            else -> headerBinding.rvTop3Rewards
        }
        val rewardAdapter = when (index) {
            0 -> top1RewardAdapter
            1 -> top2RewardAdapter
            else -> top3RewardAdapter
        }

        // Listeners are removed so an empty slot cannot open the card of the pair that previously
        // filled it.
        if (item == null) {
            tvAnchorNick.text = ""
            tvUserNick.text = ""
            tvGiftValue.text = ""
            ImageLoader.load(ivHost, "", R.drawable.ic_default_avatar_woman)
            ImageLoader.load(ivUser, "", R.drawable.ic_default_avatar)
            renderRewards(rvRewards, rewardAdapter, null)
            ivHost.setOnClickListener(null)
            ivUser.setOnClickListener(null)
            return
        }

        tvAnchorNick.text = item.anchorNickname.orEmpty()
        tvUserNick.text = item.userNickname.orEmpty()
        // A missing costNum is shown as a formatted 0.
        tvGiftValue.text = RankValueCounterUtil.formatNumber((item.costNum ?: 0).toLong())
        ImageLoader.load(ivHost, item.anchorIcon, R.drawable.ic_default_avatar_woman)
        ImageLoader.load(ivUser, item.userIcon, R.drawable.ic_default_avatar)

        ivHost.setOnClickListener { showUserInfoCardDialog(anchorUid = item.anchorUid, targetUserId = item.anchorUid) }
        ivUser.setOnClickListener { showUserInfoCardDialog(anchorUid = item.anchorUid, targetUserId = item.userId) }

        // Only anchorRewards are listed in the header; userRewards appear only in the dialog.
        renderRewards(
            rv = rvRewards,
            adapter = rewardAdapter,
            rewards = item.anchorRewards ?: emptyList()
        )
    }

    private fun showUserInfoCardDialog(anchorUid: Long?, targetUserId: Long?) {
        // 仅当当前登录用户是该 CP 的主播时才可查看用户资料卡片
        if (!isMyAnchorPair(anchorUid)) return
        // A missing or non-positive id opens nothing.
        if (targetUserId == null || targetUserId <= 0) return
        try {
            // If the route lookup or cast fails, the exception is caught and printed, and the tap
            // does nothing.
            val baseRoute = ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute
            baseRoute.toUserInfoCardDia(childFragmentManager, targetUserId.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null anchorUid always denies; otherwise the logged-in user's id must equal the pair's
     * anchor id.
     */
    private fun isMyAnchorPair(anchorUid: Long?): Boolean {
        if (anchorUid == null) return false
        val me = LoginHelper.get().loginEntity.userId
        return anchorUid == me
    }

    private fun renderRewards(
        rv: RecyclerView,
        adapter: com.dorrono.partyroom.page.adapter.CpRewardAdapter,
        rewards: List<CpRankItemReward>?
    ) {
        // Null and empty both set an empty list, so rewards from a previous render never linger.
        if (rewards.isNullOrEmpty()) {
            adapter.setList(emptyList<CpRankItemReward>())
            return
        }
        adapter.setList(rewards)
    }

    companion object {
        private const val ARG_TIME_TYPE = "timeType"
        /**
         * timeType is stored in the arguments so it survives fragment recreation and is read back
         * in initData.
         */
        fun newInstance(timeType: String) = CoupleRankingListFragment().apply {
            arguments = Bundle().apply { putString(ARG_TIME_TYPE, timeType) }
        }
    }
}
