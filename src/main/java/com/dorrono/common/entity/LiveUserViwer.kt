/*
 * Data for a viewer in a live room: medals may be null, activeTycoon defaults to false and yxAccid
 * defaults to null.
 */
package com.dorrono.common.entity

data class LiveUserViwer(
    var userId: String,
    var icon: String,
    var headFrame: String,
    var nickname: String,
    var vipFlag: String,
    var userLevel: String,
    var countryId: String,
    var medals: List<Medal>?,
    var activeTycoon: Boolean = false,
    var yxAccid:String?=null,

)
