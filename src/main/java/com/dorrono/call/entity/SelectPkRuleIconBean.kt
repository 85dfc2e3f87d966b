/*
 * Holds the payload of selectPKRuleIcon; only liveIcon is non-null, every other property may be
 * null.
 */
package com.dorrono.call.entity

data class SelectPkRuleIconBean(
    var activityStatus: Int?,
    var exposureType: Int?,
    var id: Int?,
    var liveIcon: String,
    var liveLink: String?,
    var liveName: String?,
    var livePortUse: String?,
    var openType: Int?,
    var screenName: String?,
)
