package com.dorrono.partyroom.entity

/**
 * 任务相关信息
 */
data class TaskInfo(
    var existHot: Boolean,//是否存在未解决的举报
    var liveValue: Long,//当前热力值
    var nowFaceErrorCount: Int,//当前人脸识别失败次数
    var screenFaceLimit: Int,//识别次数上限
    var anchorTasks: List<AnchorTask>,//任务列表
)
