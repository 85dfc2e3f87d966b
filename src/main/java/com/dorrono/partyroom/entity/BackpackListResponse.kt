/*
 * Bundles a nullable list of backpack gifts with a total and a hasMore flag.
 */
package com.dorrono.partyroom.entity

data class BackpackListResponse(
    var list: List<BackpackGiftItem>?,
    var total: Int,
    var hasMore: Boolean
)
