/*
 * Opens the new streamer tasks screen through the app's route service, logs the tap with the
 * "inRoom" source, and locks the button for 1000 ms.
 */
package com.dorrono.call.agora.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.route.BaseRoute

class NewStreamerTasksClickListener(
    private val target: View,
    private val activity: LiveCallActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        // ARouter looks up the route implementation by its path, and the result is cast to
        // BaseRoute so its navigation methods can be called.
        val route = ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute
        route.toLiveNewStreamerTasksActivity(activity.nowActivity)
        ThinkingPonitEvent.newHostToolTaskClick("inRoom")
        target.postDelayed(NewStreamerTasksClickReset(target), 1000)
    }
}
