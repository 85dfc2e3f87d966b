/*
 * Default video encoder width, height and frame rate, in two sets.
 */
package com.dorrono.partyroom.constant

/**
 * <p> 视频流的配置>
 */
object PartyRoomVideoLivingConfig {
    // 编码宽高
    const val DEFAULT_ENCODER_WIDTH = 240
    const val DEFAULT_ENCODER_HEIGHT = 424

    // 编码宽高（6 号配置）
    const val DEFAULT_ENCODER_WIDTH6 = 240
    /**
     * Square frame, unlike the default 240 by 424 portrait one.
     */
    const val DEFAULT_ENCODER_HEIGHT6 = 240

    // 帧率
    const val DEFAULT_ENCODER_FRAME_RATE = 15
    // 帧率
    const val DEFAULT_ENCODER_FRAME_RATE6 = 15
}
