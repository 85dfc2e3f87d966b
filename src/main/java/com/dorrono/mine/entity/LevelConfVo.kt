/*
 * Mutable settings for one anchor level, held as entries of LevelUpInfo.levelConfVos.
 */
package com.dorrono.mine.entity

class LevelConfVo {
    var anchorLevelName: String? = null
    var weekGiftIncome: Double = 0.0
    var avgCallTimes: String? = null
    var onlineDay: String? = null
    var callCharges: Double = 0.0
    var callConnectionRate: Double = 0.0
}
