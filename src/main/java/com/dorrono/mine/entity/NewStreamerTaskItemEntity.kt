/*
 * One task's type, name, progress toward its target, and completion flag.
 */
package com.dorrono.mine.entity

class NewStreamerTaskItemEntity {


    var taskType = 0
    var taskName: String = ""
    var targetValue = 0
    var currentValue = 0
    var completed = false
    var extraInfo: String = ""
}
