/*
 * Shows a paged list of invite award records filtered by a start date and an end date. First
 * display, pull-to-refresh and each confirmed date pick all go through refresh(), which resets the
 * page and bumps a load generation before querying. Load-more calls the same query for the next
 * page. Each reply checks the generation it was sent under against the current one, so replies
 * from an older refresh are ignored.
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
import com.dorrono.mine.databinding.FragmentInviteUserAwardListBinding
import com.dorrono.mine.http.HttpHelper
import com.dorrono.mine.model.InViteUserAwardEntity
import com.dorrono.mine.page.adapter.InviteUserAwardListAdapter
import com.hjq.shape.drawable.ShapeDrawable
import com.hjq.shape.drawable.ShapeGradientOrientation

import java.util.Calendar

class InviteUserAwardListFragment : BaseFragment<FragmentInviteUserAwardListBinding>() {
    /**
     * Also the end-of-data threshold: a reply with fewer rows than this stops load-more.
     */
    private val pageSize = 20
    /**
     * One-based page number, advanced only after a successful reply, so a failed load retries the
     * same page.
     */
    private var page = 1
    /**
     * Load generation, incremented by every refresh; load-more requests reuse the current value
     * rather than bumping it.
     */
    private var loadToken = 0
    private val mAdapter: InviteUserAwardListAdapter by lazy {
        InviteUserAwardListAdapter()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_invite_user_award_list
    }

    override fun initView(view: View) {
        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }
        // The default range runs from the first of the current month to today, both in yyyy-MM-dd,
        // the format showTimePickerView parses back.
        binding.tvStartTime.text = TimeUtils.date2String(Calendar.getInstance().time, "yyyy-MM") + "-01"
        binding.tvEndTime.text = TimeUtils.date2String(Calendar.getInstance().time, "yyyy-MM-dd")
        // Each time view stays unclickable for a second after a click to ignore repeated taps
        val startTimeView: View = binding.tvStartTime
        startTimeView.setOnClickListener {
            startTimeView.isClickable = false
            showTimePickerView(binding.tvStartTime)
            startTimeView.postDelayed({ startTimeView.isClickable = true }, 1000L)
        }
        val endTimeView: View = binding.tvEndTime
        endTimeView.setOnClickListener {
            endTimeView.isClickable = false
            showTimePickerView(binding.tvEndTime)
            endTimeView.postDelayed({ endTimeView.isClickable = true }, 1000L)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            queryAnchorInviteAwardRecord()
        }
        mAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        mAdapter.loadMoreModule.isEnableLoadMore = true
        // With this off, a first page too short to fill the list does not trigger load-more by
        // itself.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        binding.rv.adapter = mAdapter
        // Fires the refresh listener above, so the first query also goes through refresh().
        binding.refreshLayout.autoRefresh()
    }

    private fun refresh(){
        page = 1
        loadToken++
        mAdapter.loadMoreModule.isEnableLoadMore = false
        queryAnchorInviteAwardRecord()
    }

    fun showTimePickerView(tvTime: TextView) {
        val calendarStart = Calendar.getInstance()
        // The selectable range runs from 1 January ten years before the current year up to the
        // current moment.
        calendarStart.set(Calendar.getInstance()[Calendar.YEAR] - 10, 0, 1)
        val bgColor = Color.parseColor("#FF4706A1")
        // Confirming writes the date back to the tapped view and triggers a refresh, so either
        // date change reloads from page 1 with the new range.
        val pvTimeBuilder = TimePickerBuilder(requireContext()) { date, _ ->
            tvTime.text = TimeUtils.date2String(date, "yyyy-MM-dd")
            binding.refreshLayout.autoRefresh()
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setBgColor(bgColor)
            .setTitleBgColor(bgColor)
            .setCancelColor(Color.parseColor("#99FFFFFF"))
            .setSubmitColor(Color.parseColor("#FFFFFFFF"))
            .setTextColorCenter(Color.parseColor("#FFFA06F4"))
            .setDividerColor(Color.parseColor("#FF6306A1"))
            .setSubmitText(getString(R.string.confirm))
            .setCancelText(getString(R.string.cancel))
            .setSubCalSize(16)
            .setRangDate(calendarStart, Calendar.getInstance())
            .setLineSpacingMultiplier(2.0f)
            .setLabel("", "", "", "", "", "")
        val mTimePickerView = pvTimeBuilder.build()
        // Gives the picker's top bar a vertical gradient background in place of a flat colour.
        val titleView = mTimePickerView.findViewById<View>(R.id.rv_topbar)
        val shape = ShapeDrawable()
        shape.setSolidColor(
            Color.parseColor("#FF6306A1"),
            Color.parseColor("#FF4706A1")
        )
        shape.setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
        shape.intoBackground(titleView)
        val calendar = Calendar.getInstance()
        // Preselects the date already shown, which only works while the text stays in yyyy-MM-dd
        // form.
        calendar.time =
            TimeUtils.string2Date(tvTime.text.toString().trim(), "yyyy-MM-dd")
        mTimePickerView.setDate(calendar)
        mTimePickerView.show(tvTime)
    }

    private fun queryAnchorInviteAwardRecord() {
        val params = HashMap<String, Any>(5)
        params["currentPage"] = page
        params["pageSize"] = pageSize
        params["startTime"] = binding.tvStartTime.text.toString().trim()
        params["endTime"] = binding.tvEndTime.text.toString().trim()
        params["keyword"] = ""
        // Captures the generation this request belongs to, for the staleness checks in both
        // callbacks.
        val token = loadToken
        HttpHelper.queryAnchorInviteAwardRecord(params).compose(bindToLifecycle()).subscribe(object : RxObserver<List<InViteUserAwardEntity>>() {
            override fun onSuccess(res: List<InViteUserAwardEntity>) {
                // A refresh started after this request was sent makes its reply stale, so it is
                // dropped without touching the list.
                if (token != loadToken) return
                binding.refreshLayout.finishRefresh(true)
                mAdapter.loadMoreModule.isEnableLoadMore = true
                // Page 1 replaces the list; an empty first page also shows the empty view and
                // hides the header row.
                if (page == 1) {
                    mAdapter.setList(res)
                    if (res.isEmpty()) {
                        mAdapter.setEmptyView(R.layout.layout_empty_no_hit_view)
                        binding.llHeader.visibility = View.GONE
                    }else{
                        binding.llHeader.visibility = View.VISIBLE
                    }
                } else {
                    mAdapter.addData(res)
                }
                // With pageSize 20, a reply of 20 rows keeps load-more open and moves page to 2,
                // while a reply of 7 ends loading.
                if (res.size < pageSize) {
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
                page++
            }

            override fun onFail(errorCode: String, errorMsg: String) {
                if (token != loadToken) return
                binding.refreshLayout.finishRefresh(false)
                mAdapter.loadMoreModule.isEnableLoadMore = true
                // page is left as it was, so the next load-more asks for the same page again.
                mAdapter.loadMoreModule.loadMoreFail()
                showToast(errorMsg)
            }
        })
    }
}
