/*
 * Records the latest entry time per target user and reports whole seconds elapsed since then,
 * reading 0 until markEnter runs.
 */
package com.dorrono.common.helper

object TycoonEnterTimeManager {
    private val mTimeMap by lazy { HashMap<String, Long>() }

    @JvmStatic
    fun markEnter(targetUserId: String?) {
        if (targetUserId.isNullOrEmpty()) return
        mTimeMap[targetUserId] = System.currentTimeMillis()
    }

    @JvmStatic
    fun getSecondsSinceEnter(targetUserId: String?): Int {
        if (targetUserId.isNullOrEmpty()) return 0
        val startTime = mTimeMap[targetUserId] ?: return 0
        val seconds = (System.currentTimeMillis() - startTime) / 1000
        // A start time later than the current clock gives a negative difference, which is reported
        // as 0.
        return seconds.takeIf { it >= 0 }?.toInt() ?: 0
    }

    @JvmStatic
    fun clearAll() {
        mTimeMap.clear()
    }
}
