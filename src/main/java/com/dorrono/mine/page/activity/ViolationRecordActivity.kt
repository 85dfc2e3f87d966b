/*
 * Shows a violation summary and a filtered list of violation records, and lets the user start an
 * appeal for a record. The `loadData` method triggers the refresh layout's auto refresh, whose
 * listener runs `refresh`, which sends the summary request and the list request side by side. The
 * fields `timeRange` and `status` are shared state: the filter popups write them, and
 * `callViolationRecordTwo` reads them to build its query. Every filter change and every appeal
 * check ends in another auto refresh, so the list always reloads through the same path.
 */
package com.dorrono.mine.page.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.entity.ViolationRecord
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.BaseListener
import com.dorrono.mine.R
import com.dorrono.mine.databinding.ActivityViolationRecordBinding
import com.dorrono.mine.page.adapter.ViolationRecordAdapter
import com.dorrono.mine.page.adapter.ViolationRecordFilterAdapter
import com.trello.rxlifecycle2.android.ActivityEvent

class ViolationRecordActivity : BaseActivity<ActivityViolationRecordBinding>() {

    val adapter by lazy { ViolationRecordAdapter() }
    /**
     * Holds one of the labels offered by `showTimeRangeChoose`. It is only translated into a query
     * value when the list is requested.
     */
    private var timeRange = "Month"//filter 1
    /**
     * Holds one of the labels offered by `showStatusChoose`. "All" means no status filter is sent.
     */
    private var status = "All"     //filter 2

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ViolationRecordActivity::class.java))
        }
    }

    override fun attachLayoutRes() = R.layout.activity_violation_record

    override fun initView() {
        binding.rv.adapter = adapter

        binding.tvTimeRange.setOnClickListener {
            // Clicks are disabled for one second so that quick repeated taps cannot open several
            // popups at once.
            binding.tvTimeRange.isClickable = false
            showTimeRangeChoose()
            binding.tvTimeRange.postDelayed({ binding.tvTimeRange.isClickable = true }, 1000)
        }
        binding.tvStatus.setOnClickListener {
            binding.tvStatus.isClickable = false
            showStatusChoose()
            binding.tvStatus.postDelayed({ binding.tvStatus.isClickable = true }, 1000)
        }

        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }

        // The callback receives the record id and the appeal flag from the route service. It
        // stores them in `AppCache` and then reloads the screen.
        adapter.onProcessListener = {
            //跳转处理功能
            val violationRecord = adapter.getItem(it)
            //to appeal page
            (ARouter.getInstance().build("/app/AppRouteImpl")
                .navigation() as BaseRoute).checkAppeal(violationRecord.id, object : BaseListener<String, String>() {
                override fun onCallBack(callRecordId: String?, canAppeal: String?) {
                    AppCache.getInstance().setCanAppealMap(callRecordId, canAppeal)
                    binding.refreshLayout.autoRefresh()
                }
            })
        }
    }

    private fun refresh() {
        // The two requests run independently. Only the list request closes the refresh indicator,
        // so the summary can arrive before or after it.
        callViolationRecordOne()
        callViolationRecordTwo()
    }

    override fun loadData() {
        super.loadData()
        binding.refreshLayout.autoRefresh()
    }

    // 获取违规统计
    private fun callViolationRecordOne() {
        HttpHelper.callViolationRecordOne()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<Map<String, Any>>() {
                override fun onSuccess(result: Map<String, Any>?) {
                    if (null != result) {
                        // A missing key turns into the string "null", which fails `toIntOrNull`
                        // and shows 0. A value such as 3.0 also fails to parse as an Int and shows
                        // 0.
                        val violationCount = result["violationCount"].toString().toIntOrNull() ?: 0
                        val violationCallValue = result["violationCallValue"].toString().toIntOrNull() ?: 0
                        binding.tvCount.text = "Violation count: $violationCount"
                        binding.tvDiamond.text = "Violation call value: $violationCallValue"
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    showToast(errorMsg)
                }
            })
    }

    // 获取违规记录列表
    private fun callViolationRecordTwo() {
        val map = HashMap<String, Any>()
        // A label that is neither "Week" nor "Month" sends no timeRange key at all.
        if (timeRange == "Week") {//Week
            map["timeRange"] = "week"
        } else if (timeRange == "Month") {//Month
            map["timeRange"] = "month"
        }
        // Labels are mapped to the numeric codes the server expects. For example, "Processing"
        // sends status=6, and "All" omits the key.
        if (status != "All") {
            when (status) {
                "Violation" -> {
                    map["status"] = 2
                }
                "Processing" -> {
                    map["status"] = 6
                }
                "Rejected" -> {
                    map["status"] = 7
                }
            }
        }
        HttpHelper.callViolationRecordTwo(map)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<List<ViolationRecord>>() {
                override fun onSuccess(result: List<ViolationRecord>?) {
                    // The indicator is finished on both success and failure, so the refresh
                    // spinner never stays open.
                    binding.refreshLayout.finishRefresh()
                    adapter.setList(result)
                    // The empty view is set only when the list is null or empty. A non-empty
                    // result leaves the rows in place.
                    if (result.isNullOrEmpty()) {
                        adapter.setEmptyView(R.layout.layout_empty_view)
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    binding.refreshLayout.finishRefresh()
                    showToast(errorMsg)
                }
            })
    }

    fun showTimeRangeChoose() {
        val list = ArrayList<String>()
        list.add("Week")
        list.add("Month")
        showChoosePop(list, timeRange, 1, binding.tvTimeRange)
    }

    fun showStatusChoose() {
        val list = ArrayList<String>()
        list.add("All")
        list.add("Violation")
        list.add("Processing")
        list.add("Rejected")
        showChoosePop(list, status, 2, binding.tvStatus)
    }

    private fun showChoosePop(arrayList: ArrayList<String>, text: String, type: Int, tvTimeRange: TextView) {
        // If the current value is not in the list, the popup highlights position 1 instead of
        // failing.
        var indexSelected = arrayList.indexOf(text)
        if (indexSelected < 0) {
            indexSelected = 1
        }
        val contentView = LayoutInflater.from(this).inflate(R.layout.pop_violation_record_filter, null)
        val popupWindow = PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        val rv = contentView.findViewById<RecyclerView>(R.id.rv)
        val adapter = ViolationRecordFilterAdapter()
        rv.adapter = adapter
        adapter.clickPosition = indexSelected
        // A selection closes the popup and writes back to `timeRange` when `type` is 1, and to
        // `status` otherwise. It then auto refreshes, which reaches `refresh` through the refresh
        // listener.
        adapter.onSelectedListener = {
            popupWindow.dismiss()
            if (type == 1) {
                timeRange = arrayList[it]
            } else {
                status = arrayList[it]
            }
            binding.refreshLayout.autoRefresh()
        }
        adapter.setList(arrayList)
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.isOutsideTouchable = true
        //设置popupWindow显示位置（在v的正下方）
        val location = IntArray(2)
        tvTimeRange.getLocationOnScreen(location)
        // The x offset shifts the popup left by 94dp minus the view's width, and y places it just
        // below the view. For example, with a view at x=500 that is 100px wide and 94dp equal to
        // 282px, the popup goes to x=318, which lines up right edges for a 94dp-wide popup.
        popupWindow.showAtLocation(tvTimeRange, Gravity.NO_GRAVITY, location[0] - (SizeUtils.dp2px(94f) - tvTimeRange.width), location[1] + tvTimeRange.height)
    }
}
