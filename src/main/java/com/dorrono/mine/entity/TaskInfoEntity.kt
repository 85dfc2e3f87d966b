/*
 * Holds an anchor's task progress: current score, the reach score and its reward, per-task TaskVo
 * entries, rule text and own integral. Both the outer class and TaskVo implement Parcelable
 * through a nested Creator, published as a static CREATOR field by the companion object.
 */
package com.dorrono.mine.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class TaskInfoEntity : Parcelable {
    var anchorCurScore = 0
    var reachScore = 0
    var reachReward = 0
    var taskVos: ArrayList<TaskVo>? = null
    var taskRules: String? = null
    var myIntegral = 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * createFromParcel consumes the single int that writeToParcel wrote and returns a new default
     * instance.
     */
    class Creator : Parcelable.Creator<TaskInfoEntity> {
        override fun createFromParcel(source: Parcel): TaskInfoEntity {
            source.readInt()
            return TaskInfoEntity()
        }

        override fun newArray(size: Int): Array<TaskInfoEntity?> {
            return arrayOfNulls<TaskInfoEntity>(size)
        }
    }

    class TaskVo : Parcelable {
        var taskType = 0
        var taskName: String? = null
        var description: String? = null
        var icon: String? = null
        var rewardType = 0
        var taskScore = 0
        var curScore = 0
        var targetScore = 0

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        /**
         * Mirrors the outer Creator: reads one int and builds a default TaskVo.
         */
        class Creator : Parcelable.Creator<TaskVo> {
            override fun createFromParcel(source: Parcel): TaskVo {
                source.readInt()
                return TaskVo()
            }

            override fun newArray(size: Int): Array<TaskVo?> {
                return arrayOfNulls<TaskVo?>(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TaskVo> = Creator()
        }
    }

    constructor() {}

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskInfoEntity> = Creator()
    }
}
