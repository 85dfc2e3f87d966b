package com.dorrono.call.entity

/**
 * A sticker (special effect) an anchor can set on the live: its name and image, the effect's url,
 * and a weight that orders the list, highest first.
 */
data class LiveSpecial(
    var id: Long = 0,
    var specialName: String? = null,
    var specialImage: String? = null,
    var thirdSpecialUrl: String = "",
    var weight: Int = 0,
)
