/*
 * Click handler that opens the live news screen with the source tag live_call, then re-enables the
 * view after one second.
 */
package com.dorrono.call.page.fragment

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.dorrono.library.route.BaseRoute

private class OpenNewsClickListener(
    private val clickedView: View,
    private val fragment: LiveRoomMsgFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickedView.isClickable = false
        // The route object is looked up by path on each click and cast to BaseRoute.
        val appRoute = ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute
        appRoute.toLiveNews(fragment.requireActivity(), "live_call")
        clickedView.postDelayed({
            clickedView.isClickable = true
        }, 1000)
    }
}
