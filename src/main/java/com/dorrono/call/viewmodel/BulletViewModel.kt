/*
 * Exposes the shared BulletManager queue, disliked-id set and earnings events to a screen, and
 * forwards polling and dislike actions to that manager. A dislike marks the bill locally, calls
 * the server, then reports an analytics event built from the server result.
 */
package com.dorrono.call.viewmodel

import com.dorrono.call.entity.BulletEntity
import com.dorrono.call.manager.BulletManager
import com.dorrono.common.base.BaseLoadingViewModel
import com.dorrono.common.http.VirtualItemHttpHelper
import com.dorrono.common.utils.ThinkingPonitEvent
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 房间内飘屏 ViewModel。
 *
 * @description 暴露 `BulletManager.floatQueueFlow` + 收益事件 Flow 给 Activity 收集；
 *              [poll] 由渲染层调用取下一条；[dislike] 由长按菜单调用，请求前先把 billId
 *              标记为已点踩，请求失败时回滚。
 */
class BulletViewModel : BaseLoadingViewModel() {

    /**
     * These are the manager's own flows, not copies, so every collector sees the same shared
     * state.
     */
    val floatQueueFlow: StateFlow<List<BulletEntity>> = BulletManager.floatQueueFlow
    val dislikedFlow: StateFlow<Set<String>> = BulletManager.dislikedFlow
    val earningsEventFlow: SharedFlow<Int> = BulletManager.earningsEventFlow

    fun poll(): BulletEntity? = BulletManager.poll()

    /** 判断当前用户能否对该飘屏点踩 */
    fun canDislike(entity: BulletEntity): Boolean = BulletManager.canDislike(entity)

    /**
     * 先本地标记 disliked，再请求点踩接口。
     * 异常时回滚本地 disliked 标记。
     */
    fun dislike(item: BulletEntity) {
        if (item.billId.isEmpty()) return
        // A non-numeric billId returns before anything is marked, so only ids that can be sent as
        // a Long reach the disliked set; for example "123" becomes 123L, while "abc" is dropped.
        val billIdNum = item.billId.toLongOrNull() ?: return
        // Marking before the request lets dislikedFlow update the UI at once, and the error
        // callback below removes the mark again.
        BulletManager.markDisliked(item.billId)
        val params = hashMapOf<String, Any>("billId" to billIdNum)
        launchApi(
            {
                BulletManager.unmarkDisliked(item.billId)
                false
            }
        ) {
            val result = VirtualItemHttpHelper.dislikeBullet(params)
            // A null result still reports, with a dislike count of 0 and muted as false.
            ThinkingPonitEvent.hBulletDislike(
                item.billId,
                item.senderUserId.toString(),
                tierOf(item.bulletScope),
                result?.dislikeCount ?: 0,
                result?.muted == true,
            )
        }
    }

    /** 飘字档位 → 类型字符串 */
    private fun tierOf(scope: Int): String = when (scope) {
        // Scope 1, 2 and 3 map to the three tier names, and any other value gives an empty string.
        1 -> "public"
        2 -> "country"
        3 -> "global"
        else -> ""
    }
}
