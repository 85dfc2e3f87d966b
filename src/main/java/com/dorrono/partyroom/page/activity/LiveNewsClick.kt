/*
 * Navigates to the live news page on tap and keeps the view unclickable for 1000 ms, until
 * LiveNewsClickReset re-enables it.
 */
package com.dorrono.partyroom.page.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrono.library.route.BaseRoute

/**
 * 快讯点击事件
 */
class LiveNewsClick(private val clickedView: View, private val activity: PartyRoomActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        disableView()
        // Looks up the route implementation by path through ARouter; the cast throws if the result
        // is null or not a BaseRoute.
        val appRouter = ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute
        appRouter.toLiveNews(activity, "party_room")
        enableViewDelayed()
    }

    private fun disableView() {
        clickedView.isClickable = false
    }

    private fun enableViewDelayed() {
        clickedView.postDelayed(LiveNewsClickReset(clickedView), 1000)
    }
}
