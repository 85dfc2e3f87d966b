package com.dorrono.partyroom.entity

/**
 *
 * ClassName     PartyRoomConfig
 * Description    编码配置
 */
data class PartyRoomConfig (
    // 编码帧率
    var encoderFrameRate: Int,
    // 编码宽度
    var encoderWidth: Int,
    // 编码高度
    var encoderHeight: Int,
    // 编码帧率
    var encoderFrameRate6: Int,
    // 编码宽度
    var encoderWidth6: Int,
    // 编码高度
    var encoderHeight6: Int
)
