/*
 * Shows a paged list of party rooms for one language code, built on BaseListFragment, which
 * supplies the refresh layout, the list, the adapter and the refresh/load-more state. fetchData
 * asks PartyRoomListVM for a page, using the last item's score and snapshotId as the cursor when
 * loading more, and feeds each result to updateAdapter. Room-created and room-updated events on
 * the bus start a refresh. Tapping a room hands its id to EnterPartyRoomHelper, which reports
 * loading so the loading view can be shown and hidden.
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
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.FragmentPartyRoomListBinding
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.helper.EnterPartyRoomHelper
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.page.adapter.PartyRoomAdapter
import com.dorrono.partyroom.page.fragment.base.BaseListFragment
import com.dorrono.partyroom.viewmodel.PartyRoomListVM

import kotlinx.coroutines.launch

/**
 * 派对房列表页
 */
class PartyRoomListFragment : BaseListFragment<FragmentPartyRoomListBinding, PartyRoomInfo, BaseViewHolder>(),
    OnItemClickListener {

    /**
     * Scoped to this fragment and created on first use, which is the first fetchData.
     */
    private val mViewModel by lazy { ViewModelProvider(this)[PartyRoomListVM::class.java] }

    companion object {
        @JvmStatic
        fun newInstance(languageCode: String): PartyRoomListFragment {
            val args = Bundle()
            args.putString("languageCode", languageCode)
            val fragment = PartyRoomListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var languageCode = ""

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Read before the first fetch so every request carries it; if the argument is missing, the
        // code is empty.
        languageCode = arguments?.getString("languageCode", "") ?: ""
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        initLiveEventBus()
    }

    /**
     * Both observers are bound to this fragment's lifecycle and ignore their payload; each one
     * just starts a refresh as if the user had pulled down.
     */
    private fun initLiveEventBus() {
        // 监听创建派对房成功事件，自动刷新
        LiveEventBusHelper.observe("event_my_party_room_create_success", PartyRoomInfo::class.java, this) {
            smartRefreshLayout.autoRefresh()
        }

        // 监听更新派对房成功事件，自动刷新
        LiveEventBusHelper.observe("EVENT_MY_PARTY_ROOM_UPDATE_SUCCESS", String::class.java, this) {
            smartRefreshLayout.autoRefresh()
        }
    }

    override fun attachLayoutRes(): Int = R.layout.fragment_party_room_list

    override fun getSmartRefreshLayoutId(): Int = R.id.smartRefreshLayout

    override fun getRecyclerViewId(): Int = R.id.rvList

    override fun createAdapter(): BaseQuickAdapter<PartyRoomInfo, BaseViewHolder> = PartyRoomAdapter().apply {
        setOnItemClickListener(this@PartyRoomListFragment)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun fetchData() {
        // Only a refresh also asks listeners to update the top-three rank avatars, with an empty
        // payload.
        if (isRefreshLoad) {
            LiveEventBusHelper.post("event_update_top3_ranks_avatar", "")
        }

        lifecycleScope.launch {
            // Loading more with items present continues after the last item, for example score
            // "120" and snapshot "s1". A refresh, or an empty list, sends two empty strings to ask
            // for the first page.
            val (score, snapshotId) = if (!isRefreshLoad && adapter.data.isNotEmpty()) {
                Pair(
                    adapter.data[adapter.data.size - 1].score,
                    adapter.data[adapter.data.size - 1].snapshotId
                )
            } else {
                Pair("", "")
            }
            // Failures in the flow are routed to fetchDataError instead of crashing the coroutine,
            // and each successful emission is added through updateAdapter.
            ApiExceptionHandler.getCatchFlow(
                mViewModel.getPartyRoomList(languageCode, snapshotId, score, pageSize),
                { fetchDataError() }
            ).collect {
                updateAdapter(it)
            }
        }
    }

    /**
     * Inflated without a parent so the base list can attach it as the empty view.
     */
    override fun createEmptyView(): View? {
        return View.inflate(requireContext(), R.layout.party_room_layout_empty_view, null)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is taken from this fragment's own adapter, not the adapter parameter, which
        // shadows it.
        enterPartyRoom(this.adapter.getItem(position))
    }

    private fun enterPartyRoom(partyRoomEntity: PartyRoomInfo) {
        // The source label is passed unchanged, and the loading callback toggles the fragment's
        // loading view while the room is entered.
        EnterPartyRoomHelper.enterPartyRoom(partyRoomEntity.id, requireContext(), lifecycleScope, "partyroom_feed",
            { isLoading ->
                if (isLoading) showLoading() else hideLoading()
            })
    }
}
