/*
 * Fetches one account's intimacy record, keeping successful results in cacheMap and sharing an
 * in-flight request through loadingMap. getIntimacy checks the cache, then awaits a pending
 * Deferred for the same id, and only otherwise calls getDataFromNet. That method starts the
 * request on Dispatchers.IO, registers and awaits its Deferred, and then removes it, so failed or
 * empty results are not cached and a later call requests again.
 */
package com.dorrono.livehot.helper

import com.dorrono.library.entity.IntimacyEntity
import com.dorrono.livehot.http.HttpHelper

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

object IntimacyHelper {
    // 记录最终结果的缓存
    val cacheMap = ConcurrentHashMap<String, IntimacyEntity>()
    // 记录正在进行中的任务
    val loadingMap = ConcurrentHashMap<String, Deferred<IntimacyEntity?>>()

    suspend fun getIntimacy(accountId: String): IntimacyEntity? {
        // 1. 如果缓存里有，直接返回
        if (cacheMap.containsKey(accountId)) return cacheMap[accountId]
        
        // 2. 如果正在请求中，等待它完成
        val existingTask = loadingMap[accountId]
        if (existingTask != null) {
            // Any exception from the awaited task becomes null, and finally clears the pending
            // entry however the wait ends.
            return try {
                existingTask.await()
            } catch (e: Exception) {
                null
            } finally {
                loadingMap.remove(accountId)
            }
        }

        // 3. 发起新请求
        return getDataFromNet(accountId)
    }

    private suspend fun getDataFromNet(accountId: String): IntimacyEntity? {
        // 使用 CoroutineScope(IO) 确保请求在子线程执行
        val deferred = CoroutineScope(Dispatchers.IO).async {
            val params = HashMap<String, Any>().apply { put("yxIdList", listOf(accountId)) }
            val result = HttpHelper.getAnchorIntimacyList(params)
            
            if (result.success()) {
                val list = result.result as Collection<IntimacyEntity>?
                if (!list.isNullOrEmpty()) {
                    // Only the first element is kept, so a response listing several entries caches
                    // the one at index 0.
                    val entity = result.result!![0]
                    cacheMap[accountId] = entity // 存入缓存
                    entity
                } else null
            } else null
        }
        // 存入请求池，防止其他协程重复发起
        loadingMap[accountId] = deferred
        
        return try {
            deferred.await()
        } catch (e: Exception) {
            null
        } finally {
            loadingMap.remove(accountId)
        }
    }
}
