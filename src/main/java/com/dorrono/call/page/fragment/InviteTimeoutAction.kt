/*
 * This periodic tick removes expired entries from the fragment's pending-invite map. Once the map
 * is empty, it disposes of its own countdown and rechecks whether private calls are allowed.
 */
package com.dorrono.call.page.fragment

import com.dorrono.call.entity.LivePkHostListBean

//主播邀请PK对方有效时间的倒计时Action
class InviteTimeoutAction(private val fragment: LiveRoomMsgFragment) : (Long) -> Unit {

    override fun invoke(time: Long) {
        with(fragment) {
            // An explicit iterator lets entries be removed during the loop without a
            // concurrent-modification error.
            val iterator = mInvitePkHashMap.iterator()
            val timeNow = System.currentTimeMillis()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                // An entry with no overtime set never expires here, and one whose time equals now
                // counts as expired.
                entry.value.overtimeTimeMills?.let {
                    if (it <= timeNow) {
                        iterator.remove()
                    }
                }
            }
            if (mInvitePkHashMap.isEmpty()) {
                //邀请列表清空后，取消定时任务
                mInviteCountDownDisposable?.dispose()
                checkPkDisablePrivateCall()
            }
        }
    }
}
