/*
 * Keeps the app process running as a foreground service. startService schedules a single start on
 * the main thread's idle queue. Each onCreate and onStartCommand then posts the same persistent
 * status notification through configForeService. The service also acts as a LifecycleOwner, moving
 * its LifecycleRegistry through CREATED, STARTED and DESTROYED in step with the service callbacks.
 * generateNotificationAndNotify raises a separate high-priority call alert on its own ringing
 * channel.
 */
package com.dorrono.livehot.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.blankj.utilcode.util.LogUtils
import com.dorrono.livehot.app.App
import com.dorrono.livehot.page.activity.MainActivity
import com.dorrono.livehot.page.activity.WelcomeActivity
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo
import com.netease.yunxin.nertc.ui.R
import org.jetbrains.anko.notificationManager

class StayService: Service(), LifecycleOwner  {

    companion object{
        /**
         * Runs only on API 23 and later; on older releases this call schedules no start at all.
         */
        fun startService() {
            LogUtils.d("startService")
            App.app.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Start the service once the main thread is idle
                    Looper.getMainLooper().queue.addIdleHandler{
                        // From API 26 the service must be started with startForegroundService,
                        // which requires the service to call startForeground soon afterwards;
                        // onCreate does this through configForeService. Both inner branches make
                        // the same call and differ only in the log line.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                                LogUtils.d("服务启动2 startForegroundService")
                                startForegroundService(Intent(this, StayService::class.java))
                            } else {
                                startForegroundService(Intent(this, StayService::class.java))
                            }
                        } else {
                            LogUtils.d("服务启动3 startService")
                            startService(Intent(this, StayService::class.java))
                        }
                        // Returning false removes the idle handler after this one run, so each
                        // startService call starts the service once.
                        false
                    }
                }
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Observers of this service's lifecycle see only the states set by the callbacks below:
     * CREATED after onCreate, STARTED after each start command, and DESTROYED just before
     * teardown.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun onCreate() {
        super.onCreate()
        lifecycleRegistry.markState(Lifecycle.State.CREATED)
        configForeService()
    }

    /**
     * Posts an ongoing, full-screen call alert that opens MainActivity, under notification id
     * 1025. On API 26 and later the ringing channel is created before notify, because a
     * notification posted to a missing channel is not shown.
     */
    protected fun generateNotificationAndNotify(invitedInfo: InvitedInfo) {
        var activityIntent = Intent().apply{
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            setClass(this@StayService,MainActivity::class.java)
        }
        LogUtils.d("通知 000")

        val fullScreen = true
        // Below API 31 FLAG_ONE_SHOT lets the intent fire only once; from API 31 a PendingIntent
        // must declare its mutability, so FLAG_IMMUTABLE is used instead.
        var callPendingIntent = PendingIntent.getActivity(
            this,
            1025,
            activityIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_ONE_SHOT
        )
        LogUtils.d("通知 111")
        var iconId = R.drawable.hily_actionbar_dark_logo_icon
        LogUtils.d("通知 333")
        var builder = NotificationCompat.Builder(this, "incoming_call_notification_channel_id_133")
            .setContentTitle("You have a new call")
            .setContentText("【Network calls】")
            .setOngoing(true)
            .setContentIntent(callPendingIntent)
            .setSmallIcon(iconId)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setFullScreenIntent(callPendingIntent,fullScreen)
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_LIGHTS)
        LogUtils.d("通知 444")
        //通知适配8.0
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
            // The channel id must match the id given to the builder above, or the alert lands on
            // no channel.
            val channel = NotificationChannel(
                "incoming_call_notification_channel_id_133",
                "音视频通话邀请通知",
                NotificationManager.IMPORTANCE_HIGH)
            channel.description = "用于接收音视频通话邀请时提示。"
            channel.enableLights(true) //设置提示灯
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.setBypassDnd(true)
            channel.enableVibration(true)
            channel.setSound(Uri.parse("android.resource://$packageName/${R.raw.avchat_ring}"), AudioAttributes.Builder().build())
            LogUtils.d("通知 555")
            notificationManager.createNotificationChannel(channel)
            LogUtils.d("通知 666")
        }
        LogUtils.d("通知 777")
        // Reusing id 1025 replaces any earlier call alert instead of adding a second one.
        // FLAG_AUTO_CANCEL is set on the built notification so that a tap dismisses it.
        notificationManager.notify(1025, builder.build().apply {
            this.flags = this.flags or Notification.FLAG_AUTO_CANCEL
        })
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        lifecycleRegistry.markState(Lifecycle.State.STARTED)
        // Repeating the foreground setup on every start makes sure startForeground follows each
        // startForegroundService request. Because the id is fixed and setOnlyAlertOnce is set,
        // repeats only update the existing notification without alerting again.
        configForeService()
        return super.onStartCommand(intent, flags, startId)
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onDestroy() {
        lifecycleRegistry.markState(Lifecycle.State.DESTROYED)
        super.onDestroy()
    }

    /**
     * Builds the persistent status notification and promotes the service to the foreground. The
     * channel id is the class name, and the same id is passed to the builder below. Sound and
     * vibration are turned off so the status notification stays silent despite its high
     * importance.
     */
    private fun configForeService() {
        LogUtils.d("configForeService")
        val notificationManager = NotificationManagerCompat.from(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = StayService::class.java.name
            val channelName = "com.dorrono.livehot.service.StayService"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(channelId, channelName, importance)
            notificationChannel.setSound(null, null)
            notificationChannel.enableVibration(false)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        var activityIntent = Intent().apply{
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            setClass(this@StayService, WelcomeActivity::class.java)
        }
        val pendingIntent = PendingIntent.getActivity(
            this,
            1025,
            activityIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = NotificationCompat.Builder(this, StayService::class.java.name)
            .setSmallIcon(com.dorrono.hily.R.mipmap.logo_notification)
            .setWhen(System.currentTimeMillis())
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setPriority(Notification.PRIORITY_HIGH)
            .setContentTitle("${resources.getString(com.dorrono.hily.R.string.app_name)} is running")
            .setContentIntent(pendingIntent)
            .build()
        // With a fixed id, repeated calls replace the same foreground notification rather than
        // stacking new ones.
        startForeground(1122334455, notification)
    }
}
