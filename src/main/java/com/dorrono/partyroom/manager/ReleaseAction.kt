package com.dorrono.partyroom.manager

/**
 * 释放时的回调
 */
internal val ReleaseAction: () -> Unit = {}
