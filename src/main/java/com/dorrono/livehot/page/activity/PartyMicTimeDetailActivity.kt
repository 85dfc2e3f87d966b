/*
 * Shows a pull-to-refresh list of mic-time detail records for the period that the caller passes to
 * start. initView reads dateType and statDate back from the intent before it builds the title and
 * the list. loadData then fetches the records behind a loading indicator, and pull-to-refresh
 * fetches them again without one. Both paths send dateType, add statDate only when it is
 * non-empty, and on either outcome hide the loader and stop the refresh animation. Each request is
 * bound to the activity's DESTROY event.
 */
package com.dorrono.livehot.page.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.http.RxObserver
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityPartyMicTimeDetailBinding
import com.dorrono.livehot.entity.PartyMicTimeDetailEntity
import com.dorrono.livehot.http.HttpHelper
import com.dorrono.livehot.page.adapter.PartyMicTimeDetailAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.trello.rxlifecycle2.android.ActivityEvent

/**
 * Desc  上麦时间详情页面
 */
class PartyMicTimeDetailActivity : BaseActivity<ActivityPartyMicTimeDetailBinding>(),
    OnRefreshListener {

    private val micTimeAdapter: PartyMicTimeDetailAdapter by lazy { PartyMicTimeDetailAdapter() }
    /**
     * Defaults to 0 when the extra is missing. Together with statDate it selects both the title
     * and the request parameters.
     */
    private var dateType: Int = 0
    private var statDate: String? = null

    override fun attachLayoutRes(): Int {
        return R.layout.activity_party_mic_time_detail
    }

    override fun initView() {
        // Both values must be read before getPageTitle runs just below, because the title depends
        // on them.
        dateType = intent.getIntExtra(EXTRA_DATE_TYPE, 0)
        statDate = intent.getStringExtra(EXTRA_STAT_DATE)

        binding.apply {
            titleView.setTitle(getPageTitle())
            rvMicTime.layoutManager = LinearLayoutManager(this@PartyMicTimeDetailActivity)
            rvMicTime.adapter = micTimeAdapter
            // Load-more is disabled, so the list is only ever replaced as a whole by a refresh.
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener(this@PartyMicTimeDetailActivity)
        }
    }

    private fun getPageTitle(): String {
        // For example, a non-empty statDate gives the daily title whatever dateType is. A null or
        // empty statDate with dateType 2 or 3 gives the monthly title. Any other dateType, such as
        // 0 or 1, gives the weekly title.
        return when {
            statDate.isNullOrEmpty() -> {
                when (dateType) {
                    2, 3 -> getString(R.string.monthly_mic_time)
                    else -> getString(R.string.weekly_mic_time)
                }
            }
            else -> {
                getString(R.string.daily_mic_time)
            }
        }
    }

    /**
     * The first load passes true so the full loading indicator appears. Refreshes pass false and
     * rely on the refresh header instead.
     */
    override fun loadData() {
        super.loadData()
        getMicTimeDetail(true)
    }

    private fun getMicTimeDetail(showLoading: Boolean) {
        if (showLoading) {
            showLoading()
        }

        val params = HashMap<String, Any>()
        params["dateType"] = dateType
        // When statDate is null or empty, the request carries only dateType.
        if (!statDate.isNullOrEmpty()) {
            params["statDate"] = statDate!!
        }
        // Binding to DESTROY disposes the subscription when the activity is destroyed, so neither
        // callback touches the binding after that.
        HttpHelper.getPartyMicTimeDetail(params)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<ArrayList<PartyMicTimeDetailEntity>>() {
                override fun onSuccess(response: ArrayList<PartyMicTimeDetailEntity>?) {
                    // hideLoading is called even after a refresh that never showed the loader.
                    hideLoading()
                    binding.refreshLayout.finishRefresh()
                    // The empty layout is installed only for a null or empty response. setList
                    // then replaces the adapter's data in every case.
                    if (response.isNullOrEmpty()) {
                        micTimeAdapter.setEmptyView(R.layout.layout_empty_view)
                    }
                    micTimeAdapter.setList(response)
                }

                override fun onFail(errorCode: String?, errorMsg: String?) {
                    hideLoading()
                    binding.refreshLayout.finishRefresh()
                    // On failure the previous list content is left in place and only the error
                    // message is toasted.
                    showToast(errorMsg)
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getMicTimeDetail(false)
    }

    companion object {
        private const val EXTRA_DATE_TYPE = "extra_date_type"
        private const val EXTRA_STAT_DATE = "extra_stat_date"

        @JvmStatic
        fun start(context: Context, dateType: Int, statDate: String?) {
            val intent = Intent(context, PartyMicTimeDetailActivity::class.java)
            intent.putExtra(EXTRA_DATE_TYPE, dateType)
            intent.putExtra(EXTRA_STAT_DATE, statDate)
            context.startActivity(intent)
        }
    }
}
