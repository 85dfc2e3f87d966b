/*
 * Bundles task groups, completion and view-only flags, an untyped countdown map and a PK activity
 * URL.
 */
package com.dorrono.mine.entity

class NewStreamerTaskActivityEntity {
    /**
     * 任务组列表
     */
    var taskGroups: ArrayList<NewStreamerTaskGroupsEntity>? = null
    var canComplete = true
    var countdown: HashMap<String, Any>? = null
    var isInViewWeek:Boolean = false

    var viewOnlyMode = false

    // 跳转PK活动地址
    var pkActivityUrl:String = ""
}
