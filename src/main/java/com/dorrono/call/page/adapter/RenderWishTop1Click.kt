/*
 * Click handler for wish-list rows: with a userId it opens that user's info card through the
 * router-supplied BaseRoute, and without one it does nothing. Cast failures are printed and
 * swallowed.
 */
package com.dorrono.call.page.adapter

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.dorrono.library.route.BaseRoute

private class RenderWishTop1Click(
    private val item: Map<String, String>, private val adapter: LiveRoomMsgAdapter
) : (View) -> Unit {
    override fun invoke(it: View) {
        item["userId"]?.let { uid ->
            try {
                val route: BaseRoute = ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute
                route.toUserInfoCardDia((adapter.context as FragmentActivity).supportFragmentManager, uid)
            } catch (e: Exception) { e.printStackTrace() }
        }
    }
}
