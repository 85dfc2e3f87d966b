/*
 * Cold flow fetching one page of tasks per collection and emitting the transformed result.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.WeekTaskInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 获取周任务月任务
 * @param pageSize  页面大小
 * @param offset  游标，大于 0 时才传
 */
fun weekTaskInfoFlow(
    pageSize: Int,
    offset: Long
): Flow<WeekTaskInfo?> = flow<WeekTaskInfo?> {
    val params = HashMap<String, Any>()
    params["pageSize"] = pageSize
    // A zero or negative offset is left out, so offset 0 sends only pageSize.
    if (offset > 0L) {
        params["offset"] = offset
    }
    emit(TransformResponseUtil.transformData(HttpHelper.httpService.getWeekTaskInfo(params)))
}
