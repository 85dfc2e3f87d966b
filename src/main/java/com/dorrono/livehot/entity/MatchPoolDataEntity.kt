/*
 * Holds two nullable lists of untyped maps, user entries and call entries.
 */
package com.dorrono.livehot.entity

class MatchPoolDataEntity {
    var userList: ArrayList<Map<String, Any>>? = null
    var callList: ArrayList<Map<String, String>>? = null
}
