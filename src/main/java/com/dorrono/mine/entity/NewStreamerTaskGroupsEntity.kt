/*
 * Holds one task group's progress counts, completion and claim flags, plus its reward and task
 * lists.
 */
package com.dorrono.mine.entity

import java.util.ArrayList

class NewStreamerTaskGroupsEntity {
    var groupId = 0
    var totalCount = 0
    var completedCount = 0
    var allCompleted = false
    var rewardClaimed = false
    var rewards: ArrayList<NewStreamerTaskRewardsEntity>? = null
    var tasks: ArrayList<NewStreamerTaskItemEntity>? = null
}
