/*
 * Logs an error with the exception message when the updateMedia request fails.
 */
package com.dorrono.partyroom.manager

import com.blankj.utilcode.util.LogUtils

internal fun logUpdateMediaError(e: Throwable) {
    LogUtils.e("handlePartyCallIncoming: updateMedia失败: ${e.message}")
}
