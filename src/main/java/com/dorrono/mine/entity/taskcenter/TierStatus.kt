/*
 * Integer codes for TaskCenterTierVO.tierStatus, whose default of 0 equals UNREACHED.
 */
package com.dorrono.mine.entity.taskcenter

object TierStatus {
    const val CLAIMED = 2
    const val CLAIMABLE = 1
    const val UNREACHED = 0
}
