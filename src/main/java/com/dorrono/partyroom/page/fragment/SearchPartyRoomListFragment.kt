/*
 * Shows party room search results in a paged list and opens a room when an item is tapped. search
 * stores the keyword on the fragment and on the shared adapter, then calls autoRefresh. fetchData
 * reads queryParam and a paging cursor taken from the last loaded item, and requests rooms from
 * the fragment-scoped view model inside lifecycleScope. Each emitted result goes to updateAdapter,
 * and a failure goes to fetchDataError. A tapped item's room id is handed to EnterPartyRoomHelper,
 * which toggles the loading indicator through a callback.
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
import com.dorrono.partyroom.viewmodel.PartyRoomListVM
import kotlinx.coroutines.launch

class SearchPartyRoomListFragment :
    BaseListFragment<FragmentPartyRoomListBinding, PartyRoomInfo, BaseViewHolder>(),
    OnItemClickListener {

    companion object {
        @JvmStatic
        fun newInstance(): SearchPartyRoomListFragment {
            // The fragment gets an empty arguments Bundle, so it reads no startup parameters.
            val args = Bundle()
            val fragment = SearchPartyRoomListFragment()
            fragment.arguments = args
            return fragment
        }
    }
    private val languageCode = ""
    var queryParam: String = ""
    val partyRoomAdapter: PartyRoomAdapter by lazy {
        PartyRoomAdapter()
    }

    /**
     * ViewModelProvider(this) ties the view model to this fragment, and lazy creates it on first
     * use in fetchData.
     */
    private val mViewModel: PartyRoomListVM by lazy {
        ViewModelProvider(this)[PartyRoomListVM::class.java]
    }

    override fun initView(view: View) {
        super.initView(view)
    }

    override fun loadData() {
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_party_room_list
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

    override fun createAdapter(): BaseQuickAdapter<PartyRoomInfo, BaseViewHolder> {
        // The lazy partyRoomAdapter is returned here, so search writes searchText to the same
        // instance that the list displays.
        partyRoomAdapter.setOnItemClickListener(this)
        partyRoomAdapter.showID = true
        return partyRoomAdapter
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    fun search(keyWord: String) {
        queryParam = keyWord
        // The keyword is given to the adapter before the refresh starts.
        partyRoomAdapter.searchText = queryParam
        autoRefresh()
    }

    override fun fetchData() {
        lifecycleScope.launch {
            val snapshotId: String
            val score: String
            // A refresh, or an empty list, sends empty cursor values to request the first page.
            // For example, with 20 items loaded and no refresh, the cursor comes from the item at
            // index 19.
            if (isRefreshLoad || adapter.data.isEmpty()) {
                score = ""
                snapshotId = ""
            } else {
                // 上滑加载更多时，接口需要传递 上一次的 snapshot_id 和 score  值
                score = adapter.data[adapter.data.size - 1].score
                snapshotId = adapter.data[adapter.data.size - 1].snapshotId
            }
            // The lambda passed here calls fetchDataError, and each value the flow emits is passed
            // to updateAdapter.
            ApiExceptionHandler.getCatchFlow(
                mViewModel.getPartyRoomList(
                    languageCode,
                    snapshotId,
                    score,
                    pageSize,
                    queryParam
                ),
                {
                    fetchDataError()
                }
            ).collect {
                updateAdapter(it)
            }
        }
    }

    override fun createEmptyView(): View? {
        return View.inflate(
            requireContext(),
            R.layout.party_room_layout_empty_view,
            null
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Looks the item up on this.adapter, not on the callback's adapter parameter.
        enterPartyRoom(this.adapter.getItem(position))
    }

    private fun enterPartyRoom(partyRoomEntity: PartyRoomInfo) {
        // Passes the room id, the context, this fragment's lifecycleScope and the source tag
        // "partyroom_search". The callback shows loading when given true and hides it when given
        // false.
        EnterPartyRoomHelper.enterPartyRoom(
            partyRoomEntity.id,
            requireContext(),
            lifecycleScope,
            "partyroom_search",
            {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        )
    }
}
