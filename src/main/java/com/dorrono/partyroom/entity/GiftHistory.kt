/*
 * Records one gift sent: sender, gift, price, quantity, time and display data.
 */
package com.dorrono.partyroom.entity

class GiftHistory(
    var sendUserId: Long,
    var giftId: Long,
    var giftPrice: Long,
    var num: Long,
    var giftPercent: String,
    var createTime: Long,
    var nickname: String,
    var avatar: String,
    var giftIcon: String
)
