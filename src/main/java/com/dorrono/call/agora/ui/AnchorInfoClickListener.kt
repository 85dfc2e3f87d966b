/*
 * Handles a tap on the anchor info view by opening a user info card for the activity's anchor
 * through a router-resolved route, then locking the view against taps for one second.
 */
package com.dorrono.call.agora.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrono.library.route.BaseRoute

class AnchorInfoClickListener(
    private val clickView: View,
    private val activity: LookLiveActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        clickView.setClickable(false)
        try {
            (ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute)
                .toUserInfoCardDia(activity.supportFragmentManager, activity.mAnchorId.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The re-enable is scheduled even when navigation threw, because the catch above swallows
        // the exception.
        clickView.postDelayed(AnchorInfoClickReset(clickView), 1000L)
    }
}
