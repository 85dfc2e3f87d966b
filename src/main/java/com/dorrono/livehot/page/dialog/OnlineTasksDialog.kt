/*
 * Shows up to three online-time tasks as tabs and lets the user claim rewards for the sub-tasks
 * whose time has been reached. The task list lives in the fragment arguments, and selectTab keeps
 * currentIndex and currentTask in step with the chosen tab. initView wires the click listeners and
 * an event observer, and initData labels the tabs and selects the first one. Each tab switch,
 * claim success or online-time event calls selectTab, which redraws the hour scale, progress bar
 * and reward button from the task's sub-tasks and from OnlineTaskHelper's online time.
 */
package com.dorrono.livehot.page.dialog

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NumberUtils
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.HilyDateUtils
import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogOnlineTasksBinding
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.livehot.entity.TaskOnlineEntity
import com.dorrono.livehot.helper.OnlineTaskHelper
import com.dorrono.livehot.http.HttpHelper

/**
 * 在线时长任务列表
 */
class OnlineTasksDialog(onlineTaskEntityList: ArrayList<TaskOnlineEntity> = ArrayList())
    :BaseDialog<DialogOnlineTasksBinding>() {
    init {
        // Kept in the arguments, so a dialog the system recreates (rotation, process restore) gets
        // them back.
        arguments = bundleOf("onlineTaskEntityList" to onlineTaskEntityList)
    }

    /**
     * The getter reads the list back from the arguments on each access, and the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    val onlineTaskEntityList: ArrayList<TaskOnlineEntity>
        get() = requireArguments().getSerializable("onlineTaskEntityList") as ArrayList<TaskOnlineEntity>



    /**
     * selectTab is the only place that sets these two fields. currentTask stays null until a valid
     * tab is selected, and until then getReward does nothing.
     */
    var currentIndex = 0
    var currentTask: TaskOnlineEntity? = null


    override fun getLayoutId(): Int {
        return R.layout.dialog_online_tasks
    }

    override fun initView() {
        binding.btnClose.onSingleClick {
            dismiss()
        }
        binding.tvRewardGet.onSingleClick {
            getReward()
        }
        binding.tvTask1.onSingleClick {
            selectTab(0)
        }
        binding.tvTask2.onSingleClick {
            selectTab(1)
        }
        binding.tvTask3.onSingleClick {
            selectTab(2)
        }
        // The event's Int payload is ignored; the current tab is simply redrawn with the latest
        // online time.
        LiveEventBusHelper.observe("UPDATE_ONLINE_TIME",Int::class.java,this){
            selectTab(currentIndex)
        }
    }

    /** 获取奖励*/
    private fun getReward(){
        currentTask?.let {
            //遍历当前任务的每个子任务的奖励
            var curNeedTimes = 0 //截止到当前任务需要多少时间
            it.subTskInfos?.forEach { subTaskInfo ->
                curNeedTimes += subTaskInfo.needTimes
                val onlineTime = OnlineTaskHelper.getOnlineTimeByTaskId(it.taskId)
                if (subTaskInfo.rewardStatus == 0&&onlineTime>=curNeedTimes){  //没有领取过该任务的奖励，并且当前在线时间不少于任务规定的时间，则领取。
                    showLoading()
                    HttpHelper.getOnlineReward(subTaskInfo.needTimes,subTaskInfo.subTaskId,it.taskId)
                        .compose(bindToLifecycle())
                        .subscribe(object :RxObserver<Any>(){
                            override fun onSuccess(t: Any?) {
                                // Setting the status locally lets the following redraw disable the
                                // button once nothing is left to claim.
                                subTaskInfo.rewardStatus = 1
                                hideLoading()
                                showToast("Get Reward success +${subTaskInfo.awardAmount}")
                                selectTab(currentIndex) //刷新界面.
                            }

                            // On failure rewardStatus stays 0, so the button stays enabled for
                            // another try.
                            override fun onFail(errorCode: String, errorMsg: String) {
                                hideLoading()
                            }

                        })
                }
            }
        }
    }



    override fun initData() {
        // Only the first three tasks get a tab label, and further entries are skipped. Begin and
        // end times go through parseHHmmToLocaleHHmm before display.
        onlineTaskEntityList.forEachIndexed { index, taskOnlineEntity ->
            when (index) {
                0 -> {
                    binding.tvTask1.text = "${HilyDateUtils.parseHHmmToLocaleHHmm(taskOnlineEntity.beginTime)}-${HilyDateUtils.parseHHmmToLocaleHHmm(taskOnlineEntity.endTime)} o'clock Online task 1"
                }
                1 -> {
                    binding.tvTask2.text = "${HilyDateUtils.parseHHmmToLocaleHHmm(taskOnlineEntity.beginTime)}-${HilyDateUtils.parseHHmmToLocaleHHmm(taskOnlineEntity.endTime)} o'clock Online task 2"
                }
                2 -> {
                    binding.tvTask3.text = "${HilyDateUtils.parseHHmmToLocaleHHmm(taskOnlineEntity.beginTime)}-${HilyDateUtils.parseHHmmToLocaleHHmm(taskOnlineEntity.endTime)} o'clock Online task 3"
                }
                else ->{
                }
            }
        }
        selectTab(currentIndex)
    }

    /**
     * 选择tab
     */
    fun selectTab(index:Int){
        // An index past the list size leaves the view and state unchanged, so with fewer than
        // three tasks the extra tabs do nothing.
        if (onlineTaskEntityList.size>index){
            currentIndex = index
            currentTask = onlineTaskEntityList[index]
            binding.tvTask1.setBackgroundResource(0)
            binding.tvTask2.setBackgroundResource(0)
            binding.tvTask3.setBackgroundResource(0)
            binding.tvTaskDesc.text = currentTask!!.taskDescription
            //刻度以0小时开始
            binding.lySub.removeAllViews()
            // The scale starts with a fixed "0 hour" label and then adds one label per sub-task.
            // All labels have equal weight, so they spread evenly across the row.
            val firstTextView = TextView(requireContext())
            firstTextView.setTextColor(ColorUtils.getColor(R.color.white))
            firstTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,11f)
            val firstTxtParams =  LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            firstTxtParams.weight = 1.0f
            firstTextView.text="0 hour"
            binding.lySub.addView(firstTextView, firstTxtParams)

            //每个子任务显示其所需时长
            currentTask!!.subTskInfos?.forEach {
                val textView = TextView(requireContext())
                textView.setTextColor(ColorUtils.getColor(R.color.white))
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,11f)
                val txtParams =  LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                txtParams.weight = 1.0f
                // needTimes is divided by 60 and shown with one decimal, so 90 displays as "1.5
                // hour".
                textView.text="${NumberUtils.format(it.needTimes/60.0f,1)} hour"
                binding.lySub.addView(textView, txtParams)
            }
            //计算总共所需时间
            currentTask?.subTskInfos?.let { list->
                binding.progressBar.max = list.sumOf {
                    it.needTimes
                }
            }
            //显示进度条
            val curOnLineTime = OnlineTaskHelper.getOnlineTimeByTaskId(currentTask!!.taskId)
            // Progress uses the same unit as needTimes, so 45 on a 90 maximum fills half the bar.
            binding.progressBar.progress = curOnLineTime

            //根据当前的在线时间和每个任务的奖励状态来决定当前领取按钮是否可用
            binding.tvRewardGet.isEnabled = false
            //遍历每个任务，一旦遍历到有一个没有领取，且【到这个任务消耗的总时间】不超过【当前在线时间】，则设置成可以领取
            var neededTime = 0
            // This is the same cumulative check as in getReward, so the button is enabled exactly
            // when a click would send at least one claim.
            currentTask?.subTskInfos?.forEach {
                neededTime += it.needTimes
                if (it.rewardStatus==0&&curOnLineTime>=neededTime){
                    binding.tvRewardGet.isEnabled = true
                }
            }
            // All three backgrounds were cleared above, so only the selected tab is highlighted.
            when (index) {
                0 -> {
                    binding.tvTask1.setBackgroundResource(R.drawable.bg_online_task_top_l)
                }
                1 -> {
                    binding.tvTask2.setBackgroundResource(R.drawable.bg_online_task_top_m)
                }
                2 -> {
                    binding.tvTask3.setBackgroundResource(R.drawable.bg_online_task_top_r)
                }
                else ->{
                }
            }
        }
    }



}

/** 点击后一秒内不再响应点击 */
private inline fun View.onSingleClick(crossinline action: (View) -> Unit) {
    // Clicks are turned off before the action runs and turned back on 1000 ms later, so repeated
    // taps within that second are ignored.
    setOnClickListener {
        isClickable = false
        action(it)
        postDelayed({ isClickable = true }, 1000L)
    }
}
