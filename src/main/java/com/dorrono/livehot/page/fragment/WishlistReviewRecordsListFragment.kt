/*
 * Shows a paged list of wish promise audit records, optionally filtered by one status value.
 * BaseListFragment runs the paging: this class supplies the view ids, layout manager, adapter and
 * empty view. fetchData then requests currentPage and pageSize and passes the result to
 * updateAdapter, or signals fetchDataError on failure. The status comes from arguments read in
 * initData before any fetch uses it.
 */
package com.dorrono.livehot.page.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.http.RxObserver
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentWishlistReviewRecordsListBinding
import com.dorrono.library.utils.ToastUtil
import com.dorrono.livehot.entity.WishPromiseAuditEntity
import com.dorrono.livehot.entity.WishPromiseAuditPageEntity
import com.dorrono.livehot.http.HttpHelper
import com.dorrono.livehot.page.adapter.WishlistReviewRecordAdapter
import com.dorrono.partyroom.page.fragment.base.BaseListFragment
import com.trello.rxlifecycle2.android.FragmentEvent
import kotlin.jvm.JvmStatic

class WishlistReviewRecordsListFragment : BaseListFragment<FragmentWishlistReviewRecordsListBinding, WishPromiseAuditEntity, BaseViewHolder>() {

    /**
     * Null means no status filter is sent with the request.
     */
    private var statusFilter: Int? = null

    override fun attachLayoutRes(): Int = R.layout.fragment_wishlist_review_records_list

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val args = arguments ?: return
        // The key check matters because getInt returns 0 for a missing key, which would turn "no
        // filter" into status 0.
        if (args.containsKey(ARG_STATUS)) {
            statusFilter = args.getInt(ARG_STATUS)
        }
    }

    override fun getSmartRefreshLayoutId(): Int = R.id.smartRefreshLayout

    override fun getRecyclerViewId(): Int = R.id.rvList

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    override fun createAdapter(): BaseQuickAdapter<WishPromiseAuditEntity, BaseViewHolder> {
        return WishlistReviewRecordAdapter()
    }

    /**
     * Returns null so the list has no item decoration.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration? = null

    override fun createEmptyView(): View? {
        // 使用公共空布局，避免无数据时显示空白
        return LayoutInflater.from(requireContext()).inflate(com.dorrono.common.R.layout.layout_empty_view, binding.rvList, false)
    }

    override fun fetchData() {
        HttpHelper.getWishPromiseAuditList(statusFilter, currentPage, pageSize)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<WishPromiseAuditPageEntity>() {
                override fun onSuccess(data: WishPromiseAuditPageEntity?) {
                    // A null response or null records both become an empty page.
                    val list = data?.records ?: emptyList()
                    // The flag is 0 when a full page came back and -1 when it came back short. For
                    // example, with pageSize 20, a page of 20 records passes 0, while a page of 7,
                    // or an empty page, passes -1.
                    updateAdapter(list, if (list.size >= pageSize) 0 else -1)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    fetchDataError()
                    ToastUtil.showToast(errorMsg)
                }
            })
    }

    companion object {
        private const val ARG_STATUS = "arg_status"

        @JvmStatic
        fun newInstance(status: Int? = null): WishlistReviewRecordsListFragment {
            val f = WishlistReviewRecordsListFragment()
            val b = Bundle()
            // A null status writes no key, so initData leaves the filter null; any Int, including
            // 0, is stored and sent.
            status?.let { b.putInt(ARG_STATUS, it) }
            f.arguments = b
            return f
        }
    }
}
