/*
 * Logs an analytics event when the task progress guide appears. It logs the click event when the
 * guide is removed, whatever dismissed it.
 */
package com.dorrono.partyroom.page.activity

import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.dorrono.common.utils.ThinkingPonitEvent

internal class TaskProgressGuideListener : OnGuideChangedListener {
    override fun onShowed(pop: Controller?) {
        ThinkingPonitEvent.partyRoomNewGuidanceShow()
    }

    override fun onRemoved(pop: Controller?) {
        ThinkingPonitEvent.partyRoomNewGuidanceClick()
    }
}
