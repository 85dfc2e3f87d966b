/*
 * Starts a check of all permissions for the activity on tap, with results going to a
 * PermissionCallback built on the activity; repeat taps are blocked for one second.
 */
package com.dorrono.call.agora.ui

import android.view.View
import com.dorrono.common.helper.XXPermissionHelper

class PermissionClickListener(
    private val clickedView: View,
    private val activity: LookLiveActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        clickedView.isClickable = false
        //权限
        XXPermissionHelper.getInstance()
            .checkAllPermission(activity, PermissionCallback(activity))
        clickedView.postDelayed({ clickedView.isClickable = true }, 1000L)
    }
}
