/*
 * Binds one task row of a streamer task tab: the task name, its current/target progress, a
 * type-specific icon, a help marker and a Go button whose label and clickability depend on the
 * task stage window. convert reads parentPosition, startTime, endTime and canComplete on every
 * bind, so they must be set before rows are bound, and changes show only after rows rebind.
 * parentPosition 0 selects the first background and icon set; any other value selects the
 * alternate "2" drawables. Tapping the progress area shows a hint toast for the task type, and
 * tapping an active Go button forwards the entity to onGoClick. Both taps are locked for one
 * second to absorb repeated taps.
 */
package com.dorrono.livehot.page.adapter

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.hily.R
import com.dorrono.library.utils.ToastUtil
import com.dorrono.mine.entity.NewStreamerTaskItemEntity

/**
 * 新增主播福利中心奖励任务列表Tab
 */
class NewStreamerTasksRewardTaskAdapter :
    BaseQuickAdapter<NewStreamerTaskItemEntity, BaseViewHolder>(R.layout.item_new_streamer_tasks_reward_task) {

    // tab分类position
    var parentPosition = 0
    /**
     * Receives the row's entity when an active Go button is tapped; if it is left null, a tap only
     * triggers the one-second lock.
     */
    var onGoClick: ((entity:NewStreamerTaskItemEntity) -> Unit?)? = null
    // 整个任务阶段的开始和结束时间【如果是已结束的，点击提示结束即可】
    var startTime = 0L
    /**
     * Both bounds are epoch milliseconds compared with System.currentTimeMillis(); with the
     * default endTime of 0, every row shows End.
     */
    var endTime = 0L
    // 是否还可以继续做完成任务
    var canComplete = true

    override fun convert(holder: BaseViewHolder, entity: NewStreamerTaskItemEntity) {

        // Progress is shown without clamping, so current 3 with target 5 reads "3/5" and current 7
        // reads "7/5".
        holder.setText(R.id.tvTaskName, entity.taskName)
            .setText(R.id.tvProgress, entity.currentValue.toString() + "/" + entity.targetValue)
        val ivHelp = holder.getView<ImageView>(R.id.ivHelp)
        // Types 3, 4, 6 and 10 have no hint in the progress tap handler, so their help icon is
        // hidden; every other type shows it, including unknown types.
        if (entity.taskType == 3 || entity.taskType == 4 || entity.taskType == 6 || entity.taskType == 10) {
            ivHelp.visibility = View.GONE
        } else {
            ivHelp.visibility = View.VISIBLE
        }
        val llProgress = holder.getView<View>(R.id.llProgress)
        // A new listener is set on every bind, so it captures this row's entity rather than the
        // one from a recycled holder.
        llProgress.setOnClickListener(object:View.OnClickListener {
            override fun onClick(v: View) {
                // Clicks are disabled before the toast and re-enabled one second later, so a
                // second tap within that second is ignored; this also applies to types whose
                // branch shows nothing.
                llProgress.isClickable = false
                // Task types outside 1 to 10 match no branch and show no toast.
                when (entity.taskType) {
                    1 -> {
                        // 查看直播
                        ToastUtil.showToastLong(context.getString(R.string.Task_completes_only_after_reading_all_content))
                    }
                    2 -> {
                        // 完善资料
                        ToastUtil.showToastLong(context.getString(R.string.Edit_signature_profile_picture_and_photos))
                    }
                    3 -> {
                        // 已发布的动态-不可点击
                    }
                    4 -> {
                        // 已收获粉丝数-不可点击
                    }
                    // extraInfo is passed as the format argument of the string resource.
                    5 -> {
                        // 每日直播时长
                        ToastUtil.showToastLong(context.getString(R.string.Daily_live_duration_more_xx_hours,entity.extraInfo))
                    }
                    6 -> {
                        // 获得视频通话收益-不可点击
                    }
                    // As with type 5, extraInfo fills the placeholder in the PK hint text.
                    7 -> {
                        // 开启PK对战
                        ToastUtil.showToastLong(context.getString(R.string.Start_a_pk_match_with_pk_scores_more_xx_and_win,entity.extraInfo))
                    }
                    8 -> {
                        // 付费用户数 提示
                        ToastUtil.showToastLong(context.getString(R.string.Number_of_gift_senders_registered_for_more_than_24_hours))
                    }
                    9 -> {
                        // 付费用户礼物收益 - 提示
                        ToastUtil.showToastLong(context.getString(R.string.Gift_revenue_from_users_registered_24_hours))
                    }
                    10 -> {
                        // 直播间收益 - 不可点击
                    }
                }

                // The runnable restores clickability after 1000 ms through the view's own message
                // queue.
                llProgress.postDelayed(object:Runnable{
                    override fun run() {
                        llProgress.isClickable = true
                    }
                },1000)
            }

        })

        // 每一项的背景
        val llBg = holder.getView<LinearLayout>(R.id.llBg)
        // The first tab uses the first background, and every other tab index uses the alternate
        // one.
        if (parentPosition == 0) {
            llBg.setBackgroundResource(R.drawable.new_streamer_task_item_bg)
        } else {
            llBg.setBackgroundResource(R.drawable.new_streamer_task_item_bg2)
        }
        // 任务图标
        val ivTaskType = holder.getView<ImageView>(R.id.ivTaskType)
        // Types 1, 2, 8 and 9 use the same icon on every tab; types 3 to 7 and 10 switch to the
        // "2" variant when parentPosition is not 0. An unknown type sets no icon, so a recycled
        // view keeps the icon it last showed.
        if (entity.taskType == 1) {
            ivTaskType.setImageResource(R.drawable.new_streamer_tasks_live)
        } else if (entity.taskType == 2) {
            ivTaskType.setImageResource(R.drawable.new_streamer_tasks_profile)
        } else if (entity.taskType == 3) {
            if (parentPosition == 0) {
                ivTaskType.setImageResource(R.drawable.new_streamer_tasks_post)
            } else {
                ivTaskType.setImageResource(R.drawable.new_streamer_tasks_post2)
            }
        } else if (entity.taskType == 4) {
            if (parentPosition == 0) {
                ivTaskType.setImageResource(R.drawable.new_streamer_tasks_fans)
            } else {
                ivTaskType.setImageResource(R.drawable.new_streamer_tasks_fans2)
            }
        } else if (entity.taskType == 5) {
            if (parentPosition == 0) {
                ivTaskType.setImageResource(R.drawable.new_streamer_tasks_live_days)
            } else {
                ivTaskType.setImageResource(R.drawable.new_streamer_tasks_live_days2)
            }
        } else if (entity.taskType == 6) {
            if (parentPosition == 0) {
                ivTaskType.setImageResource(R.drawable.new_streamer_tasks_live_call_income)
            } else {
                ivTaskType.setImageResource(R.drawable.new_streamer_tasks_live_call_income2)
            }
        } else if (entity.taskType == 7) {
            if (parentPosition == 0) {
                ivTaskType.setImageResource(R.drawable.new_streamer_tasks_pk)
            } else {
                ivTaskType.setImageResource(R.drawable.new_streamer_tasks_pk2)
            }
        } else if (entity.taskType == 8) {
            // 付费用户数 - 图标
            ivTaskType.setImageResource(R.drawable.new_streamer_tasks_live_pay_old_user_num)
        } else if (entity.taskType == 9) {
            // 付费用户获得礼物收益 - 图标
            ivTaskType.setImageResource(R.drawable.new_streamer_tasks_live_pay_num_old_user)
        } else if (entity.taskType == 10) {
            // 当前阶段单一直播间收益
            if (parentPosition == 0) {
                ivTaskType.setImageResource(R.drawable.new_streamer_tasks_live_gift)
            } else {
                ivTaskType.setImageResource(R.drawable.new_streamer_tasks_live_gift2)
            }
        }

        // 跳转
        val tvGo = holder.getView<TextView>(R.id.tvGo)
        // canClick stays false for stages that have not started or have ended, so only rows inside
        // the window get a Go listener.
        var canClick = false
        // The stage counts as ended when the current time is at or past endTime, or when
        // canComplete is false. For example, with startTime 1000 and endTime 5000: a current time
        // of 500 gives Not Started, 3000 gives Go or Done, and 5000 gives End.
        if (System.currentTimeMillis() < endTime && canComplete) {
            if (System.currentTimeMillis() < startTime) {
                // 未开始
                tvGo.text = context.getString(R.string.Not_Started)
                // Not Started uses 11dp text and the other labels use 14dp, so every branch sets
                // the size explicitly to override a recycled row's size.
                tvGo.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    11f
                )
                tvGo.setBackgroundResource(R.drawable.new_streamer_tasks_enable_go)
            } else {
                // A completed task still sets canClick to true, so the Done button stays tappable
                // and still reaches onGoClick.
                if (entity.completed) {
                    tvGo.text = context.getString(R.string.Done)
                    tvGo.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        14f
                    )
                    tvGo.setBackgroundResource(R.drawable.new_streamer_tasks_enable_go)
                } else {
                    tvGo.text = context.getString(R.string.Go)
                    tvGo.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        14f
                    )
                    tvGo.setBackgroundResource(R.drawable.new_streamer_tasks_go)
                }
                canClick = true
            }
        } else {
            // 结束
            tvGo.text = context.getString(R.string.End)
            tvGo.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                14f
            )
            tvGo.setBackgroundResource(R.drawable.new_streamer_tasks_enable_go)
        }

        // 点击跳走
        if (canClick) {
            // This uses the same one-second lock as the progress area, and onGoClick runs before
            // the re-enable is scheduled.
            tvGo.setOnClickListener(object:View.OnClickListener{
                override fun onClick(v: View) {
                    tvGo.isClickable = false
                    onGoClick?.invoke(entity)
                    tvGo.postDelayed(object:Runnable{
                        override fun run() {
                            tvGo.isClickable = true
                        }
                    },1000)
                }

            })
        } else {
            // The listener is cleared because holders are recycled; otherwise a row that is not
            // clickable could fire a listener bound for an earlier active row.
            tvGo.setOnClickListener(null)
        }

    }
}
