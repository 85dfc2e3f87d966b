/*
 * Bottom dialog that lists the user's turntable records for one chosen day, loaded 20 at a time.
 * initView sets up pull-to-refresh, load-more and a date label. Picking a date stores it in
 * queryDateYMD and calls refresh. Both refresh and loadMore go through getTurntableRecords, which
 * sends page, pageSize and the day as "keyword". The shared page counter and isRefresh flag decide
 * whether a response replaces the list or is appended to it.
 */
package com.dorrono.livehot.page.dialog

import android.app.DatePickerDialog
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.HilyDateUtils
import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogTurntableRecordBinding
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.interf.Callback
import com.dorrono.library.widget.LoadMoreView
import com.dorrono.livehot.entity.TurntableMyRecordEntity
import com.dorrono.livehot.http.HttpHelper
import com.dorrono.livehot.page.adapter.TurntableRecordAdapter
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * 转盘记录dialog
 */
class TurntableRecordDialog : BaseBottomDialog<DialogTurntableRecordBinding>() {
    private var callback: Callback<String>? = null

    private var year: Int = 0
    private var month: Int = 0
    private var dayOfMonth: Int = 0
    private var birthday: String? = null

    private val mAdapter: TurntableRecordAdapter by lazy { TurntableRecordAdapter() }

    override fun getLayoutId(): Int = R.layout.dialog_turntable_record

    override fun initView() {
        binding.recordSrl.setOnRefreshListener { refresh() }
        binding.recordSrl.autoRefreshAnimationOnly()

        val linearLayoutManager = LinearLayoutManager(activity)
        binding.recordRv.layoutManager = linearLayoutManager
        val decoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(ColorDrawable(ColorUtils.getColor(R.color.background)))
        binding.recordRv.addItemDecoration(decoration)
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        mAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        mAdapter.loadMoreModule.isEnableLoadMore = true
        // A first page too short to fill the list does not trigger an automatic load-more request.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        binding.recordRv.adapter = mAdapter

        // The label and the query start from the first value of the pair returned for argument 0.
        // initData then makes the first request through refresh().
        val startAndEndTime = HilyDateUtils.getInstance().getStartAndEndTime(0)
        val startAndEndDate = startAndEndTime.first
        binding.tvTime.text = "$startAndEndDate"
        queryDateYMD = "$startAndEndDate"
        // The year, month and day are read again from today's date on each click, so the picker
        // always opens on today rather than on the last chosen day.
        binding.tvTime.onClick {
            val calendar: Calendar = Calendar.getInstance()
            var year: Int = calendar[Calendar.YEAR]
            var month: Int = calendar[Calendar.MONTH]
            var day: Int = calendar[Calendar.DAY_OF_MONTH]

            val datePickerDialog = context?.let {
                DatePickerDialog(it, DatePickerDialog.OnDateSetListener { view, year1, monthOfYear, dayOfMonth1 ->
                    year = year1
                    month = monthOfYear
                    day = dayOfMonth1
                    val calendar = Calendar.getInstance()
                    // DatePickerDialog gives a 0-based month, and Calendar expects the same. For
                    // example, monthOfYear 2 is the third month and is formatted as "03".
                    calendar[year1, monthOfYear] = dayOfMonth1
                    val format = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
                    binding.tvTime.text = format
                    queryDateYMD = format
                    // refresh() is needed here so the new day is fetched from page 1 and replaces
                    // the list.
                    refresh()
                }, year, month, day)
            }
            datePickerDialog?.show()
        }

        binding.ivClose.onClick { dismiss() }
    }

    /**
     * Stores the callback and returns this dialog so calls can be chained after newInstance().
     */
    fun setCallback(callback: Callback<String>): TurntableRecordDialog {
        this.callback = callback
        return this
    }

    /**
     * The day as yyyy-MM-dd, sent as the "keyword" filter. It stays empty until initView fills it.
     */
    var queryDateYMD = ""
    override fun initData() {
        refresh()
    }

    /**
     * The 1-based page to request next. It only advances on success, so after a failure loadMore
     * asks for the same page again.
     */
    private var page: Int = 1
    private val pageSize: Int = 20
    /**
     * Set by the caller before each request; onSuccess reads it to choose between setList and
     * addData.
     */
    private var isRefresh: Boolean = false

    private fun refresh() {
        page = 1
        // Load-more is turned off while page is reset to 1, so a load-more request cannot run
        // alongside the refresh. Both result paths turn it back on.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        isRefresh = true
        getTurntableRecords()
    }

    private fun loadMore() {
        isRefresh = false
        getTurntableRecords()
    }

    private fun getTurntableRecords() {
        val map: MutableMap<String, Any> = HashMap()
        map["currentPage"] = page
        map["pageSize"] = pageSize
        map["keyword"] = queryDateYMD
        HttpHelper.queryTurntableJoinRecord(map).compose(bindToLifecycle()).subscribe(object : RxObserver<ArrayList<TurntableMyRecordEntity>>() {
            public override fun onSuccess(recordEntities: ArrayList<TurntableMyRecordEntity>) {
                // For example, refresh asks for page 1, success sets page to 2, and the next
                // loadMore asks for page 2.
                page++
                binding.recordSrl.finishRefresh(true)
                mAdapter.loadMoreModule.isEnableLoadMore = true
                if (isRefresh) {
                    if (recordEntities.isEmpty()) {
                        // The empty view is set only when a refresh returns no rows. An empty
                        // load-more page just ends paging.
                        mAdapter.setEmptyView(R.layout.layout_empty_view_turntable_record)
                    }
                    mAdapter.setList(recordEntities)
                } else {
                    mAdapter.addData(recordEntities)
                }
                // A short page means there is nothing more. For example, 13 rows is less than 20,
                // so paging ends. Exactly 20 rows keeps paging open, so the next request may come
                // back empty.
                if (recordEntities.size < pageSize) {
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }

            public override fun onFail(errorCode: String, errorMsg: String) {
                binding.recordSrl.finishRefresh(false)
                mAdapter.loadMoreModule.isEnableLoadMore = true
                mAdapter.loadMoreModule.loadMoreFail()
                showToast(errorMsg)
            }
        })
    }

    /**
     * Shows a wheel picker limited to days between 80 and 18 years before today, with the stored
     * year, month and dayOfMonth preselected. On confirm it saves the picked day in those fields
     * and in birthday, updates the label and the query, then fetches with the current page and
     * isRefresh values.
     */
    private fun chooseDate() {
        //时间选择器
        val startDate = Calendar.getInstance()
        //过去
        startDate.set(Calendar.YEAR, startDate.get(Calendar.YEAR) - 80)
        val endDate = Calendar.getInstance()
        // 最小18岁
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) - 18)
        val selectedDate = Calendar.getInstance()
        selectedDate[Calendar.YEAR] = year
        selectedDate[Calendar.MONTH] = month
        selectedDate[Calendar.DAY_OF_MONTH] = dayOfMonth

        val toneColor = ColorUtils.getColor(com.dorrono.login.R.color.color_763AFF)
        TimePickerBuilder(context) { date, v ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            year = calendar[Calendar.YEAR]
            month = calendar[Calendar.MONTH]
            dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
            birthday = TimeUtils.date2String(date, "yyyy-MM-dd")
            binding.tvTime.text = birthday
            queryDateYMD = birthday!!
            getTurntableRecords()
        }.setRangDate(startDate, endDate).setCancelText(getString(com.dorrono.login.R.string.cancel))
                .setCancelColor(toneColor).setSubmitText(getString(com.dorrono.login.R.string.confirm)).setSubmitColor(toneColor)
                .setSubCalSize(16).setDate(selectedDate).setLabel("", "", "", "", "", "")
                .build().show(binding.root)
    }

    /**
     * The handler takes no action for any item.
     */
    private val mOnItemClickListener = OnItemClickListener { adapter, view, position -> }

    companion object {
        private const val BATCH_ID = "BATCH_ID"
        /**
         * Creates the dialog with no arguments; all setup happens in initView and initData.
         */
        fun newInstance(): TurntableRecordDialog = TurntableRecordDialog()

    }
}
