/*
 * Shows a points progress header, a task list that does not scroll by itself and a horizontal row
 * of weekly point milestones whose rewards can be claimed. A refresh, pulled by the user or
 * started in loadData, calls getIntimacyTask. Its result fills the points text and the progress
 * bar, the task list, and the milestone row sorted by points. Only the milestone adapter has a
 * child-click listener, so ll_get_diamond taps go through onItemChildClick to getTaskReward, which
 * claims by position and updates that item locally. The milestone adapter also gets its measured
 * width after the first layout, and the total points from each fetch.
 */
package com.dorrono.mine.page.fragment

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.LazyFragment
import com.dorrono.mine.R
import com.dorrono.mine.databinding.FragmentNewFriendsBinding
import com.dorrono.mine.entity.IntimacyTask
import com.dorrono.mine.http.HttpHelper
import com.dorrono.mine.page.adapter.NewFriendsTaskAdapter
import com.dorrono.mine.page.adapter.WeeklyTaskProgressAdapter
import java.math.BigDecimal
import java.math.RoundingMode

class NewFriendsFragment : LazyFragment<FragmentNewFriendsBinding>(),OnItemChildClickListener {
    private val newFriendsTaskAdapter by lazy {
        NewFriendsTaskAdapter()
    }
    /**
     * Both the layout listener (totalWidth) and each fetch result (totalPoints and the list) write
     * to this adapter, so they must reach the same lazily created instance.
     */
    private val weeklyTaskProgressAdapter by lazy {
        WeeklyTaskProgressAdapter()
    }
    override fun attachLayoutRes(): Int {
        return R.layout.fragment_new_friends
    }

    override fun loadData() {
        super.loadData()
        binding.smartRefreshLayout.autoRefresh()
    }

    override fun initView(view: View) {
        ThinkingPonitEvent.showCpTaskView("newfriend")
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getIntimacyTask()
        }

        // 设置任务列表的LayoutManager（禁用纵向滚动）
        binding.rvTask.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.rvTask.adapter = newFriendsTaskAdapter
        // Only the weekly milestone adapter gets the child-click listener; rows in the task list
        // have no claim handler here.
        weeklyTaskProgressAdapter.setOnItemChildClickListener(this)
        // 设置周任务进度列表的LayoutManager（横向，禁用纵向滚动）
        binding.rvWeeklyTaskProgress.layoutManager = object : LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.rvWeeklyTaskProgress.adapter = weeklyTaskProgressAdapter
        
        // 监听布局完成，获取宽度并设置给适配器
        binding.rvWeeklyTaskProgress.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The width is 0 until the view has been laid out, so it is read in the first
                // global layout callback. The listener is removed at once, so the value is
                // captured only once.
                binding.rvWeeklyTaskProgress.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val totalWidth = binding.rvWeeklyTaskProgress.width
                weeklyTaskProgressAdapter.totalWidth = totalWidth
            }
        })
    }
    private fun getIntimacyTask() {
        val map = HashMap<String, Any>()
        map["searchValue"] = "1"
        HttpHelper.getIntimacyTask(map).compose(bindToLifecycle())
            .subscribe(object : RxObserver<IntimacyTask?>() {
                override fun onSuccess(intimacyTask: IntimacyTask?) {
                    binding.smartRefreshLayout.finishRefresh()
                    intimacyTask?.let {
                        //进度条
                        binding.tvTaskProgress.text = "${it.alreadyPoints}/${it.totalPoints}"
                        // A total of zero skips the update to avoid dividing by zero, and the bar
                        // keeps its previous value. Example: 2 of 3 points gives 0.6666666667 at
                        // scale 10; times 100 that is 66.66666667, which rounds HALF_UP to 67. 1
                        // of 3 gives 33.
                        if (it.totalPoints>0){
                            val progressPercent = BigDecimal(it.alreadyPoints)
                                .divide(BigDecimal(it.totalPoints), 10, RoundingMode.HALF_UP)
                                .multiply(BigDecimal.valueOf(100))
                                .setScale(0, RoundingMode.HALF_UP)
                            binding.customProgressBar.setProgress(progressPercent.toInt())
                        }
                        // 设置新朋友任务详情
                        newFriendsTaskAdapter.setList(it.intimacyTaskDetailVos)
                        //周任务进度列表
                        weeklyTaskProgressAdapter.totalPoints = it.totalPoints
                        // Sorting by points in ascending order lays the milestones out in
                        // increasing order along the row, and totalPoints is assigned before the
                        // new list is set.
                        weeklyTaskProgressAdapter.setList(it.intimacyPointTaskDetailVos?.sortedBy { item -> item.points })
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    binding.smartRefreshLayout.finishRefresh()
                    showToast(errorMsg)
                }
            })
    }
    private fun getTaskReward(position: Int) {
        val item = weeklyTaskProgressAdapter.getItem(position)
        // A claim goes ahead only for taskStatus 1; setting it to 3 after success makes a second
        // tap on the same milestone return here.
        if (item.taskStatus != 1) return
        showLoading()
        val map = HashMap<String, Any>()
        map["taskId"] = item.id
        HttpHelper.getIntimacyTaskReward(map).compose(bindToLifecycle())
            .subscribe(object : RxObserver<Any?>() {
                override fun onSuccess(it: Any?) {
                    hideLoading()
                    // The "n" prefix sets this screen's claim events apart from the "f" ids sent
                    // by NewActivityFragment.
                    ThinkingPonitEvent.getCpTaskRewardSuccess("n${item.id}", item.reward)
                    item.taskStatus = 3
                    weeklyTaskProgressAdapter.notifyDataSetChanged()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.ll_get_diamond -> {
                getTaskReward(position)
            }
        }
    }
}
