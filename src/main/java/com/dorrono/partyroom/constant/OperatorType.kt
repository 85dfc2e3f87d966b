package com.dorrono.partyroom.constant

/**
 * <p> 上下麦或者管理麦序的操作类型>
 */
enum class OperatorType(val value: Int, val note: String) {
    // 主动上麦
    APPLY_ON_MIKE(1, "主动上麦"),
    // 主动下麦
    DOWN_MIKE(2, "主动下麦"),
    // 抱上麦
    HOLD_ON_MIKE(4, "抱上麦"),
    // 抱下麦
    HOLD_DOWN_MIKE(3, "抱下麦"),
    // 禁麦
    PROHIBIT_MIKE(6, "禁麦"),
    // 解禁麦
    UN_PROHIBIT_MIKE(7, "解禁麦"),
    // 锁麦
    LOCK_MIKE(8, "锁麦"),
    // 解除锁麦
    UNLOCK_MIKE(9, "解锁麦位"),
    // 换麦
    EXCHANGE_MIKE(10,"换麦"),
    // 移除管理员并抱下麦
    REMOVE_ADMIN_AND_HOLD_DOWN_MIKE(11,"移除管理员并抱下麦")
}
