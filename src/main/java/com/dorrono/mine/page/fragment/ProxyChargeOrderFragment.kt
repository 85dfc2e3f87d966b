/*
 * Shows a paged list of proxy recharge orders of one type, with pull to refresh, load-more paging
 * and an appeal action on each row. The page counter and a request sequence number are shared by
 * refresh, load-more and the event-bus listener, which all go through one list request. A refresh
 * resets the page to 1 and turns off load-more until its response arrives. A successful appeal
 * posts a refresh event, so every observing list reloads, this one included.
 */
package com.dorrono.mine.page.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.ToastUtil
import com.dorrono.library.widget.LoadMoreView
import com.dorrono.mine.R
import com.dorrono.mine.databinding.FragmentProxyChargeOrderBinding
import com.dorrono.mine.entity.AgentRechargeOrder
import com.dorrono.mine.http.HttpHelper
import com.dorrono.mine.page.adapter.ProxyChargeOrderAdapter
import com.dorrono.mine.page.dialog.OrderAppealSupportDialog

/**
 * 代充订单fragment
 */
class ProxyChargeOrderFragment : LazyFragment<FragmentProxyChargeOrderBinding>(), OnItemChildClickListener {
    private val proxyChargeOrderAdapter by lazy { ProxyChargeOrderAdapter() }

    /**
     * Read from the arguments set by newInstance and sent to the server as "keyword" on every list
     * request.
     */
    private var type: Int = 0
    private val pageSize = 20
    private var page = 1
    /**
     * Each list request captures its own number from this counter, and a response whose number is
     * no longer current is ignored. For example, if a load-more for page 3 is still pending when a
     * refresh starts, the late page-3 reply cannot append to or advance the freshly reset list.
     */
    private var requestSeq = 0

    override fun attachLayoutRes(): Int = R.layout.fragment_proxy_charge_order

    override fun initView(view: View) {
        type = arguments?.getInt("type", 0) ?: 0
        binding.srlOrder.setOnRefreshListener {
            refresh()
        }
        binding.rvOrder.layoutManager = LinearLayoutManager(requireContext())
        proxyChargeOrderAdapter.loadMoreModule.setOnLoadMoreListener {
            getAgentRechargeOrderList()
        }
        proxyChargeOrderAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        proxyChargeOrderAdapter.loadMoreModule.isEnableLoadMore = true
        // Keeps load-more from firing on its own when the first page does not fill the screen.
        proxyChargeOrderAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        binding.rvOrder.adapter = proxyChargeOrderAdapter
        proxyChargeOrderAdapter.setOnItemChildClickListener(this)

        // Fired after a successful appeal, and possibly from elsewhere, to reload from page 1.
        LiveEventBusHelper.observe("event_refresh_proxy_recharge_order_list", String::class.java, this) {
            refresh()
        }
    }

    override fun loadData() {
        super.loadData()
        // Shows the refresh indicator and, through the listener set in initView, starts the page-1
        // request.
        binding.srlOrder.autoRefresh()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.tv_appeal) {
            appealProxyChargeOrder(proxyChargeOrderAdapter.getItem(position))
        }
    }

    /**
     * Sends the order id as "searchValue". The loading indicator is hidden on both success and
     * failure.
     */
    private fun appealProxyChargeOrder(model: AgentRechargeOrder) {
        ThinkingPonitEvent.uploadProxyRechargeOrder(model.userId, model.diamondNum.toString(),
            model.price.toString(), "appeal")
        showLoading()
        HashMap<String, Any?>().apply {
            put("searchValue", model.orderId)
        }.also { map ->
            HttpHelper.appealProxyRechargeOrder(map)
                .compose(bindToLifecycle())
                .subscribe(object : RxObserver<Any>() {
                    override fun onSuccess(data: Any?) {
                        hideLoading()
                        ToastUtil.showToast(getString(R.string.operation_successful))
                        LiveEventBusHelper.post("event_refresh_proxy_recharge_order_list", "")
                        showOrderAppealSupportDialog()
                    }

                    override fun onFail(errorCode: String, errorMsg: String) {
                        hideLoading()
                        showToast(errorMsg)
                    }
                })
        }
    }

    private fun showOrderAppealSupportDialog() {
        OrderAppealSupportDialog().show(childFragmentManager, "")
    }

    private fun getAgentRechargeOrderList() {
        // Incrementing here makes any older in-flight request stale.
        val seq = ++requestSeq
        HashMap<String, Any?>().apply {
            put("currentPage", page)
            put("pageSize", pageSize)
            put("keyword", type)
        }.also { map ->
            HttpHelper.getAgentRechargeOrderList(map)
                .compose(bindToLifecycle())
                .subscribe(object : RxObserver<List<AgentRechargeOrder>>() {
                    override fun onSuccess(list: List<AgentRechargeOrder>) {
                        if (seq != requestSeq) return
                        binding.srlOrder.finishRefresh(true)
                        proxyChargeOrderAdapter.loadMoreModule.isEnableLoadMore = true
                        // Page 1 replaces the whole list. The empty layout is attached only when
                        // that first page comes back empty.
                        if (page == 1) {
                            if (list.isEmpty()) {
                                proxyChargeOrderAdapter.setEmptyView(R.layout.layout_empty_view)
                            }
                            proxyChargeOrderAdapter.setList(list)
                        } else {
                            proxyChargeOrderAdapter.addData(list)
                        }
                        // With pageSize 20, a full page of 20 rows marks the load as complete so
                        // another page can be requested. A page of 7 rows ends paging.
                        if (list.size < pageSize) {
                            proxyChargeOrderAdapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            proxyChargeOrderAdapter.loadMoreModule.loadMoreComplete()
                        }
                        // The page advances only on success, so after a failure the same page
                        // number is requested again.
                        page++
                    }

                    override fun onFail(errorCode: String, errorMsg: String) {
                        if (seq != requestSeq) return
                        binding.srlOrder.finishRefresh(false)
                        proxyChargeOrderAdapter.loadMoreModule.isEnableLoadMore = true
                        // Puts load-more into its failed state so the user can retry the same
                        // page.
                        proxyChargeOrderAdapter.loadMoreModule.loadMoreFail()
                        showToast(errorMsg)
                    }

                })
        }
    }

    private fun refresh() {
        page = 1
        // Disabled while the refresh is pending so scrolling cannot request a page from the old
        // sequence. Both response paths turn it back on.
        proxyChargeOrderAdapter.loadMoreModule.isEnableLoadMore = false
        getAgentRechargeOrderList()
    }

    companion object {
        /**
         * Stores the order type in the arguments bundle, which initView reads when the view is
         * created.
         */
        fun newInstance(type: Int): Fragment {
            val fragment = ProxyChargeOrderFragment()
            Bundle().apply {
                putInt("type", type)
            }.also {
                fragment.arguments = it
            }
            return fragment
        }
    }
}
