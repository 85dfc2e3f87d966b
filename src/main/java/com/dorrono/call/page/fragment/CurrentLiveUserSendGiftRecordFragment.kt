/*
 * Shows a paged list of gift-sending records for one live room, requested from the server by the
 * anchor id and room id held in the fragment arguments. Pull-to-refresh and load-more both end in
 * getLiveSendGiftRecord. refresh() resets the page to 1 and bumps requestGeneration, so replies to
 * older requests are ignored. currentPage only moves forward after an accepted success. Tapping an
 * avatar opens that user's info card through the router.
 */
package com.dorrono.call.page.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dorrono.call.R
import com.dorrono.call.databinding.FragmentCurrentLiveUserSendGiftRecordBinding
import com.dorrono.call.entity.LiveSendGiftRecord
import com.dorrono.call.http.HttpHelper
import com.dorrono.call.page.adapter.CurrentLiveUserSendGiftRecordAdapter
import com.dorrono.common.http.RxObserver
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.widget.LoadMoreView
import com.trello.rxlifecycle2.android.FragmentEvent
import kotlin.jvm.JvmStatic

class CurrentLiveUserSendGiftRecordFragment :
    LazyFragment<FragmentCurrentLiveUserSendGiftRecordBinding>(),
    OnItemChildClickListener {

    /**
     * The 1-based page sent with the next request. A failed load-more leaves it unchanged, so the
     * retry asks for the same page.
     */
    private var currentPage = 1
    /**
     * Each request captures this value. Any reply whose captured value no longer matches is
     * discarded.
     */
    private var requestGeneration = 0
    /**
     * Also the end-of-data threshold: a reply with fewer items than this ends load-more.
     */
    private val pageSize = 10
    private val mAdapter: CurrentLiveUserSendGiftRecordAdapter by lazy {
        CurrentLiveUserSendGiftRecordAdapter()
    }

    private var anchorUserId = ""
    private var roomId = ""
    override fun attachLayoutRes(): Int {
        return R.layout.fragment_current_live_user_send_gift_record
    }

    override fun initView(view: View) {
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = mAdapter
        mAdapter.setOnItemChildClickListener(this)
        binding.smartRefreshLayout.setOnRefreshListener {
            refresh()
        }
        // By this point currentPage already points past the last page that loaded successfully.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            getLiveSendGiftRecord()
        }

        //设置自定义加载更多布局.
        mAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        mAdapter.loadMoreModule.isEnableLoadMore = true
        // With this off, a first page shorter than the screen does not trigger load-more on its
        // own.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    override fun loadData() {
        super.loadData()
        // Missing arguments become empty strings, and these are still sent as the ids.
        anchorUserId = arguments?.getString("anchorUserId") ?: ""
        roomId = arguments?.getString("roomId") ?: ""
        // autoRefresh fires the refresh listener set in initView, so the first load also goes
        // through refresh().
        binding.smartRefreshLayout.autoRefresh()
    }

    private fun getLiveSendGiftRecord() {
        val generation = requestGeneration
        val maps = hashMapOf<String, Any>()
        maps["anchorId"] = anchorUserId
        maps["roomId"] = roomId
        maps["currentPage"] = currentPage
        maps["pageSize"] = pageSize
        HttpHelper.getLiveSendGiftRecord(maps)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<List<LiveSendGiftRecord>>() {
                override fun onSuccess(entity: List<LiveSendGiftRecord>?) {
                    // Replies to requests made before the latest refresh are dropped.
                    if (generation != requestGeneration) return
                    binding.smartRefreshLayout.finishRefresh(true)
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    // Page 1 replaces the whole list; a null or empty reply clears it and shows
                    // the empty layout. Later pages only append replies that are not empty.
                    if (currentPage == 1) {
                        if (entity.isNullOrEmpty()) mAdapter.setEmptyView(R.layout.layout_empty_view)
                        mAdapter.setList(entity)
                    } else if (!entity.isNullOrEmpty()) {
                        mAdapter.addData(entity)
                    }

                    // With pageSize 10, a reply of 7 items calls loadMoreEnd and a reply of 10
                    // allows another load. A null reply counts as 0.
                    if ((entity?.size ?: 0) < pageSize) {
                        //数据全部加载完毕
                        mAdapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        //单页数据加载完成
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                    // This also runs after a short or empty page.
                    currentPage++
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    // The same stale check applies here. On failure currentPage is kept and
                    // load-more is re-enabled so the user can retry.
                    if (generation != requestGeneration) return
                    binding.smartRefreshLayout.finishRefresh(false)
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    mAdapter.loadMoreModule.loadMoreFail()
                    showToast(errorMsg)
                }
            })
    }

    private fun refresh() {
        requestGeneration++
        currentPage = 1
        // This keeps load-more from starting while page 1 is loading. Both callbacks turn it back
        // on.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        getLiveSendGiftRecord()
    }


    /**
     * 去用户资料卡
     */
    private fun toUserInfoCardDia(userId: String) {
        try {
            // If the router lookup, either cast or the navigation throws, the exception is printed
            // and the tap does nothing.
            val baseRoute = ARouter.getInstance().build("/app/AppRouteImpl")
                .navigation() as BaseRoute
            baseRoute.toUserInfoCardDia((context as FragmentActivity).supportFragmentManager, userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.ivIcon -> toUserInfoCardDia(mAdapter.getItem(position).userId.toString())
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(anchorUserId: String, roomId: String): CurrentLiveUserSendGiftRecordFragment {
            // These are the same keys that loadData reads back.
            val args = Bundle()
            args.putString("anchorUserId", anchorUserId)
            args.putString("roomId", roomId)
            val fragment = CurrentLiveUserSendGiftRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
