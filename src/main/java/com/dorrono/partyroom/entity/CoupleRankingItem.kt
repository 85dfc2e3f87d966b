/*
 * Holds one row of a couple ranking, pairing a user with an anchor. Each side carries an ID,
 * messaging account, gender, nickname, icon, head frame and its own reward list, and the pair
 * shares one spend amount and rank number.
 */
package com.dorrono.partyroom.entity

import java.io.Serializable
import java.math.BigDecimal

/**
 * Every property is nullable and defaults to null, so an instance can be built from a partial
 * payload.
 */
data class CoupleRankingItem(
    val userId: Long? = null,          // 用户ID
    val userYxAccid: String? = null,     // 用户云信ID
    val userGender: Int? = null,       // 用户性别
    val anchorUid: Long? = null,       // 主播ID
    val anchorYxAccid: String? = null, // 主播云信ID
    val anchorGender: Int? = null,     // 主播性别
    val userNickname: String? = null,   // 用户昵称
    val anchorNickname: String? = null, // 主播昵称
    val anchorIcon: String? = null,     // 主播头像
    val userIcon: String? = null,       // 用户头像
    val costNum: BigDecimal? = null,    // 花费
    val userHeadFrame: String? = null,    // 头像框
    val anchorHeadFrame: String? = null, // 头像框
    val rankNo: Int? = null,           // 排名
    val anchorRewards: List<CpRankItemReward>? = null, // 主播奖励
    val userRewards: List<CpRankItemReward>? = null   // 用户奖励
):Serializable
