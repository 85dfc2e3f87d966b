package com.dorrono.common.entity

/**
 * The user details the analytics events carry as public properties.
 */
class ShuShuDetailEntity {
    var userLevelName: String? = null
    var userBalance: Int = 0
}
