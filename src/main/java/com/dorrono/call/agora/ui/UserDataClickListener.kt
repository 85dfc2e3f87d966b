/*
 * Click handler that opens the other user's info card dialog through a route that ARouter
 * provides, then makes the view unclickable for one second.
 */
package com.dorrono.call.agora.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrono.library.route.BaseRoute

class UserDataClickListener(
    private val clickedView: View,
    private val activity: ShengWang1V1CallActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        clickedView.isClickable = false
        // An exception from routing, from the cast to BaseRoute or from a null agoraCallEntity is
        // caught and printed, so the view is still made clickable again afterwards.
        try {
            val route: BaseRoute =
                ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute
            route.toUserInfoCardDia(
                activity.supportFragmentManager,
                activity.agoraCallEntity!!.userId.toString()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        clickedView.postDelayed(
            UserDataResetRunnable(clickedView),
            1000L
        )
    }
}
