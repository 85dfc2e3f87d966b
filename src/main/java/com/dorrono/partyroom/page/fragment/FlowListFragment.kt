/*
 * Shows one paged list of flow records, either diamond or gem, chosen by the "type" argument.
 * fetchData builds the request options, calls the matching HttpHelper method and passes each
 * result to updateAdapter. Paging uses the id of the last loaded record as the offset instead of a
 * page number. Whether a call is a refresh comes from isRefreshLoad in BaseListFragment.
 */
package com.dorrono.partyroom.page.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.FragmentFlowListBinding
import com.dorrono.partyroom.databinding.ItemFlowRecordBinding
import com.dorrono.partyroom.entity.FlowRecord
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.page.adapter.FlowRecordAdapter
import com.dorrono.partyroom.page.fragment.base.BaseListFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FlowListFragment : BaseListFragment<FragmentFlowListBinding, FlowRecord, BaseDataBindingHolder<ItemFlowRecordBinding>>() {
    private var type = 0//  类型 0钻石 1宝石

    companion object {
        /**
         * Stores type under the "type" key that initData reads back, so creating the fragment any
         * other way leaves type at 0.
         */
        fun newInstance(type: Int): FlowListFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = FlowListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun attachLayoutRes(): Int = R.layout.fragment_flow_list

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // getInt already returns 0 for a missing key, so the elvis only covers a null arguments
        // bundle.
        type = arguments?.getInt("type") ?: 0
        // Sent as pageSize with every request in fetchData.
        pageSize = 20
    }

    override fun getSmartRefreshLayoutId(): Int = R.id.smartRefreshLayout

    override fun getRecyclerViewId(): Int = R.id.rvList

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        // Returning null adds no divider between rows.
        return null
    }

    override fun createAdapter(): BaseQuickAdapter<FlowRecord, BaseDataBindingHolder<ItemFlowRecordBinding>> {
        return FlowRecordAdapter()
    }

    override fun fetchData() {// 0钻石 1宝石
        val options: MutableMap<String, Any> = HashMap()
        options["pageSize"] = pageSize
        if (!isRefreshLoad && adapter.data.isNotEmpty()) { // 不是刷新，则将最后一条数据id传入，请求下一页数据
            // For example, if the last loaded record has id 57, the next request sends offset 57
            // with pageSize 20. A refresh, or an empty list, sends no offset.
            options["offset"] = adapter.data[adapter.data.size - 1].id
        }

        lifecycleScope.launch {
            // Any type other than 0 requests gem records.
            val flow = if (type==0){
                HttpHelper.getDiamondFlowRecords(options)
            }else{
                HttpHelper.getGemFlowRecords(options)
            }
            // Failures go to fetchDataError, and each successful result is handed to
            // updateAdapter.
            ApiExceptionHandler.getCatchFlow(flow, onError = { fetchDataError() })
                .collect { itInfo ->
                    updateAdapter(itInfo)
                }
        }
    }

    override fun createEmptyView(): View {
        // The view is inflated with no parent, so the list's empty-state container receives it
        // unattached.
        return View.inflate(requireContext(), R.layout.party_room_layout_empty_view, null)
    }
}
