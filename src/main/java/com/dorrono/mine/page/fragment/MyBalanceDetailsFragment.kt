/*
 * Shows a paged list of account flow records for the logged-in user, narrowed by a type string.
 * newInstance stores the type in the arguments, initData reads it back and hands it to the
 * adapter, and loadData starts the first refresh. Pull-to-refresh resets to page 1, and load-more
 * increments the page first; both requests go through getFlowList to anchorBillList. The response
 * handlers read the shared page field to choose between replacing the list and appending to it,
 * and they roll the page back when a later page fails.
 */
package com.dorrono.mine.page.fragment

import android.os.Bundle
import android.view.View

import com.dorrono.common.entity.FlowListVoListDTO
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.VirtualItemHttpHelper
import com.dorrono.common.http.VirtualItemRxObserver
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.utils.BaseToastUtil
import com.dorrono.library.widget.LoadMoreView
import com.dorrono.mine.R
import com.dorrono.mine.databinding.FragmentMyBalanceDetailsBinding
import com.dorrono.mine.page.adapter.MyBalanceDetailsAdapter
import com.trello.rxlifecycle2.android.FragmentEvent

class MyBalanceDetailsFragment : LazyFragment<FragmentMyBalanceDetailsBinding>() {

    /**
     * tab流水类型
     */
    var type = ""
    /**
     * The page is 1-based. It is read when a response arrives, not when the request is sent.
     */
    private var page = 1
    private val pageSize = 20
    private val mAdapter by lazy { MyBalanceDetailsAdapter() }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_my_balance_details
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A missing argument leaves type as an empty string.
        type = arguments?.getString("type").orEmpty()
        mAdapter.setTabTitle(type)
    }

    override fun initView(view: View) {
        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is raised before the request is sent; onFail undoes this if the request
            // fails.
            page++
            getFlowList()
        }
        mAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        mAdapter.loadMoreModule.isEnableLoadMore = true
        // With this off, load-more does not fire when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        binding.rv.adapter = mAdapter
        // The column header reads Source for the "task" type and User for every other type.
        binding.tvUserHeader.setText(if (type == "task") R.string.Source else R.string.User)
    }

    override fun loadData() {
        super.loadData()
        // This refreshes through the layout, so the refresh listener set in initView loads page 1.
        binding.refreshLayout.autoRefresh()
    }

    private fun refresh() {
        page = 1
        // Load-more stays off while page 1 loads so that a load-more callback cannot raise the
        // page during a refresh; onSuccess turns it back on.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        getFlowList()
    }

    private fun anchorBillList() {
        val params = HashMap<String, Any>()
        params["anchorId"] = LoginHelper.get().loginEntity.userId
        params["pageIndex"] = page
        params["pageSize"] = pageSize
        params["type"] = type
        params["needTotalCount"] = false
        // The subscription is disposed when the view is destroyed, so the callbacks do not touch
        // the binding after that.
        VirtualItemHttpHelper
            .anchorBillList(params)
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : VirtualItemRxObserver<List<FlowListVoListDTO>?>() {
                override fun onSuccess(list: List<FlowListVoListDTO>?) {
                    binding.refreshLayout.finishRefresh(true)
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    // Page 1 replaces the whole list and shows the empty view when there are no
                    // results. Later pages append, but only when they bring items.
                    if (page == 1) {
                        if (list.isNullOrEmpty()) {
                            mAdapter.setEmptyView(R.layout.layout_empty_view)
                        }
                        mAdapter.setList(list)
                    } else {
                        if (!list.isNullOrEmpty()) {
                            mAdapter.addData(list)
                        }
                    }
                    // A short page ends paging. For example, 12 items with a page size of 20 calls
                    // loadMoreEnd, and so does an empty or null list. A full page calls
                    // loadMoreComplete instead.
                    if (list.isNullOrEmpty() || list.size < pageSize) {
                        mAdapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    BaseToastUtil.showToastFail(errorMsg)
                    binding.refreshLayout.finishRefresh(false)
                    // If page 1 fails, the refresh animation stops and the current list stays. If
                    // a later page fails, the page goes back one, so a failed page 3 sets the page
                    // to 2 and the next load-more asks for page 3 again.
                    if (page > 1) {
                        page--
                        mAdapter.loadMoreModule.loadMoreFail()
                    }
                }

            })
    }

    private fun getFlowList() {
        anchorBillList()
    }


    companion object {
        /**
         * The type is saved under the "type" key, which is the key initData reads.
         */
        fun newInstance(type: String): MyBalanceDetailsFragment {
            val args = Bundle()
            args.putString("type", type)
            val fragment = MyBalanceDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
