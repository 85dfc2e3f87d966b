package com.dorrono.common.entity

import java.io.Serializable
import java.math.BigDecimal

/**
 * Every field defaults to null, so callers must null-check each one. Serializable requires every
 * property type to be serializable too, as BigDecimal, String and the boxed numbers are.
 */
data class ActiveTycoonTaskPanelEntity(
    val taskId: Long? = null,//任务ID
    val taskTitle: String? = null,//任务标题
    val taskDesc: String? = null,//任务描述
    val taskKind: Int? = null,//1 每日任务 2 活动阶段任务
    val groupCode: String? = null,//任务组
    val stageNo: Int? = null,//阶段
    val targetValue: BigDecimal? = null,//目标值 钻石
    val rewardAmount: BigDecimal? = null,//奖励金额 钻石
    val rewardKind: Int? = null,//奖励类型 1 钻石
    val taskRuleText: String? = null,//任务规则
    val sortWeight: Int? = null, //排序权重
    val progressValue: BigDecimal? = null, //进度值
    val reachFlag: Int? = null, //达标标识 1 是 0 否
    val settleFlag: Int? = null,//结算标识 1 是 0 否
    val secondsRemaining: Long? = null,//剩余秒数
    ) : Serializable
