/*
 * Shows one leaderboard page: it fetches ranking data for one rank type, puts the first three
 * members into fixed header slots, lists the rest through NewRankItemAdapter and fills a footer
 * with the viewer's own rank. newInstance stores the rank type in the arguments, and initData
 * reads it back before initView uses it to choose default avatars and whether the award text is
 * shown. Loading starts in loadData, which triggers the swipe-refresh layout; its listener resets
 * the page to 1 and sends the request. The request is bound to FragmentEvent.DESTROY_VIEW, so it
 * is disposed when the view is destroyed. Tapping a header avatar, a list row or the viewer's
 * avatar opens a user info card through a BaseRoute resolved by ARouter.
 */
package com.dorrono.livehot.page.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.dorrono.common.entity.NewRankEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.formatNumber
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentRankListBinding
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.ImageLoader
import com.dorrono.livehot.http.HttpHelper
import com.dorrono.livehot.page.adapter.NewRankItemAdapter
import com.trello.rxlifecycle2.android.FragmentEvent

class RankListFragment : LazyFragment<FragmentRankListBinding>() {

    /**
     * Created with an empty string; initData then sets queryTypeString to the real rank type, and
     * that must happen before the adapter shows data.
     */
    private val mAdapter: NewRankItemAdapter by lazy {
        NewRankItemAdapter("")
    }
    /**
     * The default holds only until initData runs; if the argument is absent, getString returns ""
     * rather than keeping this default.
     */
    var rankType: String = "ANCHOR_DAY"
    private val pageSize = 30
    /**
     * Sent as currentPage; refresh sets it to 1 before every request.
     */
    private var page = 1


    companion object {
        /**
         * The "rankType" key must match the key read in initData.
         */
        fun newInstance(rankType: String): RankListFragment {
            val bundle = Bundle()
            bundle.putString("rankType", rankType)
            val fragment = RankListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun attachLayoutRes(): Int = R.layout.fragment_rank_list

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment has no arguments, so it
        // must be created through newInstance or given a bundle another way.
        rankType = requireArguments().getString("rankType", "")
        mAdapter.queryTypeString = rankType
    }

    override fun initView(view: View) {
        binding.srl.setOnRefreshListener { refresh() }

        when {
            rankType.startsWith("ANCHOR") -> {
                binding.ivIcon1.setImageResource(R.drawable.ic_default_avatar_woman)
                binding.ivIcon2.setImageResource(R.drawable.ic_default_avatar_woman)
                binding.ivIcon3.setImageResource(R.drawable.ic_default_avatar_woman)
            }
            else -> {
                binding.ivIcon1.setImageResource(R.drawable.ic_default_avatar)
                binding.ivIcon2.setImageResource(R.drawable.ic_default_avatar)
                binding.ivIcon3.setImageResource(R.drawable.ic_default_avatar)
            }
        }


        binding.rv.adapter = mAdapter
        // The remaining-award label appears only for "ANCHOR_WEEK", the same type for which
        // setTopRankData shows each member's award.
        binding.tvAwardRemain.visibility = when (rankType) {
            "ANCHOR_WEEK" -> View.VISIBLE
            else -> View.GONE
        }

        // Adapter positions start at the fourth-ranked member, because the first three go to the
        // header slots.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            try {
                // If navigation returns null or another type, the cast throws; the catch below
                // only prints the trace, and no card opens.
                val route = ARouter.getInstance()
                    .build("/app/AppRouteImpl")
                    .navigation() as BaseRoute
                route.toUserInfoCardDia(childFragmentManager, item.userId.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


    override fun loadData() {
        super.loadData()
        // autoRefresh fires the listener set in initView, so the first load and pull-to-refresh
        // both go through refresh().
        binding.srl.autoRefresh()
    }

    // 点击刷新
    fun clickTefresh() {
        // Prevents a second request while one is still running; the flag clears only when
        // finishRefresh is called in onSuccess or onFail.
        if (binding.srl.isRefreshing) {
            return
        }
        loadData()
    }

    private fun refresh() {
        page = 1
        getGetNewRankList()
    }

    private fun getGetNewRankList() {
        LogUtils.d("请求排行榜:${rankType}")
        val map = HashMap<String, Any>()
        map["currentPage"] = page
        map["pageSize"] = pageSize
        map["rankType"] = rankType
        // The map carries currentPage, pageSize and rankType, so each call asks for up to 30
        // entries of that rank type.
        HttpHelper.getGetNewRankList(map)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<NewRankEntity>() {
                override fun onSuccess(userEntities: NewRankEntity) {
                    // Declared var because the three-or-more case replaces it with a sublist.
                    var rankingMembers = userEntities.rankingMembers
                    // On a null or empty list the header rows are hidden.
                    if (!rankingMembers.isNullOrEmpty()) {
                        // Example: with 5 members, the else branch fills slots 1-3 from indices
                        // 0-2 and the list gets subList(3, 5), which holds 2 members. With 1 or 2
                        // members, the unused slots become INVISIBLE, so the layout keeps their
                        // space, and clear() empties the response list so the adapter shows
                        // nothing.
                        when (rankingMembers.size) {
                            1 -> {
                                binding.llRank1.visibility = View.VISIBLE
                                setTopRankData(
                                    rankingMembers[0],
                                    binding.ivIcon1,
                                    binding.tvRankNickName1,
                                    binding.tvIncome1,
                                    binding.tvAward1
                                )
                                binding.llRank2.visibility = View.INVISIBLE
                                binding.llRank3.visibility = View.INVISIBLE
                                rankingMembers.clear()
                            }
                            2 -> {
                                binding.llRank1.visibility = View.VISIBLE
                                setTopRankData(
                                    rankingMembers[0],
                                    binding.ivIcon1,
                                    binding.tvRankNickName1,
                                    binding.tvIncome1,
                                    binding.tvAward1
                                )
                                binding.llRank2.visibility = View.VISIBLE
                                setTopRankData(
                                    rankingMembers[1],
                                    binding.ivIcon2,
                                    binding.tvRankNickName2,
                                    binding.tvIncome2,
                                    binding.tvAward2
                                )
                                binding.llRank3.visibility = View.INVISIBLE
                                rankingMembers.clear()
                            }
                            else -> {
                                binding.llRank1.visibility = View.VISIBLE
                                setTopRankData(
                                    rankingMembers[0],
                                    binding.ivIcon1,
                                    binding.tvRankNickName1,
                                    binding.tvIncome1,
                                    binding.tvAward1
                                )
                                binding.llRank2.visibility = View.VISIBLE
                                setTopRankData(
                                    rankingMembers[1],
                                    binding.ivIcon2,
                                    binding.tvRankNickName2,
                                    binding.tvIncome2,
                                    binding.tvAward2
                                )
                                binding.llRank3.visibility = View.VISIBLE
                                setTopRankData(
                                    rankingMembers[2],
                                    binding.ivIcon3,
                                    binding.tvRankNickName3,
                                    binding.tvIncome3,
                                    binding.tvAward3
                                )
                                // subList returns a view of the response list, not a copy; with
                                // exactly 3 members it is empty.
                                rankingMembers = rankingMembers.subList(3, rankingMembers.size)
                            }
                        }

                    } else {
                        // With no members, all three header slots are hidden and setList below
                        // receives the same null or empty value.
                        binding.llRank1.visibility = View.INVISIBLE
                        binding.llRank2.visibility = View.INVISIBLE
                        binding.llRank3.visibility = View.INVISIBLE
                    }

                    mAdapter.setList(rankingMembers)
                    setMyRankData(userEntities.rankingMineVo)
                    // Ends the refresh so isRefreshing turns false and clickTefresh can start
                    // another load.
                    binding.srl.finishRefresh(true)
                }

                // On failure the header, list and footer keep whatever they showed before.
                override fun onFail(errorCode: String, errorMsg: String) {
                    showToast(errorMsg)
                    binding.srl.finishRefresh(false)
                }
            })
    }

    /**
     * A null value returns early and leaves the footer as it was.
     */
    private fun setMyRankData(rankingMineVo: NewRankEntity.RankingMineVoDTO?) {
        if (rankingMineVo == null) {
            return
        }
        // Example: onRank true with rank 7 shows "7"; onRank false shows "99+" whatever rank
        // holds.
        if (rankingMineVo.onRank) {
            binding.tvMyRank.text = rankingMineVo.rank.toString()
        } else {
            binding.tvMyRank.text = "99+"
        }
        ImageLoader.loadAvatar(binding.ivMyavatar, rankingMineVo.icon)
        val avatarView: View = binding.ivMyavatar
        // The listener is replaced on every successful load. It opens the card for the logged-in
        // user from LoginHelper, not for an id taken from rankingMineVo.
        avatarView.setOnClickListener {
            // Block repeated clicks for one second
            avatarView.isClickable = false
            try {
                val route = ARouter.getInstance()
                    .build("/app/AppRouteImpl")
                    .navigation() as BaseRoute
                route.toUserInfoCardDia(
                    childFragmentManager, LoginHelper.get().loginEntity.userId.toString()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The view's own handler re-enables the click after 1000 ms, whether or not navigation
            // succeeded.
            avatarView.postDelayed({ avatarView.isClickable = true }, 1000L)
        }
        binding.tvMyName.text = rankingMineVo.nickname
        binding.tvMyIncome.text = formatNumber(rankingMineVo.num)

    }

    private fun setTopRankData(
        members: NewRankEntity.RankingMembersDTO,
        ivIcon1: ImageView,
        tvNickName: TextView,
        tvIncome: TextView,
        tvAward: TextView
    ) {
        // The placeholder follows the same ANCHOR prefix rule as the defaults set in initView.
        if (rankType.startsWith("ANCHOR")) {
            ImageLoader.load(ivIcon1, members.icon, R.drawable.ic_default_avatar_woman)
        } else {
            ImageLoader.load(ivIcon1, members.icon, R.drawable.ic_default_avatar)
        }
        tvNickName.text = members.nickname
        tvIncome.text = formatNumber(members.num)
        //主播本周
        if (rankType == "ANCHOR_WEEK") {
            tvAward.visibility = View.VISIBLE
            // A null reward is written back to the member object as 0, so the label reads "+0"; a
            // reward of 50 reads "+50".
            if (members.rankingReward == null) {
                members.rankingReward = 0
            }
            tvAward.text = "+" + members.rankingReward
        } else {
            tvAward.visibility = View.GONE
        }
        val iconView: View = ivIcon1
        // The listener captures this call's member, so each load rebinds the slot to the member
        // now shown there.
        iconView.setOnClickListener {
            // Block repeated clicks for one second
            iconView.isClickable = false
            try {
                val route = ARouter.getInstance()
                    .build("/app/AppRouteImpl")
                    .navigation() as BaseRoute
                route.toUserInfoCardDia(
                    childFragmentManager, members.userId.toString()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            iconView.postDelayed({ iconView.isClickable = true }, 1000L)
        }
    }

}
