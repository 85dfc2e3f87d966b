package com.dorrono.common.entity

import java.io.Serializable

/**
 * The anchor application request, filled over two pages and sent as JSON.
 */
class ApplyParamsEntity : Serializable {
    var nickname: String? = null
    var icon: String? = null
    var birthday: String? = null
    var countryId: String? = null
    var language: String? = null
    var email: String? = null
    var password: String? = null
    var inviteCode: String? = null
    var picList: ArrayList<String> = ArrayList()
    var videos: ArrayList<String>? = null
}
