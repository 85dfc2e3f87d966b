/*
 * String keys for room, user, attachment, list, match, status, anchor, avatar and type values,
 * each key equal to its own name.
 */
package com.dorrono.common.constants

object ParamConstants {

    val ROOM_ID = "ROOM_ID"
    val UID = "UID"

    val ATTACHMENT = "ATTACHMENT"

    val LIST = "LIST"
    val MATCH = "MATCH"
    val STATUS = "STATUS"
    val PK_ID = "PK_ID"

    val ANCHOR_ID = "ANCHOR_ID"
    val AVATAR = "AVATAR"

    val TYPE = "TYPE"

}
