package com.dorrono.common.entity

/**
 * The call parameters of an account found by its IM id.
 */
class CallParamsModel {
    var userId: Long = 0
}
