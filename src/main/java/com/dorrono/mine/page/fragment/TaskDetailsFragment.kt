/*
 * Shows the daily-cycle task center list, lets the user claim one tier or all tiers of a task, and
 * counts down to the next 00:00 in GMT+8. The initial lazy load and pull-to-refresh both run
 * loadList through the refresh layout's listener, and both claim paths call loadList again after a
 * successful response so tier states update. The collapsed-module set is handed to the adapter and
 * written back to TaskCenterCollapseCache whenever the adapter reports a collapse change. The
 * countdown runs only between onResume and onPause and is recomputed from the clock each time it
 * starts.
 */
package com.dorrono.mine.page.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.seconds2HMSString
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.utils.LogUtils
import com.dorrono.mine.R
import com.dorrono.mine.databinding.FragmentTaskDetailsBinding
import com.dorrono.mine.entity.taskcenter.TaskCenterClaimAllVO
import com.dorrono.mine.entity.taskcenter.TaskCenterClaimVO
import com.dorrono.mine.entity.taskcenter.TaskCenterItemVO
import com.dorrono.mine.entity.taskcenter.TaskCenterModuleGroupVO
import com.dorrono.mine.entity.taskcenter.TaskCenterTierVO
import com.dorrono.mine.http.HttpHelper
import com.dorrono.mine.page.adapter.TaskCenterModuleAdapter
import com.dorrono.mine.page.dialog.ClaimSuccessDialog
import com.dorrono.mine.util.TaskCenterCollapseCache
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class TaskDetailsFragment : LazyFragment<FragmentTaskDetailsBinding>() {

    /**
     * Used both as the list request's cycle parameter and as the cache key for collapse state, so
     * changing it changes both.
     */
    private val cycle = "DAILY"

    /**
     * Loaded once per fragment instance; the adapter receives this same set, and the collapse
     * callback saves this instance.
     */
    private val collapsedModules: MutableSet<String> by lazy {
        TaskCenterCollapseCache.load(cycle)
    }

    private val moduleAdapter: TaskCenterModuleAdapter by lazy {
        TaskCenterModuleAdapter(collapsedModules)
    }

    /**
     * Holds the last sorted and renamed list that was handed to the adapter.
     */
    private var allGroups: List<TaskCenterModuleGroupVO> = emptyList()

    override fun attachLayoutRes(): Int = R.layout.fragment_task_details

    override fun initView(view: View) {
        binding.refreshLayout.setOnRefreshListener { loadList() }

        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = moduleAdapter

        // The callback's arguments are ignored, and the whole set is saved on every change.
        moduleAdapter.onCollapseChanged = { _, _ ->
            TaskCenterCollapseCache.save(cycle, collapsedModules)
        }

        moduleAdapter.onModuleHeaderClick = { group ->
            ThinkingPonitEvent.hTaskModuleClick(group.moduleName ?: "", "Daily")
        }

        moduleAdapter.onClaim = { item, tier ->
            claim(item, tier)
        }
        moduleAdapter.onClaimAll = { item ->
            claimAll(item)
        }
    }

    override fun loadData() {
        super.loadData()
        // Starts the refresh on the layout instead of calling loadList directly, so the listener
        // set in initView performs the fetch.
        binding.refreshLayout.autoRefresh()
    }

    private fun loadList() {
        val params = hashMapOf<String, Any>(
            "cycle" to cycle
        )
        HttpHelper.taskCenterList(params)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<List<TaskCenterModuleGroupVO>>() {
                override fun onSuccess(data: List<TaskCenterModuleGroupVO>?) {
                    binding.refreshLayout.finishRefresh()
                    // A null response becomes an empty list, which clears the adapter rather than
                    // keeping stale rows.
                    allGroups = (data ?: emptyList())
                        .sortedBy { it.moduleSort }
                        .map { group ->
                            // Fall back to a localized title by moduleCode when the backend name is empty
                            group.copy(moduleName = resolveModuleName(group.moduleCode, group.moduleName))
                        }
                    moduleAdapter.setList(allGroups)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    binding.refreshLayout.finishRefresh()
                    showToast(errorMsg)
                }
            })
    }

    private fun claim(item: TaskCenterItemVO, tier: TaskCenterTierVO) {
        showLoading()
        // The event is logged before the request, so it is recorded even when the claim fails.
        ThinkingPonitEvent.hTaskTierClaim(item.taskId, tier.rewardValue)
        val params = hashMapOf<String, Any>(
            "taskId" to item.taskId,
            "tier" to tier.tier
        )
        HttpHelper.taskCenterClaim(params)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<TaskCenterClaimVO>() {
                override fun onSuccess(data: TaskCenterClaimVO?) {
                    hideLoading()
                    // With null data, no dialog or toast is shown, but the list is still reloaded.
                    data?.let {
                        // pending 直接吐司
                        if (it.message.equals("grant_pending", ignoreCase = true)) {
                            showToast(R.string.task_center_pending)
                        } else {
                            ClaimSuccessDialog()
                                .setData(it)
                                .show(parentFragmentManager, "claim")
                        }
                    }
                    loadList()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    private fun claimAll(item: TaskCenterItemVO) {
        showLoading()
        val params = hashMapOf<String, Any>(
            "taskId" to item.taskId
        )
        HttpHelper.taskCenterClaimAll(params)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<TaskCenterClaimAllVO>() {
                override fun onSuccess(data: TaskCenterClaimAllVO?) {
                    hideLoading()
                    // Analytics fire once per claimed tier and only after a successful response.
                    val claimed = data?.claimed ?: emptyList()
                    claimed.forEach {
                        ThinkingPonitEvent.hTaskTierClaim(item.taskId, it.rewardValue)
                    }
                    if (claimed.isNotEmpty()) {
                        // 全领返回多条 rewardType 可能不一致，仅当同类型时弹单一奖励窗
                        val types = claimed.groupBy { it.rewardType }
                        if (types.size == 1) {
                            // This is a summary object built on the client, so tier 0 and grantId
                            // 0 do not come from the server.
                            val vo = TaskCenterClaimVO(
                                taskId = item.taskId,
                                tier = 0,
                                rewardType = claimed.first().rewardType,
                                rewardValue = claimed.sumOf { it.rewardValue },
                                grantId = 0,
                                message = "ok"
                            )
                            ClaimSuccessDialog().setData(vo).show(parentFragmentManager, "claim")
                        } else {
                            showToast(R.string.task_center_claim_success)
                        }
                    }
                    loadList()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    /** 接口返回的 moduleName 为空时，按 moduleCode 兜底本地化标题 */
    private fun resolveModuleName(moduleCode: String?, moduleName: String?): String {
        // An empty name is treated the same as null and falls through to the code lookup.
        if (!moduleName.isNullOrEmpty()) {
            return moduleName
        }
        // An unknown code is shown as the raw code string, and a null code gives an empty title.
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
     * Holds the running countdown so that it can be disposed before another one starts.
     */
    private var disposable: Disposable? = null

    /**
     * 任务页面倒计时：到北京时间下一个 00:00 即每日任务刷新的时刻。
     */
    private fun countDownStart() {
        // Disposing first keeps two timers from writing to the same labels.
        countDownStop()
        val timeSecond = try {
            val target = nextDailyStartMillisBeijing()
            ((target - System.currentTimeMillis()) / 1000).coerceAtLeast(10L)
        } catch (e: Exception) {
            LogUtils.e("TaskCenter countDown error: $e")
            10L
        }
        // Emits 0 through timeSecond-1, with the first value immediately, so the displayed
        // remaining time runs from timeSecond down to 1.
        disposable = Flowable.intervalRange(0, timeSecond, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                binding.tvTimeH.text = "00"
                binding.tvTimeM.text = "00"
                binding.tvTimeS.text = "00"
                // 倒计时归零：触发一次列表自动刷新
                binding.refreshLayout.autoRefresh()
            }
            .subscribe {
                val secondsLeft = timeSecond - it
                val hmsString = seconds2HMSString(secondsLeft)
                val split = hmsString.split(":")
                // If the formatted string has fewer than three parts, the labels keep their
                // previous values.
                if (split.size >= 3) {
                    binding.tvTimeH.text = split[0]
                    binding.tvTimeM.text = split[1]
                    binding.tvTimeS.text = split[2]
                }
            }
    }

    private fun countDownStop() {
        disposable?.dispose()
        disposable = null
    }

    /** 返回北京时间（+08:00）下一个每日任务刷新点（下一个自然日的 00:00:00）的 millis */
    private fun nextDailyStartMillisBeijing(): Long {
        // GMT+8 is fixed, so the target does not depend on the device's time zone.
        val cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
        cal.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // 当前已过 0 点，目标是“下一个 00:00”
            add(Calendar.DAY_OF_MONTH, 1)
        }
        return cal.timeInMillis
    }

    override fun onResume() {
        super.onResume()
        // The countdown restarts from the current clock on every resume, which corrects any drift
        // built up while paused.
        countDownStart()
    }

    override fun onPause() {
        super.onPause()
        // Stops the timer so it does not tick while the fragment is not in the foreground.
        countDownStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer's subscriber writes to binding, so it must not outlive the view.
        countDownStop()
    }

    /**
     * Returns a new fragment with no arguments; as a member rather than a companion function, it
     * needs an existing instance to be called.
     */
    fun newInstance(): TaskDetailsFragment = TaskDetailsFragment()
}
