/*
 * Pairs a weekly target with current progress and an optional gift history.
 */
package com.dorrono.partyroom.entity

class WeekTaskInfo(
    var targetValue: Long,
    var currentProgress: Long,
    var giftHistory: List<GiftHistory>?,
) {

}
