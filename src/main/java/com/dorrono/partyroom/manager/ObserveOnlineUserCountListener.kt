package com.dorrono.partyroom.manager

/**
 * 观察到在线人数时的回调
 */
internal val ObserveOnlineUserCountListener: (onLineNum: Long) -> Unit = {}
