/*
 * Acts as the Tinker application-like delegate on top of CommonApp, passing all constructor
 * arguments through unchanged. When the base context is attached it installs MultiDex and then
 * sets up and installs Tinker. In onCreate it stores the Application in the companion, sets the
 * proxy and test flags, and registers activity lifecycle callbacks. It then runs
 * Initialization.init. The companion object also gives the process an IO coroutine scope and a
 * global Application reference.
 */
package com.dorrono.livehot.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.multidex.MultiDex
import com.dorrono.common.Config
import com.dorrono.common.Const
import com.dorrono.common.app.CommonApp
import com.dorrono.library.utils.AppCache
import com.dorrono.livehot.page.activity.NIMMessageActivity
import com.dorrono.livehot.tinker.TinkerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class App(
    application: Application,
    tinkerFlags: Int,
    tinkerLoadVerifyFlag: Boolean,
    applicationStartElapsedTime: Long,
    applicationStartMillisTime: Long,
    tinkerResultIntent: Intent,
) :
    CommonApp(
        application,
        tinkerFlags,
        tinkerLoadVerifyFlag,
        applicationStartElapsedTime,
        applicationStartMillisTime,
        tinkerResultIntent
    ) {

    companion object {
        // 子协程失败只取消自身，运行在 IO 调度器
        val service = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        /**
         * lateinit, so any read before onCreate assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: Application
    }

    override fun onBaseContextAttached(base: Context?) {
        super.onBaseContextAttached(base)
        // MultiDex is installed before the Tinker calls below, so classes in secondary dex files
        // can load when those calls run.
        MultiDex.install(base)
        TinkerManager.setTinkerApplicationLike(this)
        TinkerManager.setUpgradeRetryEnable(true)
        // The application-like reference and the retry flag are set before this call.
        TinkerManager.installTinker(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first, so Initialization.init and any later code can read App.app.
        app = getContext()
        isProxyUser = false

        //初始话测试地址
        initConfiguration()

        //初始化activity活动监听
        getContext().registerActivityLifecycleCallbacks(activityLifecycleCallbacks)

        Initialization.init(app)
    }


    /**
     * Counts activities that have started but not yet stopped, so zero means none is visible.
     */
    private var activityNumber=0
    var activityLifecycleCallbacks:Application.ActivityLifecycleCallbacks=object :Application.ActivityLifecycleCallbacks{
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        }

        override fun onActivityStarted(activity: Activity) {
            activityNumber++
        }

        override fun onActivityResumed(activity: Activity) {

        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityStopped(activity: Activity) {

            // For example: A starts (1), then B starts (2), A stops (1) and B stops (0). Only B,
            // whose stop brings the count to zero, is checked for NIMMessageActivity.
            activityNumber--
            if (activityNumber==0){
             if (activity is NIMMessageActivity){
                 activity.hMsgLeave()
             }
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun onActivityDestroyed(activity: Activity) {

        }

    }

    private fun initConfiguration(){
        if ("".isNotEmpty())
        AppCache.getInstance().inviteCode = ""

        isTestConfig = false

        //设置地址
        if (TextUtils.equals("product", "pre") || TextUtils.equals("product", "proxyPre")
            || TextUtils.equals("product", "preTest")
        ) {
            Config.setSERVER_URL("https://ai.cphub.link/")
            Config.setVIRTUAL_ITEM_SERVER_URL("https://vvipre.cphub.link/")
        } else if (TextUtils.equals("product", "googleTest")) {
            Const.MAX_NO_RECEIVE_CALL_TIME = 3 * 60 * 1000L
        }
    }
}
