package com.dorrono.call.agora.faceunity

import com.dorrono.call.agora.faceunity.utils.FuDeviceUtils

/**
 * FaceUnity's runtime settings: the device level and name found by FuDeviceUtils at init, which
 * pick the face algorithm config, and whether beauty settings are also written to a file.
 */
object DemoConfig {
    /** -1 unknown, 1 low, 2 mid, 3 high, 4 top (FuDeviceUtils). */
    @JvmField
    var DEVICE_LEVEL = FuDeviceUtils.DEVICE_LEVEL_UNKNOWN

    @JvmField
    var DEVICE_NAME = ""

    /** Debug only: saveFaceBeautyData2File writes the settings to a file when on. */
    const val OPEN_FACE_BEAUTY_TO_FILE = false
}
