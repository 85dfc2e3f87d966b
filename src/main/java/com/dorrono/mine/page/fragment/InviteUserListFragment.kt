/*
 * Shows a paged list of invited users, filtered by the start and end dates held in two text views
 * and loaded from the server. A pull-to-refresh or a confirmed date choice resets to page 1 and
 * bumps a load token. Scrolling to the end fetches the next page, reading the same date texts.
 * Each response compares the token it was issued with, so replies from a superseded refresh are
 * dropped. The date views also seed the picker, so they must hold yyyy-MM-dd text.
 */
package com.dorrono.mine.page.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.TimeUtils
import com.dorrono.common.http.RxObserver
import com.dorrono.library.base.BaseFragment
import com.dorrono.library.widget.LoadMoreView
import com.dorrono.mine.R
import com.dorrono.mine.databinding.FragmentInviteUserListBinding
import com.dorrono.mine.http.HttpHelper
import com.dorrono.mine.model.InViteUserEntity
import com.dorrono.mine.page.adapter.InviteUserListAdapter
import com.hjq.shape.drawable.ShapeDrawable
import com.hjq.shape.drawable.ShapeGradientOrientation
import java.util.Calendar
import java.util.Date

class InviteUserListFragment : BaseFragment<FragmentInviteUserListBinding>() {

    /**
     * Rows requested per page; a response shorter than this is treated as the last page.
     */
    private val pageSize = 20

    /**
     * Next 1-based page to request; it moves forward only after a successful response.
     */
    private var page = 1

    /**
     * Generation counter raised on each refresh; requests capture it so that only the latest
     * generation updates the UI.
     */
    private var loadToken = 0

    private val mAdapter by lazy { InviteUserListAdapter() }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_invite_user_list
    }

    override fun initView(view: View) {
        binding.refreshLayout.setOnRefreshListener { refresh() }
        // The start date defaults to the first day of the current month (for example, 2024-05-17
        // gives "2024-05" + "-01"), and the end date defaults to today.
        binding.tvStartTime.text = TimeUtils.date2String(Calendar.getInstance().time, "yyyy-MM") + "-01"
        binding.tvEndTime.text = TimeUtils.date2String(Calendar.getInstance().time, "yyyy-MM-dd")
        binding.tvStartTime.setOnClickListener {
            // Clicks are blocked for one second so a quick double tap cannot open two pickers.
            it.isClickable = false
            showTimePickerView(binding.tvStartTime)
            it.postDelayed(object : Runnable {
                override fun run() {
                    it.isClickable = true
                }
            }, 1000)
        }
        binding.tvEndTime.setOnClickListener {
            it.isClickable = false
            showTimePickerView(binding.tvEndTime)
            it.postDelayed(object : Runnable {
                override fun run() {
                    it.isClickable = true
                }
            }, 1000)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener { queryAnchorInviteUserList() }
        mAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        mAdapter.loadMoreModule.isEnableLoadMore = true
        // Load-more is not offered until the first page fills the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        binding.rv.adapter = mAdapter
        // Triggers the refresh listener, which performs the first load.
        binding.refreshLayout.autoRefresh()
    }

    private fun refresh() {
        // Before restarting, load-more is disabled so a scroll cannot request the next page while
        // page 1 is being replaced.
        page = 1
        loadToken++
        mAdapter.loadMoreModule.isEnableLoadMore = false
        queryAnchorInviteUserList()
    }

    fun showTimePickerView(tvTime: TextView) {
        val startDate = Calendar.getInstance()
        val year: Int = Calendar.getInstance().get(Calendar.YEAR)
        // Month index 0 is January, so the selectable range runs from January 1 ten years ago up
        // to now.
        startDate.set(year - 10, 0, 1)
        val commonColorTheme = Color.parseColor("#FF4706A1")
        // The picker shows only year, month and day; on confirm it writes the chosen day into the
        // tapped view and refreshes from page 1.
        val pvTime = TimePickerBuilder(requireContext()) { date: Date?, view: View? ->
            tvTime.text = TimeUtils.date2String(date!!, "yyyy-MM-dd")
            binding.refreshLayout.autoRefresh()
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setSubmitText(getString(R.string.confirm))
            .setBgColor(commonColorTheme).setTitleBgColor(commonColorTheme)
            .setCancelColor(Color.parseColor("#99FFFFFF"))
            .setSubmitColor(Color.parseColor("#FFFFFFFF"))
            .setTextColorCenter(Color.parseColor("#FFFA06F4"))
            .setDividerColor(Color.parseColor("#FF6306A1"))
            .setCancelText(getString(R.string.cancel))
            .setSubCalSize(16).setRangDate(startDate, Calendar.getInstance())
            .setLineSpacingMultiplier(2.0f).setLabel("", "", "", "", "", "")
            .build()
        // Restyles the picker's top bar with a vertical two-colour gradient.
        val layout = pvTime.findViewById<View>(R.id.rv_topbar)
        val shapeDrawable = ShapeDrawable()
        shapeDrawable.setSolidColor(Color.parseColor("#FF6306A1"), Color.parseColor("#FF4706A1"))
        shapeDrawable.setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
        shapeDrawable.intoBackground(layout)
        val selectDate = Calendar.getInstance()
        // Preselects the date currently shown, which depends on the text parsing as yyyy-MM-dd.
        selectDate.time = TimeUtils.string2Date(tvTime.text.toString().trim(), "yyyy-MM-dd")
        pvTime.setDate(selectDate)
        pvTime.show(tvTime)
    }

    private fun queryAnchorInviteUserList() {
        val params = HashMap<String, Any>(5)
        params["currentPage"] = page
        params["pageSize"] = pageSize
        params["startTime"] = binding.tvStartTime.text.toString().trim()
        params["endTime"] = binding.tvEndTime.text.toString().trim()
        params["keyword"] = ""
        // Captured per request and compared in both callbacks.
        val token = loadToken
        HttpHelper.queryAnchorInviteUserList(params)
            .compose(bindToLifecycle())
            .subscribe(object : RxObserver<List<InViteUserEntity>>() {

                override fun onSuccess(data: List<InViteUserEntity>) {
                    // A reply from before the latest refresh is ignored, so old rows cannot mix
                    // into the new list.
                    if (token != loadToken) return
                    binding.refreshLayout.finishRefresh(true)
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    // Page 1 replaces the list; an empty result shows the empty view and hides the
                    // header.
                    if (page == 1) {
                        mAdapter.setList(data)
                        if (data.isEmpty()) {
                            mAdapter.setEmptyView(R.layout.layout_empty_no_hit_view)
                            binding.llHeader.visibility = View.GONE
                        } else {
                            binding.llHeader.visibility = View.VISIBLE
                        }
                    } else {
                        mAdapter.addData(data)
                    }
                    // With 45 users, pages return 20, 20 and 5 rows; only the third call ends
                    // load-more.
                    if (data.size < pageSize) {
                        mAdapter.loadMoreModule.loadMoreEnd(true)
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                    // Because the page advances only here, a failed load asks for the same page
                    // again.
                    page++
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    if (token != loadToken) return
                    // A failure leaves the page number unchanged and marks load-more as failed, so
                    // a retry asks for the same page.
                    binding.refreshLayout.finishRefresh(false)
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    mAdapter.loadMoreModule.loadMoreFail()
                    showToast(errorMsg)
                }

            })
    }

}
