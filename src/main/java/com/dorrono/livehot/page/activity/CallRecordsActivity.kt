/*
 * Shows the user's call records as one paged list: it first pages through records requested with
 * onlineStatus 1 and, once that source returns a short page, continues with onlineStatus 2 from
 * page 1, appending to the same list. refresh, loadMore and switchOffline only set the shared
 * page, onlineStatus and isRefresh fields, and getCallRecords then reads them, so those fields
 * must be set before each request. Each request takes a new sequence number, and a response is
 * dropped unless it belongs to the latest request. Pull-to-refresh, the first load and a
 * "MSG_BLOCKED" event all restart from page 1; tapping a row opens that user's profile.
 */
package com.dorrono.livehot.page.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.http.RxObserver
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityCallRecordsBinding
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.widget.LoadMoreView
import com.dorrono.livehot.entity.CallRecordEntity
import com.dorrono.livehot.http.HttpHelper
import com.dorrono.livehot.page.adapter.CalledAdapter

class CallRecordsActivity : BaseActivity<ActivityCallRecordsBinding>() {
    /**
     * Decides how the next successful page is applied: true replaces the whole list, false appends
     * to it.
     */
    private var isRefresh = false
    private val mAdapter by lazy { CalledAdapter() }
    private var onlineStatus = 1//1在线 2离线
    private val pageSize = 20
    private var page = 1
    /**
     * Raised once per request; callbacks compare their captured id with it so only the newest
     * response is applied.
     */
    private var requestSeq = 0
    override fun attachLayoutRes(): Int {
        return R.layout.activity_call_records
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Any "MSG_BLOCKED" event reloads the list from the first page.
        LiveEventBusHelper.observe("MSG_BLOCKED", String::class.java, this) {
            refresh()
        }
    }

    override fun initView() {
        binding.recordSrl.setOnRefreshListener {
            refresh()
        }
        binding.recordSrl.run {
            // Only plays the refresh header animation; the first request itself is started by
            // loadData.
            autoRefreshAnimationOnly()
        }
        binding.recordRvCall.layoutManager = LinearLayoutManager(this)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ColorDrawable(ColorUtils.getColor(R.color.background)))
        binding.recordRvCall.addItemDecoration(dividerItemDecoration)


        mAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        mAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        mAdapter.loadMoreModule.isEnableLoadMore = true
        // Stops load-more from firing on its own when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.setOnItemClickListener(mOnItemClickListener)
        mAdapter.addChildClickViewIds(R.id.follow_btn_call, R.id.follow_btn_msg)

        binding.recordRvCall.adapter = mAdapter
    }

    override fun loadData() {
        refresh()
    }

    private fun refresh() {
        page = 1
        onlineStatus = 1
        // Load-more stays off until the refresh response arrives, so a scroll cannot request a
        // page while page is being reset.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        isRefresh = true
        getCallRecords()
    }

    private fun loadMore() {
        isRefresh = false
        getCallRecords()
    }

    private fun getCallRecords() {
        val map = HashMap<String, Any>(3)
        map["currentPage"] = page
        map["type"] = 2
        map["onlineStatus"] = onlineStatus
        map["pageSize"] = pageSize
        val requestId = ++requestSeq
        HttpHelper.getCallRecordV2(map).compose(bindToLifecycle())
            .subscribe(object : RxObserver<ArrayList<CallRecordEntity>>() {
                override fun onSuccess(recordEntities: ArrayList<CallRecordEntity>) {
                    if (requestId != requestSeq) return
                    // The page only advances on success, so a failed load-more asks for the same
                    // page again.
                    page++
                    binding.recordSrl.finishRefresh(true)
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    if (isRefresh) {
                        if (recordEntities.isEmpty()) {
                            // The empty view is set only when the first status-1 page is empty;
                            // status-2 records fetched right after may still be appended.
                            mAdapter.setEmptyView(R.layout.layout_empty_view)
                        }
                        mAdapter.setList(recordEntities)
                    } else {
                        mAdapter.addData(recordEntities)
                    }
                    // With pageSize 20, a status-1 page of 7 records switches to status 2 and
                    // fetches its page 1 at once, while a status-2 page of 7 ends loading; exactly
                    // 20 keeps load-more open.
                    if (recordEntities.size < pageSize) {
                        if (onlineStatus == 1) {
                            // switchOffline resets page to 1 after the increment above and clears
                            // isRefresh, so the status-2 results are appended below the status-1
                            // ones.
                            switchOffline()
                            getCallRecords()
                        } else {
                            // Marks the end of all records and hides the end-of-list footer.
                            mAdapter.loadMoreModule.loadMoreEnd(true)
                        }
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    // A stale failure is ignored too, so it cannot stop a newer refresh or show an
                    // old error.
                    if (requestId != requestSeq) return
                    binding.recordSrl.finishRefresh(false)
                    mAdapter.loadMoreModule.isEnableLoadMore = true

                    mAdapter.loadMoreModule.loadMoreFail()
                    showToast(errorMsg)
                }

            })
    }

    private fun switchOffline() {
        page = 1
        isRefresh = false
        onlineStatus = 2
    }

    private val mOnItemClickListener =
        OnItemClickListener { _, _, position ->
            val entity = mAdapter.data[position]
            UserInfoActivity.start(this, entity.userId)
        }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, CallRecordsActivity::class.java)
            context.startActivity(starter)
        }
    }
}
