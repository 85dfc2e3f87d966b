package com.dorrono.call.entity

/**
 * A live sticker (special effect): its name and picture for the picker, the effect file it plays,
 * and a weight; heavier ones are listed first.
 */
data class LiveSpecial(
    var id: Long = 0,
    var specialName: String? = null,
    var specialImage: String? = null,
    var thirdSpecialUrl: String = "",
    var weight: Int = 0,
)
