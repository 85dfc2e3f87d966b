/*
 * Mutable data holder for one backpack gift: its id, held quantity, display assets and send
 * settings.
 */
package com.dorrono.partyroom.entity

/**
 * Only backpackId has a default, null, so every other field must be passed.
 */
data class BackpackGiftItem(
    var backpackId: Long? = null,
    var giftId: Int,
    var quantity: Int,
    var giftName: String,
    var giftPrice: String,
    var giftIcon: String,
    var giftSvga: String?,      // 可为 null
    var giftTypeV2: Int,
    var giftDisplayScene: String?, // 可为 null
    var remainingTimeDesc: String,
    var sendable: Boolean,
    var isOpenBatch: Int?,     // 可为 null
    var batchTriggerNum: Int?   // 可为 null
)
