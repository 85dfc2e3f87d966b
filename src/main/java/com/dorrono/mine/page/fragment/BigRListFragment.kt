/*
 * Shows a weekly ranking list for either the current or the previous week, picked by a string
 * argument that initData reads back. initView wires the refresh layout, the adapter and item
 * clicks, starts collecting three view model flows, then calls autoRefresh, whose onRefresh asks
 * the view model to fetch that week. Each list emission re-renders both the header and the
 * adapter. The header keeps the emission in latestData so the total and per-user breakdown dialogs
 * can reuse its week range. A chat click goes through the view model and returns an account id
 * that opens a P2P session.
 */
package com.dorrono.mine.page.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorrono.common.bridge.navigation
import com.dorrono.common.ktx.LoadingOwner
import com.dorrono.common.ktx.bindLoadingDialog
import com.dorrono.common.ktx.setOnDebounceItemChildClickListener
import com.dorrono.library.base.BaseFragment
import com.dorrono.library.widget.LoadMoreView
import com.dorrono.mine.R
import com.dorrono.mine.databinding.FragmentBigRListBinding
import com.dorrono.mine.entity.BigRListEntity
import com.dorrono.mine.entity.BigRUserEntity
import com.dorrono.mine.page.adapter.BigRListAdapter
import com.dorrono.mine.page.dialog.BigRDetailDialog
import com.dorrono.mine.viewmodel.BigRListViewModel
import com.netease.nim.uikit.api.NimUIKit
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.text.DecimalFormat
import kotlinx.coroutines.launch

/**
 * 大R榜列表 Fragment，本周/上周通用
 */
class BigRListFragment : BaseFragment<FragmentBigRListBinding>(), OnRefreshListener {
    /**
     * Stays WEEK_CURRENT until initData overwrites it. Any other value selects the last-week
     * strings.
     */
    private var week: String = WEEK_CURRENT
    /**
     * Created lazily on first access. If the view model is a LoadingOwner, its loading state
     * drives a loading dialog on the host activity, scoped to this fragment's lifecycleScope.
     */
    private val mVM by lazy {
        ViewModelProvider(this)[BigRListViewModel::class.java].also { model ->
            // ViewModel 支持加载状态时绑定加载弹窗
            (model as? LoadingOwner)?.let { owner ->
                requireActivity().bindLoadingDialog(owner.loading, lifecycleScope)
            }
        }
    }
    private val mAdapter by lazy { BigRListAdapter() }

    /**
     * Latest header data, or null until listFlow emits. showTotalDetail does nothing while it is
     * null.
     */
    private var latestData: BigRListEntity? = null

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A missing argument falls back to the current week.
        week = arguments?.getString(ARG_WEEK) ?: WEEK_CURRENT
    }

    override fun attachLayoutRes(): Int = R.layout.fragment_big_r_list

    override fun initView(view: View) {
        binding.tvBigRHeaderInfo.setOnClickListener {
            // Clicks are blocked for 1000 ms so that rapid taps cannot open several dialogs.
            binding.tvBigRHeaderInfo.isClickable = false
            showTotalDetail()
            binding.tvBigRHeaderInfo.postDelayed({ binding.tvBigRHeaderInfo.isClickable = true }, 1000)
        }
        binding.refreshBigR.setOnRefreshListener(this)
        // 禁用上拉加载更多
        binding.refreshBigR.setEnableLoadMore(false)
        // Load-more is turned off on both the refresh layout and the adapter module, so the list
        // only changes through a refresh.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        mAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        binding.rvBigR.adapter = mAdapter
        mAdapter.setOnDebounceItemChildClickListener { _, view, position ->
            // 点击事件
            val data = mAdapter.getItem(position)
            when (view.id) {
                R.id.ivBigRAvatar -> openUserInfo(data.userId)
                R.id.tvBigRChat -> {
                    // The account id comes back on privateChatFlow, which observeViewModel
                    // collects.
                    mVM.queryPrivateChatAccid(data.userId)
                }

                R.id.tvBigRInfo -> {
                    showUserDetail(data)
                }

                else -> Unit
            }
        }
        // Collectors are started before autoRefresh triggers the first fetchList through
        // onRefresh.
        observeViewModel()
        binding.refreshBigR.autoRefresh()
    }

    private fun observeViewModel() {
        launch {
            mVM.listFlow.collect { data ->
                renderHeader(data)
                renderList(data?.items)
            }
        }
        launch {
            mVM.refreshFinishFlow.collect { success ->
                binding.refreshBigR.finishRefresh(success)
            }
        }
        launch {
            mVM.privateChatFlow.collect { accid ->
                NimUIKit.startP2PSession(requireContext(), accid, "big_r_list")
            }
        }
    }

    /**
     * 下拉刷新：重新加载列表
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mVM.fetchList(week)
    }

    /**
     * Replaced on every emission, including null.
     */
    fun renderHeader(data: BigRListEntity?) {
        latestData = data
        val weekRange = buildWeekRange(data?.weekStart, data?.weekEnd)
        val format = if (week == WEEK_CURRENT)
            R.string.mine_big_r_week_range_current
        else
            R.string.mine_big_r_week_range_last
        binding.tvBigRWeekRange.text = getString(format, weekRange)
        // For example, 1234567 diamonds show as "1,234,567" in an English locale, and zero or
        // negative values show as "0".
        binding.tvBigRTotalDiamond.text = formatDiamond(data?.totalDiamond ?: 0)
        binding.tvBigRTotalGem.text = formatGem(data?.totalGem ?: 0.0)
    }

    fun showTotalDetail() {
        val data = latestData ?: return
        val breakdownTime = getString(
            R.string.mine_big_r_breakdown_time,
            buildWeekRange(data.weekStart, data.weekEnd)
        )
        val breakdownTitle = getString(R.string.mine_big_r_income_breakdown)
        val detail = data.detail
        BigRDetailDialog.newInstance(
            title = breakdownTitle,
            subtitle = breakdownTime,
            partyRoomsGem = detail?.partyRoomsGem ?: 0.0,
            liveStreamDiamond = detail?.liveStreamDiamond ?: 0,
            privateCallDiamond = detail?.privateCallDiamond ?: 0
        ).show()
    }

    /**
     * Unlike showTotalDetail, this does not stop when latestData is null. The week range is then
     * an empty string, and the subtitle still carries the user id.
     */
    private fun showUserDetail(item: BigRUserEntity) {
        val data = latestData
        val breakdownTime = getString(
            R.string.mine_big_r_breakdown_time_user,
            buildWeekRange(data?.weekStart, data?.weekEnd)
            ,
            item.userId.toString(),
        )
        val breakdownTitle = getString(R.string.mine_big_r_income_breakdown)
        val detail = item.detail
        BigRDetailDialog.newInstance(
            title = breakdownTitle,
            subtitle = breakdownTime,
            partyRoomsGem = detail?.partyRoomsGem ?: 0.0,
            liveStreamDiamond = detail?.liveStreamDiamond ?: 0,
            privateCallDiamond = detail?.privateCallDiamond ?: 0
        ).show()

    }

    fun renderList(items: List<BigRUserEntity>?) {
        // A new empty view is inflated on each empty result, with the week-specific text. It uses
        // rvBigR for layout params but is not attached, so the adapter can host it.
        if (items.isNullOrEmpty()) {
            mAdapter.setList(emptyList())
            val emptyTextRes = if (week == WEEK_CURRENT)
                R.string.mine_big_r_empty_current
            else
                R.string.mine_big_r_empty_last
            val emptyView = layoutInflater.inflate(
                R.layout.layout_empty_big_r,
                binding.rvBigR,
                false
            )
            emptyView.findViewById<TextView?>(R.id.tvEmptyText)?.setText(emptyTextRes)
            mAdapter.setEmptyView(emptyView)
        } else {
            mAdapter.setList(items)
        }
    }


    /**
     * Gives, for example, "a - b". If either end is null or empty, the result is "".
     */
    private fun buildWeekRange(start: String?, end: String?): String {
        if (start.isNullOrEmpty() || end.isNullOrEmpty()) return ""
        return "$start - $end"
    }

    private fun formatDiamond(value: Long): String {
        if (value <= 0) return "0"
        return String.format("%,d", value)
    }

    private fun formatGem(value: Double): String {
        if (value <= 0) return "0"
        // Shows at most two decimals with grouping. For example, 1234.5 becomes "1,234.5" and
        // 0.456 becomes "0.46".
        val df = java.text.DecimalFormat("#,##0.##")
        return df.format(value)
    }

    private fun openUserInfo(userId: Long) {
        val paramIntent = Intent()
        // The user is passed to navigation as a Long extra under the key "userId".
        paramIntent.putExtra("userId", userId)
        navigation(requireContext(), 4, paramIntent)
    }

    companion object {
        const val WEEK_CURRENT = "current"
        const val WEEK_LAST = "last"
        private const val ARG_WEEK = "week"

        @JvmStatic
        fun newInstance(week: String): BigRListFragment {
            return BigRListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_WEEK, week)
                }
            }
        }
    }
}
