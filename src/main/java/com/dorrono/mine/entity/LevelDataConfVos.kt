/*
 * Holds level metrics as paired Preveiw and Last strings, all defaulting to empty strings rather
 * than null.
 */
package com.dorrono.mine.entity

class LevelDataConfVos {
    var levelAnswerRatePreveiw: String = ""
    var levelAnswerRateLast: String = ""
    var avgDurationPreveiw: String = ""
    var avgDurationLast: String = ""
    var levelCallsPreveiw: String = ""
    var levelCallsLast: String = ""
    var levelUpdateTimePreveiw: String = ""
    var levelUpdateTimeLast: String = ""
    /**
     * Progress coordinates are kept as strings, so callers must parse them.
     */
    var leveProgressX: String = ""
    var leveProgressY: String = ""
}
