/*
 * Shows a streamer's work dashboard: level, income, call statistics, balances, an online/offline
 * toggle and a live clock. On each resume it refreshes the toggle icon, requests anchor info and
 * balance, checks which entries the embedded tools fragment should show, and restarts the clock.
 * Anchor info flows from loadAnchorInfo into updateWorkInfoUi, which fills the screen and decides
 * through setNewbieTask whether a task-list child fragment is added, refreshed or removed. The tab
 * strip and the ViewPager2 share tabEntities and mFragments, which initData fills before initView
 * builds the adapter. Rx requests are bound to DESTROY_VIEW, and the clock is also disposed on
 * pause.
 */
package com.dorrono.livehot.page.fragment

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dorrono.common.app.CommonApp
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.seconds2HMSString
import com.dorrono.common.model.LiveTabEntity
import com.dorrono.common.page.dialog.CommonDialog
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentHomeWorkBinding
import com.dorrono.library.app.LibApp
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.BaseToastUtil
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.ToastUtil
import com.dorrono.livehot.page.activity.MainActivity
import com.dorrono.mine.entity.BigREntryVisibleEntity
import com.dorrono.mine.entity.NewStreamerTaskVisibleEntity
import com.dorrono.mine.page.activity.LevelDetailsActivity
import com.dorrono.mine.page.activity.MyBalanceDetailsActivity
import com.dorrono.mine.page.fragment.RobotTaskListFragment
import com.dorrono.partyroom.entity.BalanceInfo
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.page.activity.BalanceInfoActivity
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import com.dorrono.common.http.HttpHelper as CommonHttpHelper
import com.dorrono.mine.http.HttpHelper as StreamerHttpHelper

class HomeWorkFragment : LazyFragment<FragmentHomeWorkBinding>() {
    val TAG = this::class.simpleName
    /**
     * The child fragment placed in flRobotTask by setNewbieTask; kept so later refreshes can reuse
     * it while it is added, or remove it when the task no longer applies.
     */
    private var robotTaskListFragment: RobotTaskListFragment? = null
    /**
     * The running clock subscription; startTimeTiming disposes any previous one first, so only one
     * interval updates the text at a time.
     */
    private var timeDisposable: Disposable? = null
    /**
     * One instance per fragment, used both as the only pager page and as the target of setBigR and
     * setNewBie, so the visibility checks update the page that is actually shown.
     */
    val myToolsFragment = MyToolsFragment()

    companion object {
        @JvmStatic
        fun newInstance(): HomeWorkFragment {
            val args = Bundle()
            val fragment = HomeWorkFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_home_work
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Tabs and pager pages match by index, so any tab added here needs a fragment added to
        // mFragments at the same position.
        tabEntities.add(LiveTabEntity(getString(R.string.tools)))
        mFragments.add(myToolsFragment)
    }

    override fun initView(view: View) {
        binding.tvTest.visibility = View.GONE
        binding.tvTest.setOnClickListener {
            // Disables the view for one second to ignore rapid repeat taps; every click listener
            // below uses the same pattern.
            it.isClickable = false
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        binding.ivOnLine.setOnClickListener {
            it.isClickable = false
            // When already hidden, tapping goes back online at once without a dialog; going
            // offline needs confirmation first.
            if (LibApp.isHide) {
                LibApp.isHide = !LibApp.isHide
                goMainHide()
            } else {
                val content: String = getString(R.string.sure_turn_off_line_msg)
                val sureStr = getString(R.string.yes_turn_offline)
                val cencelStr = getString(R.string.no_turn_offline)
                CommonDialog.newInstance("", content, sureStr, cencelStr)
                    .setOnDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                        override fun onDialogButtonClick(rightClick: Boolean) {
                            // The switch happens only when the callback reports rightClick as
                            // false; a right-button click leaves the state unchanged.
                            if (!rightClick) {
                                // Today's date in device time as yyyy-MM-dd; together with the
                                // user id it forms the key for the stored per-day hide count.
                                val data: String =
                                    TimeUtils.millis2String(
                                        TimeUtils.getNowMills(),
                                        SimpleDateFormat("yyyy-MM-dd", Locale.US)
                                    )
                                val hidenCount =
                                    AppCache.getInstance().getHidenCount(
                                        LoginHelper.get().loginEntity.userId.toString(),
                                        data
                                    )
                                // A stored count of 3 or more blocks going offline for that day,
                                // while a count of 2 still lets it through. This fragment only
                                // reads the count and never raises it.
                                if (hidenCount > 2) {
                                    ToastUtil.showToast(
                                        getString(
                                            R.string.turn_offline_limit_one_day
                                        )
                                    )
                                    return
                                }
                                LibApp.isHide = !LibApp.isHide
                                goMainHide()
                            }
                        }
                    }).show(
                        parentFragmentManager, ""
                    )
            }
            // Re-enabling is posted right after the dialog is shown, not after the user answers
            // it.
            it.postDelayed({ it.isClickable = true }, 1000)
        }

        binding.tvLevelDetail.setOnClickListener {
            it.isClickable = false
            LevelDetailsActivity.start(requireContext())
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        binding.llIncomeDetail.setOnClickListener {
            it.isClickable = false
            // Call, manage and total income rows all open the details screen with index 0, while
            // gift, task and invitation use 1, 2 and 3.
            MyBalanceDetailsActivity.start(requireContext(), 0)
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        binding.llCallIncome.setOnClickListener {
            it.isClickable = false
            MyBalanceDetailsActivity.start(requireContext(), 0)
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        binding.llGiftIncome.setOnClickListener {
            it.isClickable = false
            MyBalanceDetailsActivity.start(requireContext(), 1)
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        binding.llTaskIncome.setOnClickListener {
            it.isClickable = false
            MyBalanceDetailsActivity.start(requireContext(), 2)
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        binding.llInvitationIncome.setOnClickListener {
            it.isClickable = false
            MyBalanceDetailsActivity.start(requireContext(), 3)
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        binding.llManageIncome.setOnClickListener {
            it.isClickable = false
            MyBalanceDetailsActivity.start(requireContext(), 0)
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        binding.llTodayTotalIncome.setOnClickListener {
            it.isClickable = false
            MyBalanceDetailsActivity.start(requireContext(), 0)
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        binding.llDiamonds.setOnClickListener {
            it.isClickable = false
            // Diamonds open the balance screen with index 0 and gems with index 1.
            BalanceInfoActivity.start(requireContext(), 0)
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        binding.llGems.setOnClickListener {
            it.isClickable = false
            BalanceInfoActivity.start(requireContext(), 1)
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        binding.smartRefreshLayout.setEnableLoadMore(false)
        // A pull refresh passes true, so an existing task list also gets its end time, timer and
        // list reloaded. The refresh indicator is finished only by loadAnchorInfo's callbacks, not
        // by the balance request.
        binding.smartRefreshLayout.setOnRefreshListener {
            loadAnchorInfo(true)
            loadBalanceInfo()
        }
        binding.tabs.setTabData(tabEntities)
        binding.tabs.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })
        // Swiping is off, so pages change only through the tabs; the two callbacks keep tab and
        // pager positions in step.
        binding.viewPager.setUserInputEnabled(false)
        binding.viewPager.setAdapter(BaseFragmentAdapter(this, mFragments))
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabs.currentTab = position
            }
        })
        val whatsApp: String? = SPUtils.getInstance().getString("WhatsApp")
        // With no stored value or an empty one, the label keeps its layout text and llCopy gets no
        // click listener.
        if (!whatsApp.isNullOrEmpty()) {
            binding.tvWhatsapp.text = getString(
                R.string.Official_whatsapp_maohao,
                whatsApp
            )
            binding.llCopy.setOnClickListener {
                it.isClickable = false
                val cm: ClipboardManager =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the raw stored number, not the formatted label text.
                cm.setText(whatsApp)
                showToast(getString(R.string.copy_success))
                it.postDelayed({ it.isClickable = true }, 1000)
            }
        }
    }

    private fun loadBalanceInfo() {
        // Runs in the fragment's lifecycleScope and updates the UI once for each value the wrapped
        // flow emits.
        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(HttpHelper.getBalance()).collect {
                updateBalanceInfoUi(it)
            }
        }
    }

    private fun updateBalanceInfoUi(balanceInfo: BalanceInfo?) {
        // A null result keeps the values already shown. Gems are rounded half-up to two places, so
        // 12.345 shows as 12.35.
        if (balanceInfo != null) {
            binding.tvDiamonds.text = "${balanceInfo.diamond}"
            binding.tvGems.text = balanceInfo.gem.setScale(2, RoundingMode.HALF_UP).toString()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so values changed on other screens are reloaded when the user
        // returns.
        setHide()
        loadAnchorInfo(false)
        loadBalanceInfo()
        checkBigRVisible()
        startTimeTiming()
    }

    private fun checkBigRVisible() {
        // Proxy users never get the entry and no request is sent.
        if (CommonApp.isProxyUser) {
            myToolsFragment.setBigR(false)
        } else {
            StreamerHttpHelper.bigRanchorEntryVisible()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(object : RxObserver<BigREntryVisibleEntity>() {
                    override fun onSuccess(entity: BigREntryVisibleEntity?) {
                        // The entry shows only for a non-null result with visible true; a failure
                        // hides it.
                        myToolsFragment.setBigR(entity != null && entity.visible)
                    }

                    override fun onFail(errorCode: String, errorMsg: String) {
                        myToolsFragment.setBigR(false)
                    }
                })
        }
    }


    private fun startTimeTiming() {
        // Disposes any earlier subscription so repeated resumes do not stack intervals.
        stopTimeTiming()
        timeDisposable =
            Flowable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe({
                    // Always uses the fixed GMT+8 zone, whatever the device zone. Calendar months
                    // start at 0, hence the +1, and every part below two digits gets a leading
                    // zero, so 9:05:03 shows as 09:05:03.
                    val mCalendar: Calendar =
                        Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
                    val year: Int = mCalendar.get(Calendar.YEAR)
                    var month = "" + (mCalendar.get(Calendar.MONTH) + 1)
                    if (month.length < 2) {
                        month = "0$month"
                    }
                    var day = "" + (mCalendar.get(Calendar.DAY_OF_MONTH))
                    if (day.length < 2) {
                        day = "0$day"
                    }
                    var hour = "" + (mCalendar.get(Calendar.HOUR_OF_DAY))
                    if (hour.length < 2) {
                        hour = "0$hour"
                    }
                    var minute = "" + (mCalendar.get(Calendar.MINUTE))
                    if (minute.length < 2) {
                        minute = "0$minute"
                    }
                    var second = "" + (mCalendar.get(Calendar.SECOND))
                    if (second.length < 2) {
                        second = "0$second"
                    }
                    // Ticks arrive off the main thread, so the label update is posted to the UI
                    // thread.
                    requireActivity().runOnUiThread {
                        binding.tvServiceTime.text =
                            "$year-$month-$day $hour:$minute:$second"

                    }
                }, Functions.ERROR_CONSUMER)
    }

    private fun stopTimeTiming() {
        timeDisposable?.dispose()
        timeDisposable = null
    }

    override fun loadData() {
        super.loadData()

    }

    /**
     * Initialized at construction, so both lists already exist when initData adds the tab and
     * page.
     */
    private val tabEntities = ArrayList<CustomTabEntity>()
    private val mFragments = ArrayList<Fragment>()

    private fun goMainHide() {
        // Acts only when hosted by a MainActivity that is not finishing; otherwise the call does
        // nothing.
        if (activity != null && !requireActivity().isFinishing && activity is MainActivity) {
            (activity as MainActivity).setHide(true)
        }
    }

    fun setHide() {
        // Returns early until the view is set up, so a call made before then does not touch
        // binding.
        if (!isInitialized) {
            return
        }
        if (LibApp.isHide) {
            binding.ivOnLine.setImageResource(R.drawable.offline)
        } else {
            binding.ivOnLine.setImageResource(R.drawable.online)
        }
    }

    private fun loadAnchorInfo(forceShowNewTask: Boolean) {
        CommonHttpHelper.requestAnchorInfo()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<LoginEntity?>() {
                override fun onSuccess(entity: LoginEntity?) {
                    // The refresh is finished on success even when the entity is null, and on
                    // failure as well, so the spinner never stays on.
                    binding.smartRefreshLayout.finishRefresh(true)
                    entity?.let {
                        // Saves the new entity and chat bubble, then posts the diamond count on
                        // REFRESH_USER_BALANCE before filling the UI.
                        LoginHelper.get().saveLoginEntity(it)
                        AppCache.getInstance().setChatBubble(entity.chatBubble)
                        LiveEventBusHelper.post("REFRESH_USER_BALANCE", it.diamondNum)
                        updateWorkInfoUi(it, forceShowNewTask)
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    binding.smartRefreshLayout.finishRefresh(false)
                    showToast(errorMsg)

                }
            })
    }

    private fun updateWorkInfoUi(entity: LoginEntity, forceShowNewTask: Boolean) {
        // Any exception is only printed, so the fields set before the failing line stay updated
        // and the ones after it keep their old values.
        try {
            if (entity?.isNewAnchor() == true) {
                checkNewAnchorTaskVisible()
            }
            ImageLoader.load(binding.rivUserHead, entity.icon, R.drawable.ic_default_avatar_woman)
            binding.tvWeeklyLevel.text = entity.userLevel
            // The checks run in this order: SS, S, call target not met, then average call time. In
            // the last case a null anchorSettleMap leaves the old text, and the next level is
            // added only when it is not empty.
            if (entity.userLevel == "SS") {
                binding.tvCallTarget.text = getString(R.string.you_are_a_top_host)
            } else if (entity.userLevel == "S") {
                binding.tvCallTarget.text = getString(R.string.keeps_tierto_become_an_ss_tier)
            } else if (!entity.isCallTarget) {
                binding.tvCallTarget.text = getString(R.string.call_target_not_met)
            } else {
                if (entity.anchorSettleMap != null) {
                    val time =
                        seconds2HMSString(entity.anchorSettleMap.averageCallDuration.toLong())

                    binding.tvCallTarget.text =
                        getString(R.string.average_call_time) + time + (if (!entity.nextLevel.isNullOrEmpty()) (" ("+getString(R.string.nextlevel) + entity.nextLevel + ")") else "")
                }
            }
            // Levels missing from the maps keep their current color and progress.
            userLevelColorIdMap[entity.userLevel]?.let { binding.tvWeeklyLevel.setTextColor(it) }

            userLevelProgressMap[entity.userLevel]?.let {
                // Progress is rank / 7 rounded to two places, times 100. B (rank 4): 4/7 = 0.571,
                // which gives 0.57 and then 57. D gives 0.14 and 14, and SS gives 100.
                val result = BigDecimal(
                    it
                )
                    .divide(BigDecimal(7), 2, RoundingMode.HALF_UP)
                    .multiply(
                        BigDecimal(
                            100
                        )
                    )
                binding.cpbLevel.setProgress(result.toInt())
            }
            setNewbieTask(entity, forceShowNewTask)
            entity.anchorIncomeMap?.let {
                binding.tvCallIncome.text = it.callIncome
                binding.tvGiftIncome.text = it.giftIncome
                binding.tvTaskIncome.text = it.taskReward
                binding.tvInvitationIncome.text = it.invitationReward
                // A null adminReward shows "0"; the other income fields are set as they come.
                binding.tvManageIncome.text = it.adminReward ?: "0"
                binding.tvTodayTotalIncome.text = it.totalCoin
            }
            entity.dataStatistics?.let {
                binding.tvCallNum.text = "${it.callNum}"
                binding.tvPositiveRating.text = it.positiveRating
                binding.tvWeeklyDiamonds.text = "${it.weeklyDiamonds}"
            }
            entity.anchorSettleMap?.let {
                binding.tvOnlineTime.text = seconds2HMSString(it.onlineTime.toLong())
                binding.tvAvg.text = seconds2HMSString(it.averageCallDuration.toLong())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setNewbieTask(entity: LoginEntity?, forceShowNewTask: Boolean) {
        // Elvis binds tighter than <, so a null entity or end time compares against 0 and fails.
        // The child is shown only when the stored switch equals "1" and the current time is still
        // before newAnchorEndTime.
        if (SPUtils.getInstance().getString("anchor_call_task_open") == "1" && System.currentTimeMillis() < entity?.newAnchorEndTime ?: 0) {
            // While the existing child is still added it is reused. Only a forced call, from pull
            // refresh, pushes the new end time, restarts its timer and reloads its list; a plain
            // resume returns without changes.
            robotTaskListFragment?.let {
                if (it.isAdded) {
                    if (forceShowNewTask) {
                        it.newAnchorEndTime = entity?.newAnchorEndTime ?: 0
                        it.startTimeTiming()
                        it.robotTaskList()
                    }
                    return
                }
            }
            // Otherwise a new instance is created with the current end time and added to
            // flRobotTask.
            robotTaskListFragment = RobotTaskListFragment.newInstance(entity?.newAnchorEndTime ?: 0)
            FragmentUtils.add(
                childFragmentManager, robotTaskListFragment!!, R.id.flRobotTask
            )
        } else {
            // The reference is kept after removal; the next call that qualifies sees isAdded as
            // false and adds a fresh instance.
            robotTaskListFragment?.let { FragmentUtils.remove(it) }
        }
    }

    private fun checkNewAnchorTaskVisible() {
        // Proxy users skip the request, so the newbie entry stays as it was.
        if (CommonApp.isProxyUser) {
            return
        }
        StreamerHttpHelper.checkEntryVisible()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object :
                RxObserver<NewStreamerTaskVisibleEntity?>() {
                override fun onSuccess(entity: NewStreamerTaskVisibleEntity?) {
                    // Only an explicit visible == true shows the entry; null or false hides it.
                    if (entity != null && entity.visible == true) {
                        myToolsFragment.setNewBie(true)
                    } else {
                        myToolsFragment.setNewBie(false)
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    // A failure shows a toast and leaves the entry's current state unchanged.
                    BaseToastUtil.showToastFail(errorMsg)
                }
            })
    }

    /**
     * Rank from 1 to 7 that drives the progress bar; NEW sits between C and B.
     */
    private val userLevelProgressMap: HashMap<String, Int> = HashMap<String, Int>().apply {
        this["D"] = 1
        this["C"] = 2
        this["NEW"] = 3
        this["B"] = 4
        this["A"] = 5
        this["S"] = 6
        this["SS"] = 7
    }
    /**
     * Text color for each level label, stored as parsed ARGB ints.
     */
    private val userLevelColorIdMap: HashMap<String, Int> = HashMap<String, Int>().apply {
        this["D"] = Color.parseColor("#FF32F1EA")
        this["C"] = Color.parseColor("#FF7CA2F5")
        this["NEW"] = Color.parseColor("#FFBC53F5")
        this["B"] = Color.parseColor("#FFFB0FEB")
        this["A"] = Color.parseColor("#FFFB4DA6")
        this["S"] = Color.parseColor("#FFFD8965")
        this["SS"] = Color.parseColor("#FFFEE501")
    }

    override fun onPause() {
        super.onPause()
        // The clock runs only between resume and pause; onResume starts it again.
        stopTimeTiming()
    }
}
