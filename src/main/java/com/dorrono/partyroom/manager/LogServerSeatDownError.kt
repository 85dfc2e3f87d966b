/*
 * Logs an error with the exception message when the server-side seat-down request fails.
 */
package com.dorrono.partyroom.manager

import com.blankj.utilcode.util.LogUtils

internal fun logServerSeatDownError(e: Throwable) {
    LogUtils.e("handlePartyCallIncoming: 服务端下麦失败: ${e.message}")
}
