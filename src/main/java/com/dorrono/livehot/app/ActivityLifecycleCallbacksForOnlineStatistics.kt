package com.dorrono.livehot.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.livehot.helper.OnlineTaskHelper
import com.dorrono.livehot.http.HttpHelper

/**
 * Online-time statistics: each stretch a logged-in user spends with the app in the foreground is
 * added up on the server (addUpOnlineTime, in seconds) and counted for the online tasks.
 */
class ActivityLifecycleCallbacksForOnlineStatistics : Application.ActivityLifecycleCallbacks {

    private var startedActivities = 0

    /** When the app came to the foreground with a login; 0 when not counting. */
    private var foregroundSince = 0L

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (foregroundSince == 0L && LoginHelper.get().loginEntity != null) {
            foregroundSince = System.currentTimeMillis()
            OnlineTaskHelper.loadTasks()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedActivities == 0 && foregroundSince > 0L) {
            val now = System.currentTimeMillis()
            val seconds = (now - foregroundSince) / 1000
            OnlineTaskHelper.addOnlineTime(foregroundSince, now)
            foregroundSince = 0L
            if (seconds > 0 && LoginHelper.get().loginEntity != null) {
                HttpHelper.addUpOnlineTime(hashMapOf("onlineTime" to seconds))
                    .subscribe(object : RxObserver<Void?>() {
                        override fun onSuccess(t: Void?) {
                        }

                        override fun onFail(errorCode: String, errorMsg: String) {
                        }
                    })
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
