/*
 * Holds a party-room user's profile: ids, name, avatar and head frames, level, VIP, user type and
 * admin flags, plus medals, which may be null.
 */
package com.dorrono.partyroom.entity

import com.dorrono.common.entity.Medal

data class PartyRoomUserInfo(
    var userId: Long,
    var yxAccid: String,
    var nickname: String,
    var avatar: String,
    var levelName:String,
    var isVip:Boolean,
    var userType:Int,
    var headFrame: String,//头像框大图
    var headFrameSmallImg: String,
    var medals: List<Medal>?,
    var isPlatformAdmin:Boolean
)
