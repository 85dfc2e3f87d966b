/*
 * Holds the live-room activity list that UI code observes through activityListFlow.
 * fetchActivityList loads the raw configs through HttpHelper inside launchApi, passes them through
 * applyClientRules, and publishes the result. Only entries for port "2" are kept, full-screen open
 * types are lowered to half-screen, and a status is computed from the current time.
 * updateActivityStatus later rewrites one entry's status and drops any entry that has ended.
 * isInDoublingTime is a standalone time-window check on a single bean.
 */
package com.dorrono.call.manager

import com.dorrono.call.entity.LiveActivityConfigBean
import com.dorrono.call.http.HttpHelper
import com.dorrono.common.base.BaseLoadingViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 直播间活动配置
 */
class LiveActivityConfigManager : BaseLoadingViewModel() {

    /**
     * Backing flow. Only this class writes it, always by assigning a whole new list.
     */
    private val _activityList = MutableStateFlow<List<LiveActivityConfigBean>>(emptyList())
    val activityListFlow: StateFlow<List<LiveActivityConfigBean>> = _activityList.asStateFlow()

    fun fetchActivityList() {
        launchApi({
            // The first block given to launchApi empties the list and returns false. What
            // launchApi does with that Boolean is decided inside launchApi.
            _activityList.value = emptyList()
            false
        }, {
            // The raw result may be null, and applyClientRules turns a null or empty result into
            // an empty list.
            val raw = HttpHelper.getLiveActivityConfig()
            _activityList.value = applyClientRules(raw)
        })
    }

    /**
     * 更新列表中指定活动的状态
     */
    fun updateActivityStatus(id: Long, status: Int) {
        // Works on a copied list and a copied bean, so the list the flow currently holds is not
        // mutated in place.
        val currenList = _activityList.value.toMutableList()
        val indexOfFirst = currenList.indexOfFirst { id == it.id }

        // An unknown id leaves the list unchanged.
        if (indexOfFirst == -1) return
        val bean = currenList[indexOfFirst].copy()
        bean.status = status
        currenList[indexOfFirst] = bean
        // Example: with [A(1), B(0)], setting A to 2 publishes [B(0)]. Any other status publishes
        // the list with only A changed.
        _activityList.value = when (status){
            STATUS_END -> currenList.filter { it.status != STATUS_END }//结束后删除
            else -> currenList
        }

    }

    fun clear() {
        _activityList.value = emptyList()
    }

    /**
     * ① 过滤 livePortUse 包含 2 的记录
     * ② 计算 status：begin_time/end_time 时间判断
     *    status 0=未开始, 1=进行中, 2=已结束, 3=未设置时间
     * ③ openType 当前端版本不支持 1=全屏，统一改为 0
     * ④ 只返回 status 0、1 和 3，status=2 不下发
     */
    private fun applyClientRules(list: List<LiveActivityConfigBean>?): List<LiveActivityConfigBean> {
        // Returns early without reading the clock.
        if (list.isNullOrEmpty()) return emptyList()
        // One timestamp is read once, so every item is judged against the same instant.
        val now = System.currentTimeMillis()

        return list
            // ① 过滤 livePortUse 包含 2
            .filter { isAnchorPort(it.livePortUse) }
            // ② 计算 status + ③ openType 兜底
            .map { item ->
                val openType = item.openType
                // Example: openType 1 becomes 0, null becomes 0, and any other value, such as 0 or
                // 5, is kept.
                val fixedOpenType = if (openType == OPEN_TYPE_FULL) OPEN_TYPE_HALF else openType ?: OPEN_TYPE_HALF

                val beginTime = item.beginTime
                val endTime = item.endTime
                // Times are compared with System.currentTimeMillis(). Example: begin 1000 and end
                // 2000 give status 0 at now 500, 1 at 2000 because the end is inclusive, and 2 at
                // 2001. A missing begin or end time gives 3.
                val status = when {
                    beginTime == null || endTime == null -> STATUS_UNSET
                    now < beginTime -> STATUS_NOT_BEGIN
                    now <= endTime -> STATUS_IN_PROGRESS
                    else -> STATUS_END
                }

                // Status is set on the copy after it is built, not passed to copy().
                item.copy(
                    openType = fixedOpenType
                ).also { it.status = status }
            }
            // ④ 只保留 status 0、1 和 3
            .filter { it.status == STATUS_NOT_BEGIN
                    || it.status == STATUS_IN_PROGRESS
                    || it.status == STATUS_UNSET  }
    }

    /** livePortUse 逗号分割后包含 "2" */
    private fun isAnchorPort(livePortUse: String?): Boolean {
        if (livePortUse.isNullOrBlank()) return false
        // Example: "1, 2" matches after trimming, but "12" and "1,3" do not.
        return livePortUse.split(",").any { it.trim() == "2" }
    }

    companion object {
        /** 0=未开始 */
        const val STATUS_NOT_BEGIN = 0
        /** 1=进行中 */
        const val STATUS_IN_PROGRESS = 1
        /** 2=已结束 */
        const val STATUS_END = 2
        /** 3=未设置开始/结束时间 */
        const val STATUS_UNSET = 3
        /** 0=半屏 */
        const val OPEN_TYPE_HALF = 0
        /** 1=全屏（当前客户端不支持，统一降级为 HALF） */
        const val OPEN_TYPE_FULL = 1

        /**
         * 判断是否在加倍送时间内
         */
        @JvmStatic
        fun isInDoublingTime(item: LiveActivityConfigBean?): Boolean {
            // Both bounds are inclusive. A null item or a missing date returns false.
            if (item == null) return false
            val start = item.doublingStartDate ?: return false
            val end = item.doublingEndDate ?: return false
            val now = System.currentTimeMillis()
            return start <= now && now <= end
        }
    }
}
