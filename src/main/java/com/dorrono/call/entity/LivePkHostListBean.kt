/*
 * Describes one PK host entry; overtimeTimeMills is the only optional field, defaulting to null.
 */
package com.dorrono.call.entity

import java.io.Serializable

class LivePkHostListBean(
    var avatar: String,
    var countryId: String,
    var nickname: String,
    var pkStatus: Int,
    var userId: Int,
    var overtimeTimeMills: Long? = null
):Serializable
