/*
 * Builds an Agora video encoder configuration of Const.AGORA_WIDTH by Const.AGORA_HEIGHT at 15 fps
 * with adaptive orientation. Each call returns a new instance, so changing one leaves the others
 * untouched.
 */
package com.dorrono.call.agora.ui

import com.dorrono.common.Const
import io.agora.rtc2.video.VideoEncoderConfiguration

/**
 * Agora 视频编码配置构造入参.
 * Const.AGORA_WIDTH×Const.AGORA_HEIGHT / 15 fps / 自适应方向.
 */
object VideoEncoderConfigProvider : () -> VideoEncoderConfiguration {
    override fun invoke(): VideoEncoderConfiguration {
        return VideoEncoderConfiguration(
            VideoEncoderConfiguration.VideoDimensions(Const.AGORA_WIDTH, Const.AGORA_HEIGHT),
            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
            0,
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
        )
    }
}
