/*
 * Shows recent party rooms as a paged list on top of BaseListFragment, which owns the refresh
 * layout, the adapter and paging. fetchData sends the base class's pageSize and a cursor to the
 * view model, then passes each emitted result to updateAdapter. When a request fails,
 * fetchDataError is called. Tapping a row opens that room through EnterPartyRoomHelper, and a
 * loading indicator is shown while the room is being entered.
 */
package com.dorrono.partyroom.page.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.FragmentPartyRoomListBinding
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.helper.EnterPartyRoomHelper
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.page.adapter.PartyRoomAdapter
import com.dorrono.partyroom.page.fragment.base.BaseListFragment
import com.dorrono.partyroom.viewmodel.RecentPartyRoomListVM
import kotlinx.coroutines.launch

/**
 * 最新列表(稍后列表)
 */
class RecentPartyRoomListFragment :
    BaseListFragment<FragmentPartyRoomListBinding, PartyRoomInfo, BaseViewHolder>(),
    OnItemClickListener {
    companion object {
        @JvmStatic
        fun newInstance(): RecentPartyRoomListFragment {
            val bundle = Bundle()
            val fragment = RecentPartyRoomListFragment()
            fragment.arguments = bundle
            return fragment

        }
    }
    /**
     * The view model is created on first use and scoped to this fragment through
     * ViewModelProvider, so it lasts across configuration changes.
     */
    private val mViewModel: RecentPartyRoomListVM by lazy {
        ViewModelProvider(this).get(RecentPartyRoomListVM::class.java)
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_party_room_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    override fun getSmartRefreshLayoutId(): Int {
        return R.id.smartRefreshLayout
    }

    override fun getRecyclerViewId(): Int {
        return R.id.rvList
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        // Returning null adds no divider between rows.
        return null
    }

    override fun createAdapter(): BaseQuickAdapter<PartyRoomInfo, BaseViewHolder> {
        return PartyRoomAdapter().apply {
            setOnItemClickListener(this@RecentPartyRoomListFragment)
        }
    }

    override fun fetchData() {
        lifecycleScope.launch {
            // The cursor is an empty string on a refresh or when the list is empty, which requests
            // the first page. Otherwise it is the score of the last loaded item: with 20 rows
            // loaded, the score of row 19 is sent, and the next page follows it.
            val score = if (isRefreshLoad || adapter.data.isEmpty()) {
                ""
            } else {
                adapter.data[adapter.data.size - 1].score
            }
            // The lambda given to getCatchFlow turns a failed request into fetchDataError. Each
            // value the flow emits goes to updateAdapter, which applies it to the list.
            ApiExceptionHandler.getCatchFlow(mViewModel.getRecentPartyRoomList(score, pageSize), { fetchDataError() }).collect {
                updateAdapter(it)
            }
        }
    }

    override fun createEmptyView(): View {
        return View.inflate(requireContext(), R.layout.party_room_layout_empty_view, null)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // This reads from the fragment's typed adapter rather than the star-projected parameter,
        // so getItem returns a PartyRoomInfo.
        enterPartyRoom(this.adapter.getItem(position))
    }

    private fun enterPartyRoom(partyRoomEntity: PartyRoomInfo) {
        // "partyroom_recent" is passed as the entry source. The callback shows the loading
        // indicator while isLoading is true and hides it otherwise.
        EnterPartyRoomHelper.enterPartyRoom(partyRoomEntity.id, requireContext(), lifecycleScope, "partyroom_recent", { isLoading ->
            if (isLoading) showLoading() else hideLoading()
        })
    }

}
