/*
 * Groups one tab's gifts under its name, and the gift list may be null.
 */
package com.dorrono.partyroom.entity

data class GiftInfo(
    var tabName: String,
    var giftVoList: List<GiftVo>?
)
