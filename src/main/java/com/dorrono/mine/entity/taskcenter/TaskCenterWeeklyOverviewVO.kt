package com.dorrono.mine.entity.taskcenter

import com.google.gson.annotations.SerializedName
import com.dorrono.common.entity.ActiveTycoonTaskPanelEntity
import com.dorrono.mine.entity.TaskInfoEntity

/**
 * 任务中心周概览聚合 VO，含 moduleGroups/tycoonTasks/pointsInfo。
 */
data class TaskCenterWeeklyOverviewVO(
    /** 模块组 */
    @SerializedName("moduleGroups") val moduleGroups: List<TaskCenterModuleGroupVO>? = null,
    /** 大富翁任务 */
    @SerializedName("tycoonTasks") val tycoonTasks: List<ActiveTycoonTaskPanelEntity>? = null,
    /** 积分信息 */
    @SerializedName("pointsInfo") val pointsInfo: TaskInfoEntity? = null
)
