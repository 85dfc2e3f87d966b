package com.dorrono.livehot.helper

import com.dorrono.common.Const
import com.dorrono.common.http.RxObserver
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.livehot.entity.TaskOnlineEntity
import com.dorrono.livehot.http.HttpHelper
import java.util.Calendar
import java.util.TimeZone

/**
 * The minutes the app has been in the foreground today within each online task's hours (the
 * server's day and clock, GMT+8), which the online-task dialog compares with its sub-tasks'
 * needTimes. The tasks come from taskOnlineInfo; ActivityLifecycleCallbacksForOnlineStatistics
 * reports each stretch in the foreground.
 */
object OnlineTaskHelper {

    private val serverZone = TimeZone.getTimeZone("GMT+8")
    private var tasks: List<TaskOnlineEntity> = emptyList()
    /** Foreground milliseconds by task id, for the server day in [day]. */
    private val onlineMillis = HashMap<Long, Long>()
    private var day = -1

    @Synchronized
    fun getOnlineTimeByTaskId(taskId: Long): Int = ((onlineMillis[taskId] ?: 0L) / 60_000L).toInt()

    fun loadTasks() {
        HttpHelper.taskOnlineInfo().subscribe(object : RxObserver<ArrayList<TaskOnlineEntity>?>() {
            override fun onSuccess(list: ArrayList<TaskOnlineEntity>?) {
                synchronized(this@OnlineTaskHelper) { tasks = list ?: emptyList() }
            }

            override fun onFail(errorCode: String, errorMsg: String) {
            }
        })
    }

    /**
     * Adds the foreground stretch from [from] to [to] (epoch ms) to the tasks whose hours it
     * overlaps; a new server day starts from nothing.
     */
    fun addOnlineTime(from: Long, to: Long) {
        synchronized(this) {
            val calendar = Calendar.getInstance(serverZone).apply { timeInMillis = to }
            if (calendar.get(Calendar.DAY_OF_YEAR) != day) {
                onlineMillis.clear()
                day = calendar.get(Calendar.DAY_OF_YEAR)
            }
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val midnight = calendar.timeInMillis
            for (task in tasks) {
                if (task.beginTime == null || task.endTime == null) continue
                val begin = midnight + (task.beginTime() * 3_600_000L).toLong()
                val end = midnight + (task.endTime() * 3_600_000L).toLong()
                val overlap = minOf(to, end) - maxOf(from, midnight, begin)
                if (overlap > 0) {
                    onlineMillis[task.taskId] = (onlineMillis[task.taskId] ?: 0L) + overlap
                }
            }
        }
        LiveEventBusHelper.post(Const.UPDATE_ONLINE_TIME, ((to - from) / 60_000L).toInt())
    }
}
