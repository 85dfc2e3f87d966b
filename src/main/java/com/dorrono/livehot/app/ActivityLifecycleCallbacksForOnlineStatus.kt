/*
 * Counts started activities to tell when the app as a whole enters the foreground or the
 * background, and runs session side effects on those transitions. onActivityStarted increments the
 * count; at 1, with a login entity present and the login flag set, it records the use time, posts
 * a foreground event and starts anchor matching. onActivityStopped decrements the count; at 0,
 * when no call is active and a user is logged in, it finishes LongTimeNoUseAppActivity if that
 * activity is in the stack, publishes a background event, closes the websocket, stops match mode
 * and cancels anchor matching.
 */
package com.dorrono.livehot.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.dorrono.call.agora.ui.MatchModeHelper
import com.dorrono.call.ktx.cancelAnchorMatch
import com.dorrono.call.ktx.startAnchorMatch
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.helper.NIMEventPublishHelper
import com.dorrono.common.page.activity.LongTimeNoUseAppActivity
import com.dorrono.common.websocket.VptWebSocketManager
import com.dorrono.library.app.LibApp
import com.dorrono.library.helper.LiveEventBusHelper

/**
 *监听Activity，判断App是否在前台
 */
class ActivityLifecycleCallbacksForOnlineStatus : Application.ActivityLifecycleCallbacks {

    /**
     * 在ui线程执行的handler
     */
    private val uiHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * 前台Activity数量
     *
     * 注意：该数量是全部Activity的数量。和Fragment没关系
     */
    var foregroundActivityCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Incremented on every start, even when logged out, so it stays paired with the decrement
        // in onActivityStopped.
        foregroundActivityCount++

        //确保App处于登录状态
        val flag = LoginHelper.get().getIsLoginSimpleTag()
        val loginEntity = LoginHelper.get().getLoginEntity()

        //进入App
        if (loginEntity != null && foregroundActivityCount == 1 && flag) {
            LogUtils.d("保活 Lifecycle 前台")
            //记录进入App的时间
            setLastUseAppTime()

            //发送App进入前台的消息
            LiveEventBusHelper.post("event_app_foreground", "")

            //开始主播匹配
            loginEntity.startAnchorMatch()
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

        //App切到后台
        if (--foregroundActivityCount == 0 && !LibApp.isCalling) {

            //确保App处于登录状态
            val loginEntity = LoginHelper.get().getLoginEntity() ?: return

            LogUtils.d("保活 Lifecycle 后台")
            //结束长时间未使用App的页面
            if (ActivityUtils.isActivityExistsInStack(LongTimeNoUseAppActivity::class.java)) {
                LibApp.isHide = false
                ActivityUtils.finishActivity(LongTimeNoUseAppActivity::class.java)
            }

            //发布App进入后台的事件
            NIMEventPublishHelper.get().publishBackgroundEvent()

            //关闭websocket
            VptWebSocketManager.getInstance().close()
            //停止匹配模式
            MatchModeHelper.stopMatchMode(false)

            //取消主播匹配
            loginEntity.cancelAnchorMatch()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    private fun setLastUseAppTime() {
        //记录最后一次操作时间
        LibApp.lastUseAppTime = System.currentTimeMillis()
    }

}
