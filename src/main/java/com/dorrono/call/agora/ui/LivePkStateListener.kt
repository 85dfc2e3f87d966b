/*
 * Relays the PK manager's disconnect event to the activity's message fragment, when one is
 * present, as a remote RTC disconnect.
 */
package com.dorrono.call.agora.ui

import com.dorrono.call.manager.LivePkManager

class LivePkStateListener(
    private val activity: LookLiveActivity
) : LivePkManager.OnStateChangeListener {
    override fun onDisconnect() {
        activity.liveRoomMsgFragment?.onPkRemoteRtcDisconnect()
    }
}
