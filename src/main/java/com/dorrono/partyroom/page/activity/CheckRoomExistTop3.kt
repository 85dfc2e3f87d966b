/*
 * Asks the server whether a room is among the hot top rooms and applies the answer to shared room
 * data and the activity's task state. One-time setup steps run only when isInit is true.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.manager.PartyRoomDataManager

suspend fun PartyRoomActivity.checkRoomExistTop3(roomId: String, isInit: Boolean) {
    ApiExceptionHandler.getCatchFlow(HttpHelper.checkExistHot3(roomId))
        .collect {
            // Null results are skipped and leave the previous state untouched.
            if (it != null) {
                PartyRoomDataManager.setIsTopX(it.existHot)
                PartyRoomDataManager.setAccumulatedDuration(it.liveValue)
                taskInfo = it
                //首次加载才显示引导气泡
                if (isInit) {
                    nowFaceErrorCount = it.nowFaceErrorCount
                    // The guide tip needs both a hot room and at least one anchor task.
                    if (it.existHot && it.anchorTasks.isNotEmpty()) {
                        showTaskProgressGuideTip(it.anchorTasks)
                    }
                    //如果首次进房没有上热点，准备弹窗
                    if (path == "top_room_guide" && !it.existHot) {
                        fetchAndShowGoTopRoomDialog(roomId)
                    }
                }
                //更新任务进度条
                updateTaskProgress(it)
            }
        }
}
