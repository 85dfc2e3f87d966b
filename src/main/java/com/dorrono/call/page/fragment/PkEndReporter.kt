/*
 * Sends a PK end event to analytics, and only does so when the fragment's canChat is true.
 */
package com.dorrono.call.page.fragment

import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.utils.ThinkingPonitEvent

internal class PkEndReporter(
    private val fragment: LiveRoomMsgFragment
) : (Long, String, Int, Int) -> Unit {
    override fun invoke(startTime: Long, pkId: String, endType: Int, pkResult: Int) {
        val now = System.currentTimeMillis()
        // Elapsed whole seconds, with startTime taken as milliseconds; for example, start 5,000
        // and now 12,999 give 7.
        val duration = (now - startTime) / 1000
        // An end type of 1 or 2 is a cut; every other value is time over.
        val endMode = when (endType) {
            1, 2 -> "cutpk"
            else -> "timeover"
        }
        // Results other than 1 and 2 fall through to draw.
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
