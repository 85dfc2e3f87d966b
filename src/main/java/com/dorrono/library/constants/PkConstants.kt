/*
 * Integer PK status codes shared as constants; the values are -1 and 0 through 10, with gaps
 * between them.
 */
package com.dorrono.library.constants

object PkConstants {
    //PK 状态：-1 对方断开 0 正常；3 开始匹配； 6：被邀请PK；7：PK中；8：惩罚中；9：断开连接；10：预加入状态
    const val PK_STATUS_REMOTE_DISCONNECT = -1

    const val PK_STATUS_NORMAL = 0

    const val PK_STATUS_MATCHING = 3

    const val PK_STATUS_BE_INVITE = 6

    const val PK_STATUS_BE_PKING= 7

    const val PK_STATUS_PUNISHING = 8

    const val PK_STATUS_DISCONNECT = 9

    const val PK_STATUS_PRE_JOIN = 10
}
