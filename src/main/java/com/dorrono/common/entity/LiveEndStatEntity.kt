/*
 * Holds end-of-live statistics. The counts default to zero, and the two ranking lists stay null
 * until they are set. GiftRanks and PrivateCalls share the same user fields and differ only in
 * their last field, which holds diamonds spent or call duration as text.
 */
package com.dorrono.common.entity

class LiveEndStatEntity {
    /**
     * giftNum : 305             -- 收到礼物个数
     * viewNum : 221529          -- 看的人次
     * giftRanks : []            -- 礼物排名
     * followNum : 520           -- 关注主播
     * incomeDiamonds : 99999    -- 收入
     */
    var giftNum: Int = 0
    var viewNum: Int = 0
    var followNum: Int = 0
    var incomeDiamonds: Int = 0
    var giftRanks: MutableList<GiftRanks>? = null
    var privateCalls: MutableList<PrivateCalls>? = null

    class GiftRanks {
        var icon: String = ""
        var userId: String = ""
        var nickname: String = ""
        var yxAccid: String = ""
        var followFlag: Int = 0
        var consumeDiamonds: String = ""
    }

    class PrivateCalls {
        var icon: String = ""
        var userId: String = ""
        var nickname: String = ""
        var yxAccid: String = ""
        var followFlag: Int = 0
        var callDuration: String = ""
    }
}
