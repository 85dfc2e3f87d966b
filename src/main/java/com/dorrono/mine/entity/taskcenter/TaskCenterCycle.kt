/*
 * String values for a task's taskCycle: daily, weekly or limited.
 */
package com.dorrono.mine.entity.taskcenter

object TaskCenterCycle {
    const val DAILY   = "DAILY"
    const val WEEKLY  = "WEEKLY"
    const val LIMITED = "LIMITED"
}
