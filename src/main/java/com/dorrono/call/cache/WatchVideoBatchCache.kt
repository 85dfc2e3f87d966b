/*
 * Keeps each account's watched batch numbers in an in-memory map backed by SPUtils storage, keyed
 * by the account string and saved as a JSON array.
 */
package com.dorrono.call.cache

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.SPUtils

object WatchVideoBatchCache {
    private val videoBatchCache = HashMap<String, List<Int>>()

    @JvmStatic
    fun getWatchedBatchList(account: String): List<Int> {
        var watchedList = videoBatchCache[account]
        // Fall back to the persisted list when nothing is held in memory
        if (watchedList == null) {
            watchedList = JSONObject.parseArray(
                SPUtils.getInstance().getString(account, ""),
                Int::class.java
            )
            if (watchedList == null) {
                watchedList = ArrayList()
            }
        }
        return watchedList
    }

    @JvmStatic
    fun cacheWatchedBatch(account: String, list: List<Int>) {
        videoBatchCache[account] = list
        SPUtils.getInstance().put(account, JSONObject.toJSONString(list))
    }
}
