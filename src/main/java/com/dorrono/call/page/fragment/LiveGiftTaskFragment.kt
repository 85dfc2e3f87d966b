/*
 * Shows a live anchor's gift-task progress above a paged list of gift senders. A pull-to-refresh
 * sends two separate requests. One gets the task target and gift total for the progress bar. The
 * other loads page one of the sender list, and the load-more listener fetches the pages after it.
 * currentPage is the shared paging state: refresh resets it to 1 and each successful page load
 * advances it. Both requests are bound until DESTROY_VIEW, so their callbacks stop arriving once
 * the view is torn down.
 */
package com.dorrono.call.page.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.dorrono.call.R
import com.dorrono.call.databinding.FragmentLiveGiftTaskBinding
import com.dorrono.call.page.adapter.LiveAnchorReceiveGiftAdapter
import com.dorrono.common.helper.TycoonEnterTimeManager
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.ActiveTycoonUtils
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.OtherUtil
import com.dorrono.library.utils.ToastUtil
import com.dorrono.library.widget.LoadMoreView
import com.trello.rxlifecycle2.android.FragmentEvent

import java.math.BigDecimal
import java.math.RoundingMode

class LiveGiftTaskFragment : LazyFragment<FragmentLiveGiftTaskBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(anchorUserId: String,roomId: String): LiveGiftTaskFragment {
            val args = Bundle()
            args.putString("anchorUserId", anchorUserId)
            args.putString("roomId", roomId)
            val fragment = LiveGiftTaskFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_live_gift_task
    }

    private var anchorUserId: String? = null
    private var roomId :String? = null
    /**
     * One-based page number sent to the server; it is advanced only on success, so a failed
     * load-more asks for the same page again.
     */
    private var currentPage: Int = 1
    private val pageSize: Int = 20

    private val adapter: LiveAnchorReceiveGiftAdapter by lazy { LiveAnchorReceiveGiftAdapter() }

    override fun initView(view: View) {
        anchorUserId = arguments?.getString("anchorUserId")
        roomId = arguments?.getString("roomId")
        // The adapter gets empty strings rather than null when the arguments are absent.
        adapter.anchorUserId = anchorUserId?:""
        adapter.roomId = roomId ?:""
        binding.rv.adapter = adapter
        adapter.addChildClickViewIds(R.id.rlIcon)
        adapter.setOnItemChildClickListener { baseAdapter, v, position ->
            if (v.id == R.id.rlIcon){
                try {
                    // Rows are untyped maps; any exception while reading a row or opening the card
                    // is caught below and only printed.
                    val item = baseAdapter.getItem(position)as Map<String,Any?>
                    // The engagement event is sent only for active tycoons, but the profile card
                    // opens for every row.
                    if (ActiveTycoonUtils.isActiveTycoon(item["activeTycoon"])){
                        ThinkingPonitEvent.hTycoonEngage(anchorUserId,roomId,item["userId"]?.toString(),"profile_click","gift_history",
                            TycoonEnterTimeManager.getSecondsSinceEnter(item["userId"]?.toString()))
                    }
                    // The route implementation is looked up by path at runtime and cast, and the
                    // host context is assumed to be a FragmentActivity.
                    val route = ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute
                    route.toUserInfoCardDia((context as FragmentActivity).supportFragmentManager,item["userId"].toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        }
        binding.refreshLayout.setOnRefreshListener { refresh() }
        adapter.loadMoreModule.setOnLoadMoreListener { receiveHistoryRank() }
        adapter.loadMoreModule.loadMoreView = LoadMoreView()
        adapter.loadMoreModule.isEnableLoadMore = true
        // A first page shorter than the screen does not trigger more loads by itself.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    override fun loadData() {
        // autoRefresh fires the refresh listener, so the first load runs through refresh() just
        // like a manual pull.
        binding.refreshLayout.autoRefresh()
    }

    private fun refresh() {
        getLiveGiftTask()
        // The page is reset and load-more is turned off, so a scroll cannot start a second page
        // request while page one is pending; both callbacks turn it back on.
        currentPage = 1
        adapter.loadMoreModule.isEnableLoadMore = false
        receiveHistoryRank()
    }

    private fun getLiveGiftTask(){
        val params = HashMap<String?, Any?>()
        params["searchValue"] = anchorUserId
        HttpHelper.liveGiftTask(params as HashMap<String, Any>)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<Map<String, String>?>() {

                override fun onSuccess(data: Map<String, String>?) {
                    data?.let {
                        // taskAmount passes through deleteZeroUtil before conversion, and a
                        // missing or empty value becomes 0.
                        val taskAmount = if (!it["taskAmount"].isNullOrEmpty()) OtherUtil.deleteZeroUtil(it["taskAmount"] as String).toLong() else 0L
                        val giftTotal = if (!it["giftTotal"].isNullOrEmpty()) it["giftTotal"]?.toLong() else 0L
                        setProgress(giftTotal!!,taskAmount)
                    }
                }

                override fun onFail(code: String, msg: String) {
                    ToastUtil.showToast(msg)
                }
            })
    }

    private fun receiveHistoryRank() {
        val params = HashMap<String?, Any?>()
        params["anchorUserId"] = anchorUserId
        params["currentPage"] = currentPage
        params["pageSize"] = pageSize
        HttpHelper.receiveHistoryRankV2(params as HashMap<String, Any>)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<List<Map<String, Any>>?>() {

                override fun onSuccess(data: List<Map<String, Any>>?) {
                    binding.refreshLayout.finishRefresh(true)
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // Page one replaces the whole list and shows the empty view when there are no
                    // rows; later pages only append non-empty results.
                    if (currentPage == 1) {
                        if (data.isNullOrEmpty()) adapter.setEmptyView(R.layout.layout_empty_view)
                        adapter.setList(data)
                    } else {
                        if (!data.isNullOrEmpty()) adapter.addData(data)
                    }
                    // A short page ends paging: 20 rows call loadMoreComplete, while 7 rows or a
                    // null list call loadMoreEnd.
                    if ((data?.size ?: 0) < pageSize) {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                    // Advanced after every successful page, including the last short one, so the
                    // next load-more asks for the following page.
                    currentPage++
                }

                override fun onFail(code: String, msg: String) {
                    binding.refreshLayout.finishRefresh(false)
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // Shows the retry state of the load-more footer; currentPage stays unchanged,
                    // so a retry refetches the same page.
                    adapter.loadMoreModule.loadMoreFail()
                    showToast(msg)
                }
            })
    }

    private fun setProgress(giftIncome: Long,taskAmount: Long){
        binding.tvGiftIncome.text = giftIncome.toString()
        binding.tvTaskAmount.text = taskAmount.toString()
        // With a zero target, the divider, the target label and the progress bar are left as they
        // were, so the division below never runs with zero.
        if (taskAmount > 0){
            binding.driver.visibility = View.VISIBLE
            binding.tvTaskAmount.visibility = View.VISIBLE
            if (giftIncome >= taskAmount){
                binding.progressBar.progress = 100
            }else{

                // The ratio is kept to 10 decimals and then rounded to a whole percent. For
                // example, 37 against 120 gives 0.3083333333, which times 100 is 30.83 and rounds
                // to 31.
                binding.progressBar.progress = (BigDecimal.valueOf(giftIncome).divide(BigDecimal.valueOf(taskAmount),10,RoundingMode.HALF_UP)
                    .multiply(BigDecimal.valueOf(100))
                    .setScale(0,RoundingMode.HALF_UP))
                    .toInt()
            }
        }
    }

}
