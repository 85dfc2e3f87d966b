/*
 * Shows a paged list of the users who sent gifts between the two timestamps passed to start().
 * loadData reads those timestamps and fetches page 1. The adapter's load-more listener then raises
 * the shared page counter and fetches the next page, and the success callback uses that counter to
 * choose between replacing the list and appending to it. Tapping follow on a row sends a follow
 * request. On success it marks that row as followed, sends a custom notification through a routed
 * service and posts an app-wide event. Every request is bound to the activity's destroy event.
 */
package com.dorrono.livehot.page.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.entity.LiveEndStatEntity
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityLiveEndGiftersBinding
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.ToastUtil
import com.dorrono.library.widget.LoadMoreView
import com.dorrono.livehot.page.adapter.LiveEndGifterDetailAdapter
import com.trello.rxlifecycle2.android.ActivityEvent

import java.util.HashMap

class LiveEndGiftersActivity : BaseActivity<ActivityLiveEndGiftersBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context, beginTimestamp: Long, endTimestamp: Long) {
            val intent = Intent(context, LiveEndGiftersActivity::class.java)
            intent.putExtra("beginTimestamp", beginTimestamp)
            intent.putExtra("endTimestamp", endTimestamp)
            context.startActivity(intent)
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_live_end_gifters
    }

    /**
     * Both stay 0 if the intent lacks the extras, because of the 0L default in loadData, and are
     * then sent to the server unchanged.
     */
    var beginTimestamp: Long = 0
    var endTimestamp: Long = 0

    private val pageSize = 20
    /**
     * The page number starts at 1. It is raised before each load-more request and lowered again if
     * that request fails.
     */
    private var page = 1
    val gifterAdapter: LiveEndGifterDetailAdapter by lazy { LiveEndGifterDetailAdapter() }

    override fun initView() {
        binding.rv.adapter = gifterAdapter
        // The counter is raised before the request, so onFail must undo it to keep page equal to
        // the last page that loaded.
        gifterAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            querySendGiftList()
        }
        gifterAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        gifterAdapter.loadMoreModule.isEnableLoadMore = true
        // When the first page does not fill the screen, scrolling cannot trigger load-more.
        gifterAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // Only the "follow" action is handled, and any other type string is ignored.
        gifterAdapter.onClickListen = { type, bean, position ->
            if (type == "follow") {
                follow(bean.userId, bean.yxAccid, position)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun loadData() {
        super.loadData()
        // The timestamps are read before the first query because every request carries them.
        beginTimestamp = intent.getLongExtra("beginTimestamp", 0L)
        endTimestamp = intent.getLongExtra("endTimestamp", 0L)
        querySendGiftList()
    }

    fun querySendGiftList() {
        // Only the first page shows the full-screen loader, and later pages rely on the load-more
        // footer.
        if (page == 1) {
            showLoading()
        }
        val map = HashMap<String, Any>().apply {
            set("beginTimestamp", beginTimestamp)
            set("endTimestamp", endTimestamp)
            set("page", page)
            set("pageSize", pageSize)
        }
        // Binding to DESTROY disposes the request when the activity is destroyed, so neither
        // callback runs against its views after that.
        HttpHelper.querySendGiftList(map)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<List<LiveEndStatEntity.GiftRanks>>() {
                override fun onSuccess(list: List<LiveEndStatEntity.GiftRanks>?) {
                    hideLoading()
                    gifterAdapter.loadMoreModule.isEnableLoadMore = true
                    // Page 1 always replaces the whole list, even with a null or empty result, and
                    // the empty layout is set first in that case. Later pages append only when
                    // they are non-empty.
                    if (page == 1) {
                        if (list.isNullOrEmpty()) {
                            gifterAdapter.setEmptyView(R.layout.layout_empty_view)
                        }
                        gifterAdapter.setList(list)
                    } else {
                        if (!list.isNullOrEmpty()) {
                            gifterAdapter.addData(list)
                        }
                    }
                    // A non-empty page shorter than pageSize ends paging. For example, 13 rows
                    // with a pageSize of 20 shows the no-more footer. An exactly full
                    // page completes the load instead, so another load-more can still be
                    // triggered. An empty page ends paging as well.
                    if (list.isNullOrEmpty() || list.size < pageSize) {
                        //如果不够一页,显示没有更多数据布局
                        gifterAdapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        gifterAdapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    ToastUtil.showToast(errorMsg)
                    // Undoing the increment makes the next load-more ask for the same page again.
                    // For example, a failed page 3 leaves page at 2, and the retry asks for 3. A
                    // failure on page 1 leaves the counter at 1.
                    if (page > 1) {
                        page--
                    }
                    gifterAdapter.loadMoreModule.isEnableLoadMore = true
                    // The failure footer replaces the loading footer, and load-more stays enabled
                    // so it can be triggered again.
                    gifterAdapter.loadMoreModule.loadMoreFail()
                }
            })
    }

    /**
     * 关注 昵称打赏列表中调用
     */
    private fun follow(userId: String, yxAccid: String, position: Int) {
        showLoading()
        val map = HashMap<String, Any>()
        map["followUserId"] = userId
        // followType is sent as 1 with the target userId.
        map["followType"] = 1
        com.dorrono.livehot.http.HttpHelper.follow(map)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<Void>() {
                override fun onSuccess(t: Void?) {
                    hideLoading()
                    showToast("follow succeed")
                    // The row is looked up by the position captured at click time, and setData
                    // redraws it with followFlag 1.
                    val item = gifterAdapter.getItem(position)
                    item.followFlag = 1//已关注
                    gifterAdapter.setData(position, item)
                    //发送关注通知给对方
                    val route = ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute
                    route.sendFollowCustomNotification(yxAccid)
                    //通知关注成功
                    LiveEventBusHelper.post(
                        "event_follow_succeed", ""
                    )
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

}
