/*
 * Integer codes for the reward kind sent by the backend in rewardType fields such as
 * TaskCenterClaimVO.rewardType.
 */
package com.dorrono.mine.entity.taskcenter

/** 后端 `rewardType` 数值。 */
object RewardType {
    const val DIAMOND      = 1
    const val GEM          = 2
    const val PROP         = 3
    const val MOUNT        = 4
    const val AVATAR_FRAME = 5
    const val INTEGRAL     = 6
}
