package com.dorrono.partyroom.constant

/**
 * <p> 踢房类型>
 */
enum class KickOutRoomType(val value: Int, val note: String){
    // 有限时长
    LIMITED_DURATION(1,"有限时长"),
    // 永久
    PERMANENT(2,"永久")
}
