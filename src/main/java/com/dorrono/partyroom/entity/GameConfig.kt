/*
 * Immutable game configuration where every field is nullable and defaults to null, so any subset
 * can be given.
 */
package com.dorrono.partyroom.entity

/**
 * Fields are val, so a changed value needs copy(); priority, isNew and isRecommend are nullable
 * Ints, not Booleans.
 */
data class GameConfig(

    // 游戏ID
    val gameId: String? = null,

    // 游戏名称
    val gameName: String? = null,

    // 游戏跳转链接
    val gameLink: String? = null,

    // 游戏类型
    val gameType: String? = null,

    // 游戏列表页icon
    val listPageIcon: String? = null,

    // 游戏悬浮框icon
    val floatWindowIcon: String? = null,

    // 派对页入口icon
    val partyIcon: String? = null,

    // 游戏Loading页icon
    val loadingIcon: String? = null,

    // 游戏曝光位置
    val exposurePosition: String? = null,

    // 优先级
    val priority: Int? = null,

    // 是否是新游
    val isNew: Int? = null,

    // 是否是推荐游戏
    val isRecommend: Int? = null
)
