/*
 * Shows a streamer's diamond income, stream duration and per-entry list for a weekly or monthly
 * period, plus a task reward figure and a countdown of the period's remaining time. initView wires
 * the click and radio listeners, then checks the weekly button, which runs onCheckedChanged to set
 * timeAreaType and dateType and request data. getAuthorLiveData sends dateType, and
 * updateLiveDataUi fills the views, stores remainingTime in countdownTime and restarts the
 * countdown for dateType 0 or 2 only. The time-area dialog can set a different dateType and
 * request again. Both requests are bound to DESTROY, and the countdown ticker is held in
 * timeDisposable so each new result replaces it.
 */
package com.dorrono.livehot.page.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.gone
import com.dorrono.common.ktx.seconds2HMSString
import com.dorrono.common.ktx.visible
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityLiveStreamDataBinding
import com.dorrono.livehot.entity.AuthorLiveDataEntity
import com.dorrono.livehot.http.HttpHelper
import com.dorrono.livehot.page.adapter.LiveStreamDataAdapter
import com.dorrono.livehot.page.dialog.SelectTimeAreaDialog
import com.dorrono.mine.entity.TaskProgressEntity
import com.dorrono.mine.http.HttpHelper as TaskHttpHelper
import com.dorrono.mine.page.activity.TaskDetailsActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Acts as its own radio-group listener for the week/month switch and its own item-child listener
 * for the list's expand buttons.
 */
class LiveStreamDataActivity : BaseActivity<ActivityLiveStreamDataBinding>(),
    RadioGroup.OnCheckedChangeListener, OnItemChildClickListener {

    /**
     * Opens this screen from any Context with no extras.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, LiveStreamDataActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Last radio id handled by onCheckedChanged; starting at 0 lets the first check in initView
     * pass the inequality test, since generated resource ids are never 0.
     */
    private var timeAreaCheckedId = 0

    //时间范围，1周榜 2月榜
    private var timeAreaType = 1

    /**
     * Sent as the "dateType" request parameter: 0 for this week and 2 for this month when set by
     * the radio group, or the chosen item's type when set by the dialog. Only 0 and 2 show the
     * countdown.
     */
    private var dateType = 0

    /**
     * Ticker of the running countdown, or null when none runs; countdownTime is the remaining
     * period in seconds, multiplied by 1000 into milliseconds in startTimeTiming.
     */
    private var timeDisposable: Disposable? = null
    private var countdownTime: Long = 0

    private val liveStreamDataAdapter by lazy {
        LiveStreamDataAdapter()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_live_stream_data
    }

    override fun initView() {
        val ivHelp = binding.titleView.menuRightImg
        // Each click handler in initView turns its view unclickable for 1000 ms, so a quick double
        // tap opens one screen or dialog, not two.
        ivHelp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ivHelp.isClickable = false
                LiveStreamDataRuleActivity.start(this@LiveStreamDataActivity)
                ivHelp.postDelayed({
                    ivHelp.isClickable = true
                }, 1000)
            }
        })
        // Registered before the check at the end of initView, so that check fires onCheckedChanged
        // and the first weekly request.
        binding.rgTime.setOnCheckedChangeListener(this)
        binding.rvLiveData.layoutManager = LinearLayoutManager(this)
        binding.rvLiveData.adapter = liveStreamDataAdapter
        liveStreamDataAdapter.setOnItemChildClickListener(this)
        val clChooseTimeArea = binding.clChooseTimeArea
        clChooseTimeArea.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                clChooseTimeArea.isClickable = false
                showSelectTimeAreaDialog(v)
                clChooseTimeArea.postDelayed({
                    clChooseTimeArea.isClickable = true
                }, 1000)
            }
        })
        val ivCollapse = binding.ivCollapse
        ivCollapse.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ivCollapse.isClickable = false
                expandOrCollapse()
                ivCollapse.postDelayed({
                    ivCollapse.isClickable = true
                }, 1000)
            }
        })
        val flTask = binding.flTask
        flTask.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                flTask.isClickable = false
                TaskDetailsActivity.start(this@LiveStreamDataActivity)
                flTask.postDelayed({
                    flTask.isClickable = true
                }, 1000)
            }
        })
        // Selecting weekly here sets the weekly defaults and labels through onCheckedChanged and
        // starts a data request.
        binding.rgTime.check(R.id.rbWeekly)
    }

    /**
     * Requests task progress and live data with whatever dateType is current at that point.
     */
    override fun loadData() {
        super.loadData()
        getTaskProgress()
        getAuthorLiveData()
    }

    /**
     * Shows the loading view and hides it on success and on failure; bindUntilEvent(DESTROY)
     * disposes the request when the activity is destroyed, so no callback touches the views
     * afterwards.
     */
    private fun getAuthorLiveData() {
        showLoading()
        val hashMap = HashMap<String, Any>()
        hashMap["dateType"] = dateType
        HttpHelper.getAuthorLiveData(hashMap).compose(
            bindUntilEvent(
                ActivityEvent.DESTROY
            )
        )
            .subscribe(object : RxObserver<AuthorLiveDataEntity>() {
                override fun onSuccess(t: AuthorLiveDataEntity?) {
                    hideLoading()
                    updateLiveDataUi(t)
                }

                override fun onFail(errorCode: String?, errorMsg: String?) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    /**
     * llExpand's visibility is the only state: visible means collapse both sections and mark
     * ivCollapse selected; otherwise show both and clear the mark.
     */
    fun expandOrCollapse() {
        if (binding.llExpand.visibility == View.VISIBLE) {
            binding.ivCollapse.isSelected = true
            binding.clExpand.gone()
            binding.llExpand.gone()

        } else {
            binding.ivCollapse.isSelected = false
            binding.clExpand.visible()
            binding.llExpand.visible()
        }
    }

    /**
     * A null entity changes nothing, and any running countdown keeps going.
     */
    private fun updateLiveDataUi(t: AuthorLiveDataEntity?) {
        t?.let {
            binding.tvTotalIncome.text = "${it.totalIncomeDiamondsCount}"
            binding.tvLiveIncome.text = "${it.liveIncomeDiamondsCount}"
            binding.tvPrivateCallIncome.text = "${it.privateCallIncomeDiamondsCount}"
            binding.tvTotalDuration.text = it.totalDurationSecondsCount.seconds2HMSString()
            if (it.dataList.isNullOrEmpty()) {
                // The empty view is set only when the list is null or empty; it stays attached for
                // later loads.
                liveStreamDataAdapter.setEmptyView(R.layout.layout_empty_view)
            }
            liveStreamDataAdapter.setList(it.dataList)
            countdownTime = it.remainingTime
            // Stopping first keeps a single ticker; without it each refresh would add another
            // interval writing the same text views.
            stopTimeTiming()
            if (dateType == 0 || dateType == 2) {
                binding.slCountdown.visible()
                startTimeTiming()
            } else {
                binding.slCountdown.gone()
            }
        }
    }

    /**
     * Fills the task reward text; a failure only shows a toast, since this request never shows the
     * loading view.
     */
    private fun getTaskProgress() {
        TaskHttpHelper.getTaskProgress().compose(
            bindUntilEvent(
                ActivityEvent.DESTROY
            )
        )
            .subscribe(object : RxObserver<TaskProgressEntity>() {
                override fun onSuccess(t: TaskProgressEntity?) {
                    t?.let {
                        binding.tvTaskDiamond.text = "${it.sureGetAward}"
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    showToast(errorMsg)
                }
            })
    }

    /**
     * The dialog gets the current timeAreaType and dateType; its callback changes dateType and the
     * label only, leaving the radio group and timeAreaType as they are, then requests again.
     */
    fun showSelectTimeAreaDialog(view: View) {
        val selectTimeAreaDialog = SelectTimeAreaDialog(this, timeAreaType, dateType)
        selectTimeAreaDialog.setCallback {
            dateType = it.type
            binding.tvTimeArea.text = it.text
            getAuthorLiveData()
        }
        // ivTimeArea is marked selected only while the popup is showing; the popup is anchored to
        // the tapped view, 5 dp below it, with no dim background.
        val xPopup = XPopup.Builder(this).setPopupCallback(object : XPopupCallback {
            override fun onShow(popupView: BasePopupView?) {
                binding.ivTimeArea.isSelected = true
            }

            override fun onDismiss(popupView: BasePopupView?) {
                binding.ivTimeArea.isSelected = false
            }

            override fun beforeDismiss(popupView: BasePopupView?) {

            }

            override fun beforeShow(popupView: BasePopupView?) {

            }

            override fun onBackPressed(popupView: BasePopupView?): Boolean {
                return false
            }

            override fun onClickOutside(popupView: BasePopupView?) {

            }

            override fun onCreated(popupView: BasePopupView?) {

            }

            override fun onDrag(
                popupView: BasePopupView?,
                value: Int,
                percent: Float,
                upOrLeft: Boolean
            ) {

            }

            override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {

            }
        }).hasShadowBg(false).atView(view).offsetY(ConvertUtils.dp2px(5F)).asCustom(
            selectTimeAreaDialog
        )
        xPopup.show()
    }

    /**
     * Re-checking the already handled button is ignored, so no second request is made. Example:
     * weekly sets timeAreaType 1 and dateType 0, monthly sets 2 and 2.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (timeAreaCheckedId != checkedId) {
            timeAreaCheckedId = checkedId
            if (checkedId == R.id.rbWeekly) {
                timeAreaType = 1
                dateType = 0
                binding.tvWeekOrMonth.text = getString(R.string.weekly)
                binding.tvTimeArea.text = getString(R.string.this_week)
            } else {
                timeAreaType = 2
                dateType = 2
                binding.tvWeekOrMonth.text = getString(R.string.monthly)
                binding.tvTimeArea.text = getString(R.string.this_month)
            }
            getAuthorLiveData()
        }
    }

    /**
     * Only ivExpand clicks are handled: the item's isExpanded flag flips and the whole list is
     * rebound.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.ivExpand -> {
                val item = liveStreamDataAdapter.getItem(position)
                item.isExpanded = !item.isExpanded
                liveStreamDataAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * With countdownTime 0 the zeros are shown and no ticker starts; otherwise an interval emits
     * 0, 1, 2… once per second starting at once, and tick n shows countdownTime − n seconds.
     */
    private fun startTimeTiming() {
        if (countdownTime == 0L) {
            binding.tvTimeD.text = "0" + getString(com.dorrono.mine.R.string.days) + " "
            binding.tvTimeH.text = "00"
            binding.tvTimeM.text = "00"
            binding.tvTimeS.text = "00"
            return
        }

        // Ticks once per second; the remaining time is split into days, hours, minutes and seconds
        val interval =
            Flowable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .compose(bindUntilEvent<Long>(ActivityEvent.DESTROY))
        // Declared before subscribing so the lambda can dispose its own subscription when time
        // runs out.
        var ticker: Disposable? = null
        ticker =
            interval.subscribe(Consumer {
                // Example: countdownTime 90061 at tick 0 gives 90,061,000 ms, so day 1, h 1, m 1,
                // s 1, shown as "1" plus the days string, then 01, 01, 01.
                val time =
                    countdownTime * 1000 - it * 1000
                // Each unit subtracts the larger units already taken, parsing the padded h and m
                // strings back to numbers; a leading zero parses fine.
                if (time > 0) {
                    val day = time / 86400000
                    var h: String = ((time - 86400000 * day) / 3600000).toString()
                    // Values below 10 get a leading zero so each field always has two digits.
                    if (h.length < 2) {
                        h = 0.toString() + h
                    }
                    var m: String =
                        ((time - 86400000 * day - h.toLong() * 3600000) / 60000).toString()
                    if (m.length < 2) {
                        m = 0.toString() + m
                    }
                    var s: String =
                        ((time - 86400000 * day - h.toLong() * 3600000 - m.toLong() * 60000) / 1000).toString()
                    if (s.length < 2) {
                        s = 0.toString() + s
                    }
                    // The interval runs on an io thread, so view updates go through runOnUiThread.
                    runOnUiThread {
                        binding.tvTimeD.text = day.toString() + getString(com.dorrono.mine.R.string.days) + " "
                        binding.tvTimeH.text = h
                        binding.tvTimeM.text = m
                        binding.tvTimeS.text = s
                    }

                } else {
                    // Once time reaches zero or below, the ticker ends and all fields show zeros.
                    ticker?.dispose()
                    runOnUiThread {
                        binding.tvTimeD.text = "0" + getString(com.dorrono.mine.R.string.days) + " "
                        binding.tvTimeH.text = "00"
                        binding.tvTimeM.text = "00"
                        binding.tvTimeS.text = "00"
                    }

                }
            }, Functions.ERROR_CONSUMER)
        // Stored so stopTimeTiming can cancel this ticker before the next one starts.
        timeDisposable = ticker
    }

    /**
     * Can be called with no ticker running; after it, timeDisposable is null until startTimeTiming
     * runs again.
     */
    private fun stopTimeTiming() {
        timeDisposable?.dispose()
        timeDisposable = null
    }

    /**
     * The ticker is stopped here only when the activity is finishing; on a plain pause it keeps
     * running until DESTROY disposes it through the lifecycle binding.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            stopTimeTiming()
        }
    }
}
