/*
 * Opens the user info card of the opposing PK user on tap. It reads the activity's current PK
 * info, looks up the app route service through ARouter, casts it to BaseRoute and asks it to show
 * the card dialog, then re-enables the view after one second.
 */
package com.dorrono.call.agora.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrono.library.route.BaseRoute

class PkOppositeUserClickListener(
    private val clickedView: View,
    private val activity: LookLiveActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
      clickedView.isClickable = false
      val pkInfoEntity = activity.mPkInfoBean
      val oppositePkInfo = pkInfoEntity?.oppositePkInfoVo
      // With no PK info or no opposing side, nothing opens, but the view is still re-enabled
      // below.
      if (oppositePkInfo != null) {
        val oppositeUserId = oppositePkInfo.userId
        try {
          (ARouter.getInstance()
            .build("/app/AppRouteImpl")
            .navigation() as BaseRoute).toUserInfoCardDia(
              activity
                .supportFragmentManager, oppositeUserId.toString()
            )
        } catch (e: Exception) {
          // Route lookup or cast failures are printed and swallowed, and the re-enable step still
          // runs.
          e.printStackTrace()
        }
      }
      clickedView.postDelayed({ clickedView.isClickable = true }, 1000L)
    }
}
