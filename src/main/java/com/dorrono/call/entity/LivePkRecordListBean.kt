/*
 * Holds one PK record as mutable fields for both anchors, with timing, status, type and gift
 * totals, and is Serializable.
 */
package com.dorrono.call.entity

import java.io.Serializable

/**
 * Every field has a default; resultType alone starts at 1, not zero or empty.
 */
class LivePkRecordListBean(
    var anchorId: Int = 0,
    var avatar: String = "",
    var createTime: Long = 0,
    var endTime: Long = 0,
    var id: Int = 0,
    var nickname: String = "",
    var oppositeAnchorId: Int = 0,
    var oppositeAvatar: String = "",
    var oppositeNickname: String = "",
    var oppositePkCounter: Long = 0,
    var pkCounter: Long = 0,
    var pkDuration: Long = 0,
    var pkId: String = "",
    var pkStatus: Int = 0,
    var pkType: Int = 0,
    var resultType: Int = 1,
    var startTime: Long = 0,
    var totalGiftCount: Long = 0,
    var totalGiftValue: Long = 0,
    var updateTime: Long = 0
): Serializable
