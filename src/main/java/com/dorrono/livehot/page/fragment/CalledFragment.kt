/*
 * Lists the user's call records in pages of 20 with pull-to-refresh and load-more, fetching
 * records with online status 1 first and then status 2. refresh and loadMore both go through
 * getCallRecords, which tags each request with a sequence number so only the newest response
 * updates the list. switchOffline moves paging to the second status once the first runs short.
 * Tapping a row opens that user's profile.
 */
package com.dorrono.livehot.page.fragment

import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorrono.common.http.RxObserver
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentCalledBinding
import com.dorrono.library.base.BaseFragment
import com.dorrono.library.widget.LoadMoreView
import com.dorrono.livehot.entity.CallRecordEntity
import com.dorrono.livehot.http.HttpHelper
import com.dorrono.livehot.page.activity.UserInfoActivity
import com.dorrono.livehot.page.adapter.CalledAdapter

class CalledFragment : BaseFragment<FragmentCalledBinding>() {

    private val mAdapter by lazy {
        CalledAdapter()
    }
    /**
     * True while the next successful page should replace the list instead of being appended.
     */
    private var isRefresh = false
    private var onlineStatus = 1
    private val pageSize = 20
    private var page = 1
    /**
     * Bumped per request; a callback whose captured id no longer matches is dropped, so a slow
     * older response cannot overwrite newer results.
     */
    private var requestSeq = 0

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_called
    }

    override fun initView(view: View) {
        binding.recordSrl.setOnRefreshListener { refresh() }
        binding.recordSrl.autoRefreshAnimationOnly()
        binding.recordRv.layoutManager = LinearLayoutManager(context)
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(ColorDrawable(ColorUtils.getColor(R.color.background)))
        binding.recordRv.addItemDecoration(itemDecoration)
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        mAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        mAdapter.loadMoreModule.isEnableLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.setOnItemClickListener(mOnItemClickListener)
        binding.recordRv.adapter = mAdapter
    }

    override fun loadData() {
        refresh()
    }


    private fun refresh() {
        page = 1
        onlineStatus = 1
        // Load-more is off during a refresh so scrolling cannot start a second request; it is
        // turned back on when a response arrives.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        isRefresh = true
        getCallRecords()
    }

    private fun loadMore() {
        isRefresh = false
        getCallRecords()
    }

    private fun getCallRecords() {
        val request = HashMap<String, Any>(3)
        request["currentPage"] = page
        request["type"] = 2
        request["pageSize"] = pageSize
        request["onlineStatus"] = onlineStatus
        val requestId = ++requestSeq
        HttpHelper.getCallRecordV2(request).compose(bindToLifecycle()).subscribe(object :
            RxObserver<ArrayList<CallRecordEntity>>() {
            override fun onSuccess(recordEntities: ArrayList<CallRecordEntity>) {
                if (requestId != requestSeq) return
                // page only advances on success, so after a failure the next load-more asks for
                // the same page again.
                page++
                binding.recordSrl.finishRefresh(true)
                mAdapter.loadMoreModule.isEnableLoadMore = true
                if (isRefresh) {
                    if (recordEntities.isEmpty()) {
                        // The empty view is set only when a refresh comes back with no rows.
                        mAdapter.setEmptyView(R.layout.layout_empty_view)
                    }
                    mAdapter.setList(recordEntities)
                } else {
                    mAdapter.addData(recordEntities)
                }
                // Once online records run out, continue with offline ones
                if (recordEntities.size < pageSize) {
                    // With pageSize 20, a status-1 page of 7 rows calls switchOffline and at once
                    // requests status-2 page 1. A status-2 page of 20 then calls loadMoreComplete,
                    // so scrolling fetches page 2, while one with fewer than 20 ends loading with
                    // loadMoreEnd(true).
                    if (onlineStatus == 1) {
                        switchOffline()
                        getCallRecords()
                    } else {
                        mAdapter.loadMoreModule.loadMoreEnd(true)
                    }
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }

            override fun onFail(errorCode: String, errorMsg: String) {
                if (requestId != requestSeq) return
                binding.recordSrl.finishRefresh(false)
                mAdapter.loadMoreModule.isEnableLoadMore = true
                mAdapter.loadMoreModule.loadMoreFail()
                showToast(errorMsg)
            }
        })
    }

    /**
     * isRefresh is cleared so the status-2 rows are appended below the status-1 rows instead of
     * replacing them.
     */
    private fun switchOffline() {
        page = 1
        isRefresh = false
        onlineStatus = 2
    }

    private val mOnItemClickListener =
        OnItemClickListener { adapter, view, position ->
            context?.let {
                // context is null when the fragment is detached, and then the tap is ignored;
                // position indexes the adapter's current data list.
                val entity = mAdapter.data[position]
                UserInfoActivity.start(it,entity.userId)
            }
        }
}
