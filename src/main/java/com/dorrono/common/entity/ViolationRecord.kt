/*
 * Violation record holding earnings, reason, duration, deduction and user details, plus Long time
 * and appeal-deadline values. Most fields have private setters; status and the fold flag stay
 * writable from outside, and fold starts as true.
 */
package com.dorrono.common.entity

class ViolationRecord {


    var finalCallEarnings: String? = null
        private set

    var reason: String? = null
        private set

    var time: Long? = null
        private set

    var duration: String? = null
        private set

    var accumulatedDeduction: String? = null
        private set

    var appealDeadline: Long? = null
        private set

    var userId: String? = null
        private set

    var nickName: String? = null
        private set

    val id = ""

    var status: String? = null

    /**
     * 是否折叠
     */
    var fold = true

}
