package com.dorrono.partyroom.entity

import android.graphics.Point

// 绘制的 道具 属性
class RoomGiftDrawNode(
    val pointStart: Point,
    val pointEnd: Point,
    val duration: Long,
    val startTime: Long,
    val endTime: Long = (startTime + duration),
    // 缩放 因子
    var startScale: Float = 1f,
    var toScale: Float = 1f,
    var fromAlpha: Float? = null,
    var toAlpha: Float? = null
)
