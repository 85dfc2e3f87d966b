/*
 * Opens the local user's info card through the app's route service on tap and locks the button for
 * 1000 ms.
 */
package com.dorrono.call.agora.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrono.library.route.BaseRoute

class UserInfoClickListener(
    private val target: View,
    private val activity: LiveCallActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        // Any exception from the route lookup, the cast or opening the card is caught and printed,
        // so the unlock below is still posted.
        try {
            val route = ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute
            route.toUserInfoCardDia(
                activity.supportFragmentManager,
                activity.localUserId.toString()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        target.postDelayed(UserInfoClickReset(target), 1000)
    }
}
