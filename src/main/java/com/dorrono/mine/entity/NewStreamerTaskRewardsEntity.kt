/*
 * One reward entry: its type, diamond amount, prop icon, validity hours and claim time.
 */
package com.dorrono.mine.entity

class NewStreamerTaskRewardsEntity {

    var type = 0
    var diamondAmount = 0
    var propIcon: String = ""
    var validHours = 0
    var claimTime: Long = 0
}
