/*
 * Drives a paged list screen: subclasses supply the view ids, layout manager, adapter and a
 * fetchData that loads page currentPage, then report back through updateAdapter or fetchDataError.
 * Pull-to-refresh is handled by the SmartRefreshLayout, whose own load-more is switched off, while
 * paging uses the adapter's load-more module. isRefreshLoad tells updateAdapter whether to replace
 * the list or append to it. currentPage is reset to 1 on refresh and advanced after each delivery.
 * autoRefresh and updateAdapter rely on initView having assigned the lateinit layout and adapter
 * first.
 */
package com.dorrono.partyroom.page.fragment.base

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.widget.LoadMoreView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

abstract class BaseListFragment<DB : ViewDataBinding,T: Any, VH : BaseViewHolder> : LazyFragment<DB>() {

    //当前页数从1开始
    protected var currentPage = 1

    //每页的默认数量
    protected var pageSize = 10
    lateinit var smartRefreshLayout: SmartRefreshLayout
        private set
    private lateinit var recyclerView: RecyclerView
    lateinit var adapter: BaseQuickAdapter<T,VH>
        private set
    var isRefreshLoad = true
        protected set

    abstract fun getRecyclerViewId(): Int
    abstract fun getSmartRefreshLayoutId(): Int
    abstract fun createLayoutManager(): RecyclerView.LayoutManager
    abstract fun createItemDecoration(): RecyclerView.ItemDecoration?
    abstract fun createAdapter(): BaseQuickAdapter<T, VH>
    abstract fun fetchData()
    abstract fun createEmptyView(): View?

    /**
     * 是否比较 pageSize
     * 为真时，将当前请求返回的pageSize与设置的pageSize进行比较，判断是否还有下一页
     * 为假时，请求回来的数据为空时认为是没有下一页
     */
    open fun isComparePageSize(): Boolean {
        return true
    }

    /**
     * 是否支持加载更多
     */
    open fun getEnableLoadMore(): Boolean {
        return true
    }

    /**
     * 是否支持下拉刷新
     */
    open fun getEnableRefresh(): Boolean {
        return true
    }

    override fun initView(view: View) {
        setupRecyclerView()
        setupSmartRefreshLayout()
    }

    override fun loadData() {
        super.loadData()
        autoRefresh()
    }

    fun autoRefresh() {
        // Load-more is disabled during a refresh so a scroll cannot start a second fetch that
        // appends onto the page being replaced; updateAdapter or fetchDataError turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (getEnableRefresh()) {
            smartRefreshLayout.autoRefresh()
        } else {
            // Without pull-to-refresh the refresh listener never fires, so its reset of
            // currentPage and isRefreshLoad is repeated here before fetching directly.
            currentPage = 1
            isRefreshLoad = true
            fetchData()
        }
    }


    private fun setupSmartRefreshLayout() {
        smartRefreshLayout =binding.root.findViewById(getSmartRefreshLayoutId())
        smartRefreshLayout.setEnableRefresh(getEnableRefresh())
        // Paging comes from the adapter's load-more module, so the layout's own load-more stays
        // off and onLoadMore below does nothing.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                isRefreshLoad = true
                adapter.loadMoreModule.isEnableLoadMore = false
                fetchData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //不处理
            }
        })
    }

    private fun setupRecyclerView() {
        recyclerView = binding.root.findViewById(getRecyclerViewId())
        recyclerView.layoutManager = createLayoutManager()
        createItemDecoration()?.let { recyclerView.addItemDecoration(it) }
        adapter = createAdapter()
        //上拉加载
        adapter.loadMoreModule.setOnLoadMoreListener {
            // An append fetch; currentPage already points at the next page because updateAdapter
            // increments it after each delivery.
            isRefreshLoad = false
            fetchData()
        }
        //设置自定义 LoadMore
        adapter.loadMoreModule.loadMoreView = LoadMoreView()
        adapter.loadMoreModule.isEnableLoadMore = getEnableLoadMore()
        //不满一页时不自动触发加载更多
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        recyclerView.adapter = adapter
    }

    /**
     * 刷新数据
     */
    fun updateAdapter(dataList: List<T>?, offSetPageSize: Int = 0) {

        smartRefreshLayout.finishRefresh(true)
        adapter.loadMoreModule.isEnableLoadMore = getEnableLoadMore()
        if (isRefreshLoad) {
            // On a refresh the empty view is attached only when no items arrive and the subclass
            // provides one.
            if (dataList.isNullOrEmpty() && createEmptyView() != null) {
                adapter.setEmptyView(createEmptyView()!!)
            }
            adapter.setList(dataList)
        } else {
            if (dataList.isNullOrEmpty().not()) {
                adapter.addData(dataList!!)
            }
        }

        // Example: pageSize 10 and offSetPageSize 2 give a threshold of 8, so 8 items keep paging
        // open and 7 end it. With the comparison off, only an empty or null list ends paging.
        val isNoMoreData: Boolean = if (isComparePageSize()) {
            //返回数量少于一页时认为没有下一页
            (dataList?.size ?: 0) < pageSize - offSetPageSize
        } else {
            dataList.isNullOrEmpty()
        }

        if (isNoMoreData.not() && getEnableLoadMore()) {
            // 请求下一页数据刷新消息
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            adapter.loadMoreModule.loadMoreEnd(false)
        }
        // Incremented on every delivery, including an empty or final page, so after a refresh that
        // returned page 1 it reads 2.
        currentPage++
    }

    /**
     * 请求数据出现错误
     */
    open fun fetchDataError() {
        // Ends the refresh as failed, re-enables load-more and puts the load-more footer into its
        // failed state; currentPage is left unchanged, so the next fetch asks for the same page
        // again.
        smartRefreshLayout.finishRefresh(false)
        adapter.loadMoreModule.isEnableLoadMore = getEnableLoadMore()
        adapter.loadMoreModule.loadMoreFail()
    }
}
