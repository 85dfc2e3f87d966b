/*
 * Supplies a bottom dialog with a pull-to-refresh list, leaving subclasses to name the views,
 * build the adapter and implement fetchData. initView binds the RecyclerView and then the
 * SmartRefreshLayout, and initData needs both to be bound. The refresh header sets isRefreshLoad
 * to true and the adapter's load-more footer sets it to false, and each then calls fetchData.
 * Every fetch should end in updateAdapter or fetchDataError, which end the refresh animation,
 * re-enable the footer and decide whether more pages remain.
 */
package com.dorrono.partyroom.page.dialog.base

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.widget.LoadMoreView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 带列表的底部弹窗
 */
abstract class BaseListBottomDialog<DB : ViewDataBinding, T, VH : BaseViewHolder> : BaseBottomDialog<DB>() {
    /**
     * Assigned in initRecyclerView; because it is lateinit, reading it before initView throws.
     */
    lateinit var adapter: BaseQuickAdapter<T, VH>
        private set
    private lateinit var recyclerView: RecyclerView
    /**
     * Subclasses send this to the server, and updateAdapter compares each page against it to
     * detect the last page.
     */
    var pageSize = 10 //默认列表加载条数
        protected set
    /**
     * True when the pending fetch replaces the list, false when it appends; fetchData
     * implementations read it to choose their cursor.
     */
    var isRefreshLoad = true
        protected set
    lateinit var smartRefreshLayout: SmartRefreshLayout
        private set


    abstract fun getSmartRefreshLayoutId(): Int

    abstract fun getRecyclerViewId(): Int

    /**
     * 创建列表的 LayoutManager
     */
    abstract fun createLayoutManager(): RecyclerView.LayoutManager?

    /**
     * 创建列表的 Adapter
     */
    abstract fun createAdapter(): BaseQuickAdapter<T, VH>

    /**
     * 创建列表的分割线.如果需要，请在子类中重写
     */
    abstract fun createItemDecoration(): RecyclerView.ItemDecoration?
    open fun getEnableRefresh() = true
    open fun getEnableLoadMore() = true

    abstract fun fetchData()

    override fun initView() {
        initRecyclerView()
        initSmartRefreshLayout()
    }

    override fun initData() {
        // The footer stays off until the first page arrives, and updateAdapter turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (getEnableRefresh()) {
            // autoRefresh shows the header and fires onRefresh, which performs the fetch; without
            // refresh, the first page is fetched directly as a replacing load.
            smartRefreshLayout.autoRefresh()
        } else {
            isRefreshLoad = true
            fetchData()
        }
    }

    private fun initSmartRefreshLayout() {
        smartRefreshLayout = binding.root.findViewById(getSmartRefreshLayoutId())
        smartRefreshLayout.setEnableRefresh(getEnableRefresh())
        // The layout's own load-more stays off and onLoadMore is empty; paging goes through the
        // adapter's load-more module instead.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefreshLoad = true
                // The footer is off during a refresh so that no append load runs against a list
                // that is about to be replaced.
                adapter.loadMoreModule.isEnableLoadMore = false
                fetchData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {}
        })
    }

    private fun initRecyclerView() {
        recyclerView = binding.root.findViewById(getRecyclerViewId())
        recyclerView.layoutManager = createLayoutManager()
        createItemDecoration()?.let { recyclerView.addItemDecoration(it) }

        adapter = createAdapter()
        adapter.loadMoreModule.setOnLoadMoreListener {
            isRefreshLoad = false
            fetchData()
        }
        adapter.loadMoreModule.loadMoreView = LoadMoreView()
        adapter.loadMoreModule.isEnableLoadMore = true
        // A first page too short to fill the screen does not trigger load-more by itself.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        recyclerView.adapter = adapter
    }

    /**
     * 更新列表数据
     */
    fun updateAdapter(dataList: List<T>?) {
        // Both refresh and load-more results come through here, so the header is finished and the
        // footer is re-enabled in either case.
        smartRefreshLayout.finishRefresh(true)
        adapter.loadMoreModule.isEnableLoadMore = true

        if (isRefreshLoad) {
            //刷新时数据为空，则显示空布局
            if (dataList.isNullOrEmpty() && createEmptyView() != null) {
                adapter.setEmptyView(createEmptyView()!!)
            }
            adapter.setList(dataList)
        } else {
            // An empty load-more page appends nothing but still reaches the end check below.
            if (!dataList.isNullOrEmpty()) {
                adapter.addData(dataList)
            }
        }

        // With the comparison, a short page ends paging: with pageSize 10, 7 items return true,
        // while exactly 10 keep the footer active, so the next request may come back empty.
        // Without it, only an empty or null page ends paging.
        val isLoadMoreEnd = if (isComparePageSize()) {
            (dataList?.size ?: 0) < pageSize
        } else {
            dataList.isNullOrEmpty()
        }
        // Passing false to loadMoreEnd keeps the end footer visible instead of hiding it.
        if (isLoadMoreEnd) {
            // 如果没有更多数据，则通知调用 LoadMoreEnd
            adapter.loadMoreModule.loadMoreEnd(false)
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * 从后端获取列表数据出错的处理
     */
    open fun fetchDataError() {
        // Ends the refresh as failed and puts the footer in its failed state; the list contents
        // are left unchanged.
        smartRefreshLayout.finishRefresh(false)
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.loadMoreFail()
    }

    /**
     * 重写是否与请求的pageSize进行对比。默认进行对比
     */
    open fun isComparePageSize() = true

    /**
     * 子类提供自己的空布局。
     */
    abstract fun createEmptyView(): View?

}
