/*
 * Shows a paged list of missed call records fetched over HTTP: first the records requested with
 * onlineStatus 1, then, once that set returns less than a full page, those with status 2,
 * optionally limited to today. A refresh resets the page and status, and each accepted response
 * either replaces or appends the adapter data. A request sequence number drops responses from
 * requests that a newer one has replaced. Each loaded page's accounts have their online state
 * cached and subscribed, and the callback registered in initData updates matching rows in place
 * until onDestroyView unregisters it.
 */
package com.dorrono.livehot.page.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorrono.common.entity.UserEntity
import com.dorrono.common.helper.OnlineStateEventCache
import com.dorrono.common.helper.OnlineStateEventHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentMissedBinding
import com.dorrono.library.base.BaseFragment
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.Callback
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.widget.LoadMoreView
import com.dorrono.livehot.entity.CallRecordEntity
import com.dorrono.livehot.helper.CallCheckHelper
import com.dorrono.livehot.helper.CallMatchHelper
import com.dorrono.livehot.http.HttpHelper
import com.dorrono.livehot.page.activity.UserInfoActivity
import com.dorrono.livehot.page.adapter.MissedAdapter
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.event.model.Event
import com.netease.nimlib.sdk.event.model.NimOnlineStateEvent

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class MissedFragment : BaseFragment<FragmentMissedBinding>(), CompoundButton.OnCheckedChangeListener {

    /**
     * A response shorter than this ends the current onlineStatus phase.
     */
    private val pageSize = 20
    /**
     * Sent as currentPage and counted from 1. It is incremented after each accepted response and
     * reset to 1 by refresh and by switchOffline.
     */
    private var page = 1
    private var isJustLookToday: Boolean = false
    /**
     * Decides whether the next accepted response replaces the list (true) or is appended to it
     * (false).
     */
    private var isRefresh: Boolean = false
    /**
     * Incremented for every request, and only the response whose captured id still equals it is
     * handled. For example, if the switch is toggled while request 1 is loading, request 2 is sent
     * and a late reply to request 1 is ignored.
     */
    private var requestSeq = 0
    /**
     * 1 during the first phase and 2 after switchOffline. It is always sent as the onlineStatus
     * parameter.
     */
    private var onlineStatus = 1
    private val mAdapter by lazy {
        MissedAdapter()
    }

    override fun attachLayoutRes(): Int = R.layout.fragment_missed

    override fun initData(savedInstanceState: Bundle?) {
        // Opening this screen clears the stored missed count and posts 0 under MSG_MISSED_CALL.
        SPUtils.getInstance().remove("missed_count")
        LiveEventBusHelper.post("MSG_MISSED_CALL", 0)
        OnlineStateEventHelper.getInstance().registerOnlineStateChangeObserver(callback, true)
    }

    override fun initView(view: View) {
        binding.recordSrl.setOnRefreshListener { refresh() }
        //自动刷新
        binding.recordSrl.autoRefreshAnimationOnly()
        binding.recordSb.isChecked = isJustLookToday
        binding.recordSb.setBackColorRes(if (isJustLookToday) R.color.color_763AFF else R.color.gray7)
        binding.recordSb.setOnCheckedChangeListener(this)
        val linearLayoutManager = LinearLayoutManager(context)
        binding.recordRv.layoutManager = linearLayoutManager
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ColorDrawable(ColorUtils.getColor(R.color.background)))
        binding.recordRv.addItemDecoration(divider)
        // Scrolling to the end triggers loadMore, which fetches the current page in append mode.
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        mAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        mAdapter.loadMoreModule.isEnableLoadMore = true
        // Lets load-more fire even when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        // Only these child ids reach mOnItemChildClickListener.
        mAdapter.addChildClickViewIds(R.id.call_iv_chat, R.id.call_iv_msg)
        mAdapter.setOnItemClickListener(mOnItemClickListener)
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener)
        binding.recordRv.adapter = mAdapter
    }

    /**
     * Changing the filter changes the request parameters, so the list restarts from the first page
     * of status 1.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        isJustLookToday = isChecked
        binding.recordSb.setBackColorRes(if (isJustLookToday) R.color.color_763AFF else R.color.gray7)
        refresh()
    }

    /**
     * Loading stays visible until CallCheckHelper reports back, and the call is started only on
     * success. On failure the throwable's message is shown as a toast.
     */
    private fun videoCall(activity: FragmentActivity, userEntity: UserEntity) {
        showLoading()
        CallCheckHelper.getInstance().check(activity, userEntity, object : Callback<Boolean?> {
            override fun onSuccess(data: Boolean?) {
                hideLoading()
                CallMatchHelper.getInstance().avchat(activity, 1, userEntity)
            }

            override fun onFailure(throwable: Throwable) {
                hideLoading()
                showToast(throwable.message)
            }
        })
    }

    override fun loadData() {
        refresh()
    }

    private fun refresh() {
        page = 1
        onlineStatus = 1
        // Disabled so that a scroll cannot start loadMore while the refresh request is in flight.
        // onSuccess and onFail turn it back on.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        isRefresh = true
        getCallRecords()
    }

    private fun loadMore() {
        isRefresh = false
        getCallRecords()
    }

    private fun getCallRecords() {
        showLoading()
        val requestId = ++requestSeq
        HttpHelper.getCallRecordV2(getRequestParams()).compose(bindToLifecycle())
            .subscribe(object : RxObserver<ArrayList<CallRecordEntity>>() {
                override fun onSuccess(entities: ArrayList<CallRecordEntity>) {
                    // Responses to superseded requests leave both the state and the UI untouched.
                    if (requestId != requestSeq) return
                    hideLoading()
                    // Advanced before the next request is built, so a following loadMore asks for
                    // the next page.
                    page++
                    binding.recordSrl.finishRefresh(true)
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    subscribeEvent(entities)
                    if (isRefresh) {
                        if (entities.isEmpty()) {
                            // The empty view is set only when a refresh returns nothing. An empty
                            // appended page keeps the existing rows.
                            mAdapter.setEmptyView(R.layout.layout_empty_view)
                        }
                        mAdapter.setList(entities)
                    } else {
                        mAdapter.addData(entities)
                    }
                    // Worked example: status 1 returns 7 records, fewer than 20. The code switches
                    // to status 2 with page 1 and append mode and requests again, so the offline
                    // records follow those 7. When a status 2 page returns fewer than 20,
                    // loadMoreEnd(true) stops paging. With exactly 20 records, loadMoreComplete
                    // lets the next scroll fetch the following page of the same status.
                    if (entities.size < pageSize) {
                        if (onlineStatus == 1) {
                            switchOffline()
                            mAdapter.loadMoreModule.isEnableLoadMore = false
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
                    hideLoading()
                    binding.recordSrl.finishRefresh(false)
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    // The page is not advanced, so a retry requests the same page again.
                    mAdapter.loadMoreModule.loadMoreFail()
                    showToast(errorMsg)
                }
            })
    }

    private fun getRequestParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>(4)
        params["currentPage"] = page
        params["type"] = 1
        params["pageSize"] = pageSize
        params["onlineStatus"] = onlineStatus
        // With the filter on, the range runs from today's start to tomorrow's start, both
        // formatted as strings by TimeUtils.
        if (isJustLookToday) {
            params["startTime"] = TimeUtils.millis2String(startTime)
            params["endTime"] = TimeUtils.millis2String(endTime)
        }
        return params
    }

    /**
     * Only the hour, minute and second are zeroed, so the millisecond field keeps its current
     * value. Called at 15:30, this gives 00:00:00 of the same day.
     */
    private val startTime: Long
        private get() {
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            return calendar.timeInMillis
        }
    /**
     * Moves the calendar forward one day before zeroing, which gives the next day's 00:00:00. The
     * day rolls over correctly at month and year ends.
     */
    private val endTime: Long
        private get() {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            return calendar.timeInMillis
        }

    /**
     * Restarts paging at page 1 for status 2 in append mode, so the offline records go below those
     * already shown.
     */
    private fun switchOffline() {
        page = 1
        isRefresh = false
        onlineStatus = 2
    }

    /**
     * Runs for every accepted page. The online state the server sent is cached per yxAccid before
     * subscribing, so rows have a state to read before any change event arrives.
     */
    private fun subscribeEvent(entities: ArrayList<CallRecordEntity>) {
        val cacheAccounts = ArrayList<String>(entities.size)
        for (entity in entities) {
            val eventValue: String = entity.yxAccid
            cacheAccounts.add(eventValue)
            //缓存当前在线状态
            OnlineStateEventCache.cacheOnlineState(eventValue, Event(
                    NimOnlineStateEvent.EVENT_TYPE, entity.onlineStatus, 604800L))
        }
        //订阅通话记录中用户的状态事件
        OnlineStateEventHelper.getInstance().subscribeOnlineStateEvent(cacheAccounts)
    }

    /**
     * Walks the adapter rows by position. For each row whose yxAccid is among the changed
     * accounts, it re-reads the cached state and notifies that row with the UPDATE_ONLINE_STATUS
     * payload.
     */
    private val callback: Callback<List<String>> = object : CallbackWrapper<List<String>>() {
        override fun onSuccess(accounts: List<String>) {
            var index = 0
            for (record in mAdapter.data) {
                val eventValue = record.yxAccid
                if (accounts.contains(eventValue)) {
                    record.onlineStatus = OnlineStateEventCache.getOnlineState(eventValue)
                            .eventValue
                    mAdapter.notifyItemChanged(index, "UPDATE_ONLINE_STATUS")
                }
                index++
            }
        }
    }

    /**
     * Opens the profile for the tapped row's userId. It does nothing if the fragment has no
     * context.
     */
    private val mOnItemClickListener = OnItemClickListener { _, _, position ->
        val context = context ?: return@OnItemClickListener
        val entity = mAdapter.data[position]
        UserInfoActivity.start(context, entity.userId)
    }
    /**
     * The chat icon builds a UserEntity from the record for videoCall, with the record's
     * onlineStatus as status. The message icon opens a P2P session with the record's yxAccid.
     */
    private val mOnItemChildClickListener = OnItemChildClickListener { _, view, position ->
        val activity = activity ?: return@OnItemChildClickListener
        val item = mAdapter.data[position]
        if (view.id == R.id.call_iv_chat) {
            val entity = UserEntity().apply {
                userId = item.userId
                yxAccid = item.yxAccid
                videoPrice = item.videoPrice
                status = item.onlineStatus
            }
            videoCall(activity, entity)
        } else if (view.id == R.id.call_iv_msg) {
            NimUIKit.startP2PSession(activity, item.yxAccid, "record")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passing false undoes the registration made in initData, so the callback stops updating
        // the list after the view is gone.
        OnlineStateEventHelper.getInstance().registerOnlineStateChangeObserver(callback, false)
    }

}
