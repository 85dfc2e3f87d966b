/*
 * Shows the user's followed party rooms as a paged list, driven by the refresh and load-more hooks
 * of BaseListFragment. Each time fetchData runs, it builds a cursor from the last loaded item
 * unless the load is a refresh, then asks the view model for one page. It sends the result to
 * updateAdapter, or calls fetchDataError on failure. Tapping a row passes that room's id to
 * EnterPartyRoomHelper, which shows or hides a loading indicator through a callback.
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
import com.dorrono.partyroom.databinding.FragmentPartyRoomListBinding
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.helper.EnterPartyRoomHelper
import com.dorrono.partyroom.http.ApiExceptionHandler.getCatchFlow
import com.dorrono.partyroom.page.adapter.PartyRoomAdapter
import com.dorrono.partyroom.page.fragment.base.BaseListFragment
import com.dorrono.partyroom.viewmodel.FollowedPartyRoomListVM
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FollowedPartyRoomListFragment :
    BaseListFragment<FragmentPartyRoomListBinding, PartyRoomInfo, BaseViewHolder>(),
    OnItemClickListener {

    // 获取UI层绑定的VM
    private val mViewModel: FollowedPartyRoomListVM by lazy {
        ViewModelProvider(this)[FollowedPartyRoomListVM::class.java]
    }

    companion object {
        @JvmStatic
        fun newInstance(): FollowedPartyRoomListFragment {
            return FollowedPartyRoomListFragment().apply {
                arguments = Bundle().apply {}
            }
        }
    }

    override fun attachLayoutRes(): Int {
        return com.dorrono.partyroom.R.layout.fragment_party_room_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    override fun getSmartRefreshLayoutId(): Int {
        return com.dorrono.partyroom.R.id.smartRefreshLayout
    }

    override fun getRecyclerViewId(): Int {
        return com.dorrono.partyroom.R.id.rvList
    }


    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun createAdapter(): BaseQuickAdapter<PartyRoomInfo, BaseViewHolder> {
        return PartyRoomAdapter().apply {
            setOnItemClickListener(this@FollowedPartyRoomListFragment)
        }
    }

    override fun fetchData() {
        lifecycleScope.launch {
            // An empty cursor asks for the first page; it is kept on a refresh or when nothing has
            // been loaded yet.
            var cursor = ""
            if (!isRefreshLoad) {
                if (adapter.data.isNotEmpty()) {
                    // Paging is keyed on the score of the last row shown; with 20 rows loaded, the
                    // cursor is data[19].score.
                    cursor = adapter.data[adapter.data.size - 1].score
                }
            }

            // Failures go to fetchDataError instead of escaping the coroutine, and a null page is
            // passed on to updateAdapter unchanged.
            mViewModel.getFollowedPartyRoomList(cursor, pageSize)
                .getCatchFlow(onError = {
                    fetchDataError()
                }).collect { info: List<PartyRoomInfo>? -> updateAdapter(info) }
        }
    }


    override fun createEmptyView(): View {
        return View.inflate(
            requireContext(),
            com.dorrono.partyroom.R.layout.party_room_layout_empty_view,
            null
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from this fragment's own adapter rather than the listener argument.
        enterPartyRoom(this.adapter.getItem(position))
    }

    /**
     * Loading state is driven by the helper: a true in the callback shows the loading indicator
     * and false hides it.
     */
    private fun enterPartyRoom(partyRoomEntity: PartyRoomInfo) {
        EnterPartyRoomHelper.enterPartyRoom(
            partyRoomEntity.id,
            requireContext(),
            lifecycleScope,
            "partyroom_follow",
            {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        )
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return null;
    }

}
