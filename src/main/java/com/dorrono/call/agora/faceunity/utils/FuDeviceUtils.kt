package com.dorrono.call.agora.faceunity.utils

import android.os.Build
import java.io.File

/**
 * Ranks the device for FaceUnity by its memory and CPU cores: 4 top, 3 high, 2 mid, 1 low, -1
 * when the memory cannot be read.
 */
object FuDeviceUtils {
    const val DEVICE_LEVEL_UNKNOWN = -1

    private var cachedLevel: Int? = null

    /**
     * With useCache the level found by an earlier call is returned without reading the device
     * again.
     */
    fun judgeDeviceLevel(useCache: Boolean): Int {
        if (useCache) cachedLevel?.let { return it }
        val memGb = totalMemoryKb()?.let { it / (1024.0 * 1024.0) }
        val cores = Runtime.getRuntime().availableProcessors()
        val level = when {
            memGb == null -> DEVICE_LEVEL_UNKNOWN
            memGb >= 7.5 && cores >= 8 -> 4
            memGb >= 5.5 -> 3
            memGb >= 3.5 -> 2
            else -> 1
        }
        cachedLevel = level
        return level
    }

    fun getDeviceName(): String = "${Build.MANUFACTURER} ${Build.MODEL}".trim()

    /** MemTotal of /proc/meminfo in kB, or null when it cannot be read. */
    private fun totalMemoryKb(): Long? = try {
        File("/proc/meminfo").useLines { lines ->
            lines.firstOrNull { it.startsWith("MemTotal:") }
                ?.split(Regex("\\s+"))?.getOrNull(1)?.toLongOrNull()
        }
    } catch (e: Exception) {
        null
    }
}
