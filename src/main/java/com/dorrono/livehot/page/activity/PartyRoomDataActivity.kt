/*
 * Shows party room statistics for one week or month and keeps a countdown running for the current
 * period. The radio group picks weekly or monthly and resets the period to the current one. The
 * anchored time-area popup can then pick another period of that kind. Every period change goes
 * through getPartyRoomData, which fills the totals, the per-day list and, for the current period
 * only, a countdown. The countdown's end is stored as an elapsedRealtime instant, and a
 * lifecycle-bound coroutine redraws it once a second while the screen is at least STARTED.
 */
package com.dorrono.livehot.page.activity

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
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
import com.dorrono.hily.databinding.ActivityPartyRoomDataBinding
import com.dorrono.livehot.entity.PartyRoomDataEntity
import com.dorrono.livehot.http.HttpHelper
import com.dorrono.livehot.page.adapter.PartyRoomDataAdapter
import com.dorrono.livehot.page.dialog.SelectTimeAreaDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.trello.rxlifecycle2.android.ActivityEvent
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The activity is its own radio-group listener and row-child click listener, so period switches
 * and row taps both see the shared dateType field.
 */
class PartyRoomDataActivity: BaseActivity<ActivityPartyRoomDataBinding>(), RadioGroup.OnCheckedChangeListener,
    OnItemChildClickListener {

    /**
     * 时间区间（0 本周，1上周，2 本月，3上月）
     */
    private var dateType = DATE_TYPE_THIS_WEEK
    /**
     * 时间范围类型（1 周，2 月）
     */
    private var timeAreaType = TIME_AREA_WEEKLY

    private val partyRoomDataAdapter: PartyRoomDataAdapter by lazy {
        PartyRoomDataAdapter()
    }

    /**
     * Starts at 0 so that the first programmatic check in initView counts as a change and triggers
     * the first fetch; checking the same id again never refetches.
     */
    private var timeAreaCheckedId = 0

    // 倒计时结束时刻，以 elapsedRealtime 为基准
    private var countdownEndElapsed: Long = 0L
    /**
     * Only one ticker may exist: startCountdown cancels any previous job before replacing it, and
     * stopCountdown cancels and clears it.
     */
    private var countdownJob: Job? = null


    companion object {
        /**
         * 跳转至 PartyRoomDataActivity
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, PartyRoomDataActivity::class.java)
            context.startActivity(intent)
        }

        // 时间范围类型
        private const val TIME_AREA_WEEKLY = 1
        private const val TIME_AREA_MONTHLY = 2

        // 时间区间枚举
        private const val DATE_TYPE_THIS_WEEK = 0
        private const val DATE_TYPE_LAST_WEEK = 1
        private const val DATE_TYPE_THIS_MONTH = 2
        private const val DATE_TYPE_LAST_MONTH = 3
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_party_room_data
    }

    override fun initView() {
        // The view is made unclickable for 1000 ms so rapid taps cannot open the rules screen
        // twice; the same guard is used on the other clickable views here.
        binding.titleView.menuRightImg.setOnClickListener {
            binding.titleView.menuRightImg.isClickable = false
            // 派对房数据规则
            PartyRoomDataRuleActivity.start(this)
            binding.titleView.menuRightImg.postDelayed({
                binding.titleView.menuRightImg.isClickable = true
            }, 1000)
        }
        binding.rgTime.setOnCheckedChangeListener(this)
        binding.rvPartyData.layoutManager = LinearLayoutManager(this)
        binding.rvPartyData.adapter = partyRoomDataAdapter
        partyRoomDataAdapter.setOnItemChildClickListener(this)
        binding.clChooseTimeArea.setOnClickListener {
            binding.clChooseTimeArea.isClickable = false
            showSelectTimeAreaDialog(binding.clChooseTimeArea)
            binding.clChooseTimeArea.postDelayed({
                binding.clChooseTimeArea.isClickable = true
            }, 1000)
        }
        binding.ivCollapse.setOnClickListener {
            binding.ivCollapse.isClickable = false
            expandOrCollapse()
            binding.ivCollapse.postDelayed({
                binding.ivCollapse.isClickable = true
            }, 1000)
        }

        binding.clTotalMicTime.setOnClickListener {
            binding.clTotalMicTime.isClickable = false
            // 麦时明细
            PartyMicTimeDetailActivity.start(this, dateType, null)
            binding.clTotalMicTime.postDelayed({
                binding.clTotalMicTime.isClickable = true
            }, 1000)
        }
        // This check fires onCheckedChanged, which performs the first load; loadData itself
        // fetches nothing.
        binding.rgTime.check(R.id.rbWeekly)
    }

    override fun loadData() {
        super.loadData()
    }

    /**
     * Sends only dateType to the server. bindUntilEvent(DESTROY) drops any result that arrives
     * after the activity is destroyed, and the loading indicator is hidden on both success and
     * failure.
     */
    private fun getPartyRoomData() {
        showLoading()
        val data = hashMapOf<String, Any>()
        data["dateType"] = dateType
        HttpHelper.getPartyRoomData(data)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object: RxObserver<PartyRoomDataEntity>() {
                override fun onSuccess(entity: PartyRoomDataEntity) {
                    hideLoading()
                    updatePartyDataUi(entity)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    fun expandOrCollapse() {
        // The visibility of llExpand alone decides the current state; ivCollapse is selected while
        // the section is collapsed.
        if (binding.llExpand.visibility == View.VISIBLE) {
            // 折叠
            binding.ivCollapse.isSelected = true
            binding.clExpand.gone()
            binding.llExpand.gone()
        } else {
            // 展开
            binding.ivCollapse.isSelected = false
            binding.clExpand.visible()
            binding.llExpand.visible()
        }
    }

    private fun updatePartyDataUi(entity: PartyRoomDataEntity?) {
        entity?.let {
           binding.tvTotalIncome.text = it.totalIncomeGems.toPlainString()
            val breakdown = it.incomeBreakdown
            // A missing breakdown or gift value shows "0" instead of an empty text.
            binding.tvPartyGiftIncome.text = breakdown?.partyRoomGiftGems?.toPlainString() ?: "0"
            val partyCallGems = breakdown?.partyCallGems ?: BigDecimal.ZERO
            val partyCallGiftGems = breakdown?.partyCallGiftGems ?: BigDecimal.ZERO
            // Party-call income is call gems plus call gift gems, each defaulting to zero: for
            // example, 120 and 30 show "150". toPlainString keeps large or small values out of
            // exponent notation.
            binding.tvPartycallIncome.text = partyCallGems.add(partyCallGiftGems).toPlainString()
            binding.tvTotalMicTime.text = seconds2HMSString(it.micTimeSeconds)
            if (it.dailyList.isNullOrEmpty()) {
                // The empty view is installed only when the list is null or empty, so setList then
                // shows it in place of rows.
                partyRoomDataAdapter.setEmptyView(R.layout.layout_empty_view)
            }
            partyRoomDataAdapter.setList(it.dailyList)

            // 倒计时：仅在 当期（本周/本月）且有效剩余时间大于0时展示
            stopCountdown()
            if (isCurrentPeriod(dateType) && it.countdownSeconds > 0) {
                binding.slCountdown.visible()
                // 以 elapsedRealtime 计算结束时间
                countdownEndElapsed = SystemClock.elapsedRealtime() + it.countdownSeconds * 1000L
                startCountdown()
            } else {
                binding.slCountdown.gone()
            }
        }
    }



    fun showSelectTimeAreaDialog(view: View) {
        // The dialog is seeded with the current week/month kind and period. Its callback changes
        // only dateType and the label and then refetches; timeAreaType stays as the radio group
        // set it.
        val dialog = SelectTimeAreaDialog(this, timeAreaType, dateType, false)
        dialog.setCallback {
            this.dateType = it.type
            binding.tvTimeArea.text = it.text
            getPartyRoomData()
        }
        XPopup.Builder(this)
            .setPopupCallback(object: XPopupCallback{
                override fun beforeShow(popupView: BasePopupView?) {}

                override fun onCreated(popupView: BasePopupView?) {}

                // The arrow icon's selected state mirrors whether the popup is open.
                override fun onShow(popupView: BasePopupView?) {
                    binding.ivTimeArea.isSelected = true
                }

                override fun onDismiss(popupView: BasePopupView?) {
                    binding.ivTimeArea.isSelected = false
                }

                override fun beforeDismiss(popupView: BasePopupView?) {}

                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    return false
                }

                override fun onClickOutside(popupView: BasePopupView?) {}

                override fun onDrag(
                    popupView: BasePopupView?,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {}

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {}
            })
            .hasShadowBg(false)
            .atView(view)
            .offsetY(ConvertUtils.dp2px(5f))
            .asCustom(dialog)
            .show()
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (timeAreaCheckedId != checkedId) {
            timeAreaCheckedId = checkedId
            if (checkedId == R.id.rbWeekly) {
                timeAreaType = TIME_AREA_WEEKLY
                // Switching between weekly and monthly always resets to the current period, and
                // the labels are updated before the fetch.
                dateType = DATE_TYPE_THIS_WEEK

                binding.tvWeekOrMonth.text = getString(R.string.weekly)
                binding.tvTimeArea.text = getString(R.string.this_week)
            } else {
                timeAreaType = TIME_AREA_MONTHLY
                dateType = DATE_TYPE_THIS_MONTH

                binding.tvWeekOrMonth.text = getString(R.string.monthly)
                binding.tvTimeArea.text = getString(R.string.this_month)
            }
            getPartyRoomData()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getItem can yield null, for example for an out-of-range position, so both branches guard
        // with let.
        val item = partyRoomDataAdapter.getItem(position)
        when (view.id) {
            R.id.ivExpand -> {
                item?.let {
                    // Only the tapped row's expanded flag is flipped, and only that row is
                    // redrawn.
                    it.isExpanded = !it.isExpanded
                    partyRoomDataAdapter.notifyItemChanged(position)
                }

            }
            R.id.clMicTime, R.id.tvMicTime -> {
                item?.let {
                    // 麦时明细
                    PartyMicTimeDetailActivity.start(this, dateType, it.statDate)
                }
            }
        }
    }

    /**
     * 开始倒计时（使用 elapsedRealtime 基准，仅在 STARTED 状态下刷新）
     */
    private fun startCountdown() {
        // 先取消旧任务
        countdownJob?.cancel()

        // 定义本地渲染函数
        fun renderCountdown(timeLeftMs: Long) {
            // The value is clamped at zero and split into days, hours, minutes and seconds. For
            // example, 93784000 ms gives 93784 s, which is 1 day, 2 h, 3 min and 4 s, shown as "1"
            // plus the days string, then "02", "03" and "04".
            val totalSec = (timeLeftMs / 1000L).coerceAtLeast(0L)
            val d = totalSec / 86400L
            val h = (totalSec % 86400L) / 3600L
            val m = (totalSec % 3600L) / 60L
            val s = totalSec % 60L
            binding.tvTimeD.text = d.toString() + getString(R.string.days) + " "
            binding.tvTimeH.text = String.format(Locale.US, "%02d", h)
            binding.tvTimeM.text = String.format(Locale.US, "%02d", m)
            binding.tvTimeS.text = String.format(Locale.US, "%02d", s)
        }

    countdownJob = lifecycleScope.launch {
            // repeatOnLifecycle suspends the loop when the lifecycle drops below STARTED and
            // restarts it on return, so no redraws happen while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (true) {
                    // The remaining time is recomputed from the fixed end each tick rather than
                    // decremented, so delay jitter and stopped stretches do not accumulate error.
                    val timeLeft = countdownEndElapsed - SystemClock.elapsedRealtime()
                    // When time runs out, zeros are drawn once and the loop ends; a later restart
                    // on STARTED just draws zeros again and ends.
                    if (timeLeft <= 0L) {
                        renderCountdown(0L)
                        break
                    }
                    renderCountdown(timeLeft)
                    delay(1000L)
                }
            }
        }
    }

    /**
     * 停止倒计时
     */
    private fun stopCountdown() {
        countdownJob?.cancel()
        // Clearing the reference means a later stop on an already stopped ticker is harmless.
        countdownJob = null
    }

    private fun isCurrentPeriod(dateType: Int): Boolean {
        // Only "this week" (0) and "this month" (2) count as current; past periods never show the
        // countdown.
        return dateType == DATE_TYPE_THIS_WEEK || dateType == DATE_TYPE_THIS_MONTH
    }
}
