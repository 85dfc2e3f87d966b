package com.dorrono.livehot.page.dialog

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils

/**
 * Shows the anchor activity notices (starting soon, approved) over the page in front. A notice
 * that comes while the app is in the background waits for the app's return; one activity's
 * notice of a kind shows once at a time.
 */
object ActivityDialogHelper {

    private val pending = LinkedHashMap<String, DialogFragment>()

    @JvmStatic
    fun register() {
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity?) {
                showPending()
            }

            override fun onBackground(activity: Activity?) {}
        })
    }

    @JvmStatic
    fun showStartingSoon(title: String, startTime: String, duration: String, reason: String, activityId: Long) {
        ThreadUtils.runOnUiThread {
            pending["ActivityStartingSoon_$activityId"] =
                ActivityStartingSoonDialog.newInstance(title, startTime, duration, reason)
            showPending()
        }
    }

    @JvmStatic
    fun showApproved(title: String, startTime: String, duration: String, reason: String, activityId: Long) {
        ThreadUtils.runOnUiThread {
            pending["ActivityApproved_$activityId"] =
                ActivityApprovedDialog.newInstance(title, startTime, duration, reason)
            showPending()
        }
    }

    private fun showPending() {
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        if (!AppUtils.isAppForeground() || activity.isFinishing) return
        val fm = activity.supportFragmentManager
        if (fm.isStateSaved) return
        // Dialogs shown just before are added first, so a repeated notice finds its dialog.
        fm.executePendingTransactions()
        val notices = pending.entries.toList()
        pending.clear()
        for ((tag, dialog) in notices) {
            if (fm.findFragmentByTag(tag) == null) {
                dialog.show(fm, tag)
            }
        }
    }
}
