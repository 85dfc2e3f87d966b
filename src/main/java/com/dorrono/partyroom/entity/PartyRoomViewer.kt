/*
 * Describes one viewer listed in a party room: profile, age and gender, room role type, score kept
 * as a string, head frame, status flags and medals, which may be null.
 */
package com.dorrono.partyroom.entity

import com.dorrono.common.entity.Medal

data class PartyRoomViewer(
    var userId: Long,
    var avatar: String,
    var nickname: String,
    var gender: Int,
    var age:Int,
    var roomRoleType:Int,//角色类型: 1=观众, 2=麦下, 4=麦上, 8=关注, 16=贡献榜
    var score:String,
    var headFrame:String,//头像框

    var isVip:Boolean,
    var levelName:String,
    var userType:Int,
    var platformAdmin: Boolean,

    var medals: List<Medal>?
)
