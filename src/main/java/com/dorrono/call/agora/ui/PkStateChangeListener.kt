/*
 * Forwards a remote RTC disconnect during PK to the activity's message fragment. Nothing happens
 * while liveRoomMsgFragment is null.
 */
package com.dorrono.call.agora.ui

import com.dorrono.call.manager.LivePkManager

/**
 * LivePkManager.OnStateChangeListener 实现.
 * 把 onDisconnect 转发给 liveRoomMsgFragment.onPkRemoteRtcDisconnect.
 */
class PkStateChangeListener(
    private val activity: LiveCallActivity
) : LivePkManager.OnStateChangeListener {
    override fun onDisconnect() {
        activity.liveRoomMsgFragment?.onPkRemoteRtcDisconnect()
    }
}
