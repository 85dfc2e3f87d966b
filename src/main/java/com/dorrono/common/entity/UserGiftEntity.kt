package com.dorrono.common.entity

import java.io.Serializable

/**
 * One gift a user received, with its count, as the profile's gift wall shows it.
 */
class UserGiftEntity : Serializable {
    var giftName: String? = null
    var icon: String? = null
    var num: Int = 0
}
