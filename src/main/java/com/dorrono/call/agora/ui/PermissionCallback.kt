/*
 * Callback for a permission request. Failure shows a toast, while success starts live through the
 * router-resolved route using the activity's current context and then finishes the activity.
 */
package com.dorrono.call.agora.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.ToastUtil

class PermissionCallback(
    private val activity: LookLiveActivity
) : CallbackWrapper<Boolean>() {
    override fun onFailure(throwable: Throwable) {
        ToastUtil.showToast("do not have permission")
    }

    override fun onSuccess(data: Boolean?) {
        super.onSuccess(data)
        (ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute).startLive(activity.nowActivity)
        // The activity finishes only after startLive has been called.
        activity.myFinish()
    }
}
