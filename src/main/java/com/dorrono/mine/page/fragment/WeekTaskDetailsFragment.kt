/*
 * Shows a weekly task center made of grouped task modules, an active tycoon task list, a points
 * task list and a countdown to the week's end. A pull-to-refresh fetches one weekly overview, and
 * its three parts are handed to three separate adapters. Claiming a tier, or all tiers of a task,
 * posts to the server, shows the result and then fetches the overview again. Collapse state for
 * the modules and both section headers lives in TaskCenterCollapseCache and is applied again after
 * each bind. The countdown is an RxJava interval that starts in onResume and is disposed in
 * onPause and onDestroyView.
 */
package com.dorrono.mine.page.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrono.call.page.adapter.ActiveTycoonTaskAdapter
import com.dorrono.common.entity.ActiveTycoonTaskPanelEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.LazyFragment
import com.dorrono.mine.R
import com.dorrono.mine.databinding.FragmentWeekTaskDetailsBinding
import com.dorrono.mine.entity.TaskInfoEntity
import com.dorrono.mine.entity.taskcenter.TaskCenterClaimAllVO
import com.dorrono.mine.entity.taskcenter.TaskCenterClaimVO
import com.dorrono.mine.entity.taskcenter.TaskCenterItemVO
import com.dorrono.mine.entity.taskcenter.TaskCenterModuleGroupVO
import com.dorrono.mine.entity.taskcenter.TaskCenterTierVO
import com.dorrono.mine.entity.taskcenter.TaskCenterWeeklyOverviewVO
import com.dorrono.mine.http.HttpHelper
import com.dorrono.mine.page.adapter.TaskCenterModuleAdapter
import com.dorrono.mine.page.adapter.WeekTaskDetailsAdapter
import com.dorrono.mine.page.dialog.ClaimSuccessDialog
import com.dorrono.mine.util.TaskCenterCollapseCache
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class WeekTaskDetailsFragment : LazyFragment<FragmentWeekTaskDetailsBinding>() {
    /**
     * Key passed to TaskCenterCollapseCache, so weekly collapse state is stored apart from other
     * cycles.
     */
    private val cycle = "WEEKLY"
    /**
     * Loaded once, on first use. The same instance is handed to the module adapter and later saved
     * back, so the two stay in step.
     */
    private val collapsedModules by lazy {
        TaskCenterCollapseCache.load(cycle)
    }
    private val moduleAdapter by lazy {
        TaskCenterModuleAdapter(collapsedModules)
    }
    private val tycoonAdapter by lazy {
        ActiveTycoonTaskAdapter()
    }
    private val pointsAdapter by lazy {
        WeekTaskDetailsAdapter()
    }

    private var timeDisposable: Disposable? = null

    /**
     * Instance method that returns a new fragment, so it needs an existing instance to call it on.
     */
    fun newInstance(): WeekTaskDetailsFragment {
        return WeekTaskDetailsFragment()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_week_task_details
    }

    override fun initView(view: View) {
        binding.refreshLayout.setOnRefreshListener {
            loadOverview()
        }

        binding.rvModules.layoutManager = LinearLayoutManager(requireContext())
        binding.rvModules.adapter = moduleAdapter
        // The callback's arguments are ignored. The whole collapsed set, shared with the adapter,
        // is saved on every change.
        moduleAdapter.onCollapseChanged = { _, _ ->
            TaskCenterCollapseCache.save(cycle, collapsedModules)
        }
        moduleAdapter.onModuleHeaderClick = { group ->
            ThinkingPonitEvent.hTaskModuleClick(group.moduleName ?: "","Weekly")
        }
        moduleAdapter.onClaim = { item, tier -> claim(item, tier) }
        moduleAdapter.onClaimAll = { item ->
            claimAll(item)
        }

        binding.rvTycoonTasks.adapter = tycoonAdapter

        binding.rv.adapter = pointsAdapter
        val tycoonHeader = binding.llTycoonHeader
        // The header disables itself for 1000 ms after a tap, so rapid taps cannot toggle the
        // section twice before the first render settles.
        tycoonHeader.setOnClickListener {
            tycoonHeader.isClickable = false
            ThinkingPonitEvent.hTaskModuleClick("Active Tycoon Task","Weekly")
            // Flips the stored flag first, then renders from that flag, so the view always mirrors
            // what is persisted.
            TaskCenterCollapseCache.setTycoonCollapsed(!TaskCenterCollapseCache.isTycoonCollapsed())
            renderTycoonCollapsed()
            tycoonHeader.postDelayed({
                tycoonHeader.isClickable = true
            },1000)
        }
        val pointsHeader = binding.llPointsHeader
        pointsHeader.setOnClickListener {
            pointsHeader.isClickable = false
            ThinkingPonitEvent.hTaskModuleClick("Points Tasks","Weekly")
            TaskCenterCollapseCache.setPointsCollapsed(!TaskCenterCollapseCache.isPointsCollapsed())
            renderPointsCollapsed()
            pointsHeader.postDelayed({
                pointsHeader.isClickable = true
            },1000)
        }
       
        // Applies the stored collapse state before any data arrives, so the sections open in the
        // state the user left them.
        renderTycoonCollapsed()
        renderPointsCollapsed()
    }
    override fun loadData() {
        super.loadData()
        // Starts the refresh state on the refresh layout. The listener set in initView is the one
        // that calls loadOverview.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Both callbacks end the refresh spinner. On failure the lists already shown are left as they
     * were.
     */
    private fun loadOverview() {
        HttpHelper.weeklyOverview()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<TaskCenterWeeklyOverviewVO>() {
                override fun onSuccess(vo: TaskCenterWeeklyOverviewVO?) {
                    binding.refreshLayout.finishRefresh()
                    bindModules(vo?.moduleGroups)
                    bindTycoonTasks(vo?.tycoonTasks)
                    bindPoints(vo?.pointsInfo)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    binding.refreshLayout.finishRefresh()
                    showToast(errorMsg)
                }
            })
    }

    private fun bindModules(groups: List<TaskCenterModuleGroupVO>?) {
        // A null group list becomes an empty one, which clears the adapter. Groups are ordered by
        // moduleSort and copied with a resolved display name, so the received objects are not
        // changed.
        val list = (groups ?: emptyList())
            .sortedBy { it.moduleSort }
            .map { it.copy(moduleName = resolveModuleName(it.moduleCode, it.moduleName)) }
        moduleAdapter.setList(list)
    }

    /**
     * A non-empty name from the server wins. Otherwise known codes map to localized strings, an
     * unknown code is shown as it is, and a null code gives an empty string.
     */
    private fun resolveModuleName(moduleCode: String?, moduleName: String?): String {
        if (!moduleName.isNullOrEmpty()) {
            return moduleName
        }
        return when (moduleCode) {
            "LIVE" -> getString(R.string.task_center_module_live)
            "PARTY" -> getString(R.string.task_center_module_party)
            "LIMITED" -> getString(R.string.task_center_module_limited)
            "ONE_V_ONE" -> getString(R.string.task_center_module_one_v_one)
            "COMMON" -> getString(R.string.task_center_module_common)
            else -> moduleCode ?: ""
        }
    }

    /**
     * Logs the claim before the request, so the event is sent even if the request fails.
     */
    private fun claim(item: TaskCenterItemVO, tier: TaskCenterTierVO) {
        showLoading()
        ThinkingPonitEvent.hTaskTierClaim(item.taskId,tier.rewardValue)
        val map = hashMapOf(
            "taskId" to item.taskId,
            "tier" to tier.tier,
        )
        HttpHelper.taskCenterClaim(map)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<TaskCenterClaimVO>() {
                override fun onSuccess(vo: TaskCenterClaimVO?) {
                    hideLoading()
                    if (vo != null) {
                        // "grant_pending" is compared ignoring case. In that case only a toast is
                        // shown, not the success dialog.
                        if (vo.message.equals("grant_pending", true)) {
                            showToast(R.string.task_center_pending)
                        } else {
                            ClaimSuccessDialog().setData(vo).show(parentFragmentManager, "claim")
                        }
                    }
                    // Runs on every success, even when vo is null, so tier states are reloaded
                    // from the server. A failed claim does not reload.
                    loadOverview()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    private fun claimAll(item: TaskCenterItemVO) {
        showLoading()
        val map = hashMapOf(
            "taskId" to item.taskId,
        )
        HttpHelper.taskCenterClaimAll(map)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<TaskCenterClaimAllVO>() {
                override fun onSuccess(vo: TaskCenterClaimAllVO?) {
                    hideLoading()
                    // A null response counts as nothing claimed: no events, no dialog and no
                    // toast, but the overview is still reloaded.
                    val claimed = vo?.claimed ?: emptyList()
                    claimed.forEach {
                        ThinkingPonitEvent.hTaskTierClaim(item.taskId, it.rewardValue)
                    }
                    if (claimed.isNotEmpty()) {
                        // If every claimed tier has the same reward type, the values are added
                        // into one synthetic claim with tier 0 and message "ok" so the dialog
                        // shows a single total. For example, two tiers of one type worth 10 and 20
                        // show 30. Mixed types fall back to a generic toast.
                        val grouped = claimed.groupBy { it.rewardType }
                        if (grouped.size == 1) {
                            val data = TaskCenterClaimVO(
                                taskId = item.taskId,
                                tier = 0,
                                rewardType = claimed.first().rewardType,
                                rewardValue = claimed.sumOf { it.rewardValue },
                                balanceAfter = 0,
                                message = "ok"
                            )
                            ClaimSuccessDialog().setData(data).show(parentFragmentManager, "claim")
                        } else {
                            showToast(R.string.task_center_claim_success)
                        }
                    }
                    loadOverview()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    private fun bindTycoonTasks(list: List<ActiveTycoonTaskPanelEntity>?) {
        // An empty or null list hides the whole section and clears the adapter, so no stale rows
        // remain when it shows again.
        if (list.isNullOrEmpty()) {
            binding.llActiveTycoonSection.visibility = View.GONE
            tycoonAdapter.setList(emptyList())
            return
        }
        binding.llActiveTycoonSection.visibility = View.VISIBLE
        tycoonAdapter.setList(list)
        // Applies the collapse state again after the new list is set, so a collapsed section stays
        // hidden after a refresh.
        renderTycoonCollapsed()
        // Logs a view event with the user id and a JSON array of task ids. Null ids are dropped by
        // mapNotNull.
        ThinkingPonitEvent.hTycoonTaskView(LoginHelper.get().loginEntity?.userId?.toString(),"task_center",JSONArray(list.mapNotNull { it.taskId?.toString() }).toString())
    }

    fun renderTycoonCollapsed() {
        val collapsed = TaskCenterCollapseCache.isTycoonCollapsed()
        binding.ivTycoonArrow.isSelected = !collapsed
        binding.rvTycoonTasks.visibility = if (collapsed) View.GONE else View.VISIBLE
    }

    private fun bindPoints(info: TaskInfoEntity?) {
        // A missing points info shows 0.
        binding.tvMyIntegral.text = "${info?.myIntegral ?: 0}"
        val list = info?.taskVos
        if (list.isNullOrEmpty()) {
            binding.llPointsSection.visibility = View.GONE
            pointsAdapter.setList(emptyList())
            return
        }
        binding.llPointsSection.visibility = View.VISIBLE

        pointsAdapter.setList(list)
        renderPointsCollapsed()
    }

    fun renderPointsCollapsed() {
        val collapsed = TaskCenterCollapseCache.isPointsCollapsed()
        binding.ivPointsArrow.isSelected = !collapsed
        binding.rv.visibility = if (collapsed) View.GONE else View.VISIBLE
    }
    /**
     * The timer ticks only while the fragment is resumed. onResume starts it again with a freshly
     * computed target.
     */
    override fun onPause() {
        super.onPause()
        stopTimeTiming()
    }
    override fun onResume() {
        super.onResume()
        startTimeTiming()
    }
    // Counts down to the end of this week's Sunday (GMT+8)
    private fun startTimeTiming() {
        // Disposes any running timer first, so repeated onResume calls never leave two intervals
        // writing to the same views.
        stopTimeTiming()
        val calendar: Calendar =
            Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
        val currentDay: Int = calendar.get(Calendar.DAY_OF_WEEK)
        val dateCount: Int
        // 周日
        dateCount = if (currentDay == Calendar.SUNDAY) {
            Calendar.SUNDAY - currentDay
        } else {
            Calendar.SUNDAY - currentDay + 7
        }
        calendar.add(Calendar.DAY_OF_WEEK, dateCount)
        // Setting hour 24 on a lenient Calendar rolls the date over to midnight at the start of
        // the following day.
        calendar[Calendar.HOUR_OF_DAY] = 24
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val observable =
            Flowable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        timeDisposable = observable.subscribe({ t: Long? ->
            val distanceTime =
                calendar.timeInMillis - System.currentTimeMillis()
            if (distanceTime > 0) {
                // Splits the remaining milliseconds into whole days and then into zero-padded
                // hours, minutes and seconds. For example, 1 day 3 h 5 min 9 s of remaining time
                // shows 1, "03", "05", "09".
                val day = TimeUnit.MILLISECONDS.toDays(distanceTime)
                var hms = distanceTime - TimeUnit.DAYS.toMillis(day)
                var hour = TimeUnit.MILLISECONDS.toHours(hms)
                var h = "" + hour
                if (h.length < 2) {
                    h = "0$h"
                }
                hms -= TimeUnit.HOURS.toMillis(hour)
                var minute =
                    TimeUnit.MILLISECONDS.toMinutes(hms)
                var m = "" + minute
                if (m.length < 2) {
                    m = "0$m"
                }
                hms -= TimeUnit.MINUTES.toMillis(minute)
                var second =
                    TimeUnit.MILLISECONDS.toSeconds(hms)
                var s = "" + second
                if (s.length < 2) {
                    s = "0$s"
                }
                // Ticks arrive on an io thread, so the view updates are posted to the main thread.
                requireActivity().runOnUiThread {
                    binding.tvTimeD.text =
                        day.toString() + getString(R.string.days) + " "
                    binding.tvTimeH.text = h
                    binding.tvTimeM.text = m
                    binding.tvTimeS.text = s
                }
            } else {
                // Once the target has passed, the timer is disposed and the display is fixed at
                // zero until the next onResume computes a new target.
                stopTimeTiming()
                requireActivity().runOnUiThread {
                    binding.tvTimeD.text =
                        "0" + getString(R.string.days) + " "
                    binding.tvTimeH.text = "00"
                    binding.tvTimeM.text = "00"
                    binding.tvTimeS.text = "00"
                }
            }
        }, Functions.ERROR_CONSUMER)
    }
    fun stopTimeTiming() {
        if (timeDisposable != null) {
            timeDisposable!!.dispose()
            timeDisposable = null
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        stopTimeTiming()
    }
}
