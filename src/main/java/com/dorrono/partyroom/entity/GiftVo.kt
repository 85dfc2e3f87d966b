/*
 * Describes one gift for display, with id and price held as strings rather than as GiftHistory's
 * Long fields.
 */
package com.dorrono.partyroom.entity

data class GiftVo(
    var id: String,
    var name: String,
    var giftPrice: String,
    var giftSmallImg: String,
    var giftImg: String,
    var giftRackBannerUrl: String,
    var bannerUrl: String,
    var giftTypeV2: Int
)
