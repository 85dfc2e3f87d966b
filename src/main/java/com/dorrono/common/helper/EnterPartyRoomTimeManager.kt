/*
 * Keeps an in-memory map from room id to the wall-clock millisecond time of its latest entry,
 * overwritten on each update.
 */
package com.dorrono.common.helper

/**
 * Records when each party room was entered.
 */
object EnterPartyRoomTimeManager {

    /** 默认的时间间隔： */
    const val TIME_INTERVAL = 1000 * 60 * 10

    private val mTimeMap by lazy { hashMapOf<String, Long>() }

    fun updateEnterRoomTime(roomId: String) {
        mTimeMap[roomId] = System.currentTimeMillis()
    }

    fun getEnterRoomTime(roomId: String): Long {
        // Rooms never recorded, or recorded before clearAll, read as 0L.
        if (mTimeMap.containsKey(roomId)) {
            return mTimeMap[roomId]!!
        }

        return 0L
    }

    fun clearAll() {
        mTimeMap.clear()
    }

}
