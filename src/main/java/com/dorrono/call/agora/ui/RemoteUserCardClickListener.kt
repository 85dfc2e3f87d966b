/*
 * Opens the user info card for the remote PK user when that user's view is tapped. Clicks on the
 * view are disabled for one second to absorb repeated taps.
 */
package com.dorrono.call.agora.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrono.library.route.BaseRoute

/**
 * 连麦房间远端主播点击, 弹出用户资料卡, 1s 防抖.
 * mPkAttachment.remoteUserId 是 Int, 资料卡 API 需 String 入参.
 */
class RemoteUserCardClickListener(
    private val clickedView: View,
    private val activity: LiveCallActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        clickedView.isClickable = false
        // No card opens without an attachment or a remoteUserId. The Int id is passed as a String,
        // and routing or cast failures are only printed.
        activity.mPkAttachment?.remoteUserId?.let { uid ->
            try {
                val any = ARouter.getInstance()
                    .build("/app/AppRouteImpl")
                    .navigation()
                (any as BaseRoute).toUserInfoCardDia(activity.supportFragmentManager, uid.toString())
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        clickedView.postDelayed({
            clickedView.isClickable = true
        }, 1000)
    }
}
