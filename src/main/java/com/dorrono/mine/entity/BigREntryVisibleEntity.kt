package com.dorrono.mine.entity

/**
 * 大R活动入口可见性
 */
data class BigREntryVisibleEntity(
    val visible: Boolean = false,
)
