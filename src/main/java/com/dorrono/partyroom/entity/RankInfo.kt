/*
 * One ranking entry for a user, combining profile display fields with a rank position and a rank
 * value.
 */
package com.dorrono.partyroom.entity

import com.dorrono.common.entity.Medal

/**
 * rankValue is a String rather than a number, and medals is the only nullable field.
 */
data class RankInfo(
    /**
     *
     * 用户id
     */
    var userId: Long,
    /**
     *
     * 头像地址
     */
    var avatar: String,
    /**
     *
     * 用户昵称
     */
    var nickname: String,
    /**
     *
     * 排行名次
     */
    var rankIndex: Int,
    /**
     *
     * 排行值
     */
    var rankValue: String,
    /**
     *
     * 性别
     */
    var gender: Int,
    /**
     *
     * 年龄
     */
    var age: Int,
    /**
     *
     * 头像框
     */
    var headFrame: String,
    /**
     *
     * 佩戴的勋章
     */
    var medals: List<Medal>?
)
