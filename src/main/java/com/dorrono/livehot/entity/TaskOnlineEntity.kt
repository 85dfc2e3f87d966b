/*
 * Serializable online task holding an "H:M" time window, a description and sub-task award rows;
 * both times convert to fractional hours.
 */
package com.dorrono.livehot.entity

import java.io.Serializable
import java.util.ArrayList

class TaskOnlineEntity : Serializable {
    var taskId: Long = 0
    var beginTime: String? = null
    var endTime: String? = null
    var taskDescription: String? = null
    var subTskInfos: ArrayList<SubTskInfo>? = null


    /**
     * Hours plus minutes/60, so "10:30" gives 10.5; a null time or one without a colon throws.
     */
    fun beginTime(): Float =
        this.beginTime!!.split(":")[0].toFloat() + this.beginTime!!.split(":")[1].toFloat() / 60


    fun endTime(): Float {
        return this.endTime!!.split(":")[0].toFloat() + this.endTime!!.split(":")[1].toFloat() / 60
    }

    class SubTskInfo : Serializable {
        var subTaskId: Long = 0
        var taskAwardId: Long = 0
        var needTimes = 0
        var awardAmount = 0
        var rewardStatus = 0
    }
}
