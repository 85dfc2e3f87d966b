/*
 * Reports a finished PK to analytics, but only while the fragment's canChat is true.
 */
package com.dorrono.call.page.fragment

import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.utils.ThinkingPonitEvent

internal class NestedPkEndReporter(
    private val fragment: LiveRoomMsgFragment
) : (Long, String, Int, Int) -> Unit {
    override fun invoke(startTime: Long, pkId: String, endType: Int, pkResult: Int) {
        val now = System.currentTimeMillis()
        // Whole seconds since startTime, which is taken as milliseconds; for example, start
        // 1,000,000 and now 1,065,500 give 65.
        val duration = (now - startTime) / 1000
        // End types 1 and 2 both count as cut; any other value counts as time over.
        val endMode = when (endType) {
            1, 2 -> "cutpk"
            else -> "timeover"
        }
        // Any result other than 1 or 2, including 0, is reported as a draw.
        val result = when (pkResult) {
            1 -> "success"
            2 -> "fail"
            else -> "draw"
        }
        if (fragment.canChat) {
            ThinkingPonitEvent.pkEnd(
                duration,
                pkId,
                now / 1000,
                endMode,
                result,
                LoginHelper.get().loginEntity.userId.toInt()
            )
        }
    }
}
